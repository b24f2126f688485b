/*
 * Holds one profile's play statistics and fills them from a JSON object, either at construction or
 * later through populate, while toString renders them as a single readable line.
 */
package com.torranix.sdk;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to store a profile's scores.
 */
public class PBProfileScores implements Serializable {

	private static final long	serialVersionUID	= 1L;
	public long					played				= 0;
	public long					wins				= 0;
	public long					losses				= 0;
	public int					level				= 0;
	public double				xp					= 0.0;
	public double				rp					= 0.0;
	public double				hp					= 0.0;
	public double				level_completion	= 0.0;

	public PBProfileScores(JSONObject json) throws JSONException {
		populate(json);
	}

	/**
	 * Every key except level_completion is required, and a missing or non-numeric one throws
	 * JSONException partway through, leaving earlier fields already overwritten.
	 */
	public void populate(JSONObject json) throws JSONException {
		played = json.getLong("played");
		wins = json.getLong("wins");
		losses = json.getLong("losses");
		level = json.getInt("level");
		xp = json.getDouble("xp");
		rp = json.getDouble("rp");
		hp = json.getDouble("hp");
		// When the key is absent the field keeps its previous value: 0.0 on a new object, or the
		// old value if populate is called again.
		if (json.has("level_completion")) {
			level_completion = json.getDouble("level_completion");
		}

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(100);
		builder.append("Played = ").append(played);
		builder.append(", Won = ").append(wins);
		builder.append(", Lost = ").append(losses);
		builder.append(", Level = ").append(level);
		builder.append(", XP = ").append(xp);
		builder.append(", RP = ").append(rp);
		builder.append(", HP = ").append(hp);
		builder.append(", Level completion = ").append(level_completion);

		return builder.toString();
	}
}
