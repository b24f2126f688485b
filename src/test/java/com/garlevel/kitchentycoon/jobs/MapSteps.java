package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import org.robolectric.shadows.ShadowDialog;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.util.GlobalStorage;

/**
 * Steps the map job tests share: the saved game of a returning player, the launch to the map
 * and the dialogs the start shows over it.
 */
public class MapSteps {

	public static final int MAP = 4, AVATARS = 3, RESTAURANT = 8, LANDING = 10;
	/** The New York offer's panel colour (Marketting.menuex box 0). */
	public static final int OFFER = 0xFFFFD794;
	/** Screen points: the settings button, its sound and music buttons, New York on the map, its offer's Download. */
	public static final int[] SETTINGS = { 1215, 54 }, SOUND = { 1215, 154 }, MUSIC = { 1215, 254 }, NEW_YORK = { 560, 300 },
			DOWNLOAD = { 640, 682 };

	/**
	 * Stores what the game stores once a player has chosen English and the girl and gone through
	 * the map's welcome help (its OK, then the tap on the first restaurant) on an earlier run; each
	 * of those steps has its own test.
	 */
	public static GlobalStorage playedBefore() {
		GlobalStorage saved = Host.saved();
		saved.addValue("KT_IS_LANGUAGE_SELECTED", true);
		saved.addValue("KT_LANGUAGE_Index", 0);
		saved.addValue("KT_IS_AVATAR_SELECTED", true);
		saved.addValue("avtarId", 0);
		saved.addValue("isWelComeMessageShown", true);
		return saved;
	}

	/**
	 * As playedBefore, and the player has since reached XP level 9 in the first restaurant (days
	 * played there), which opens New York, and pressed the avatar button that the help points at
	 * from level 2 on.
	 */
	public static void newYorkOpen() {
		GlobalStorage saved = playedBefore();
		saved.addValue("KT_CURRENT_XP_LEVEL", new int[] { 9, 1, 1, 1, 1 });
		saved.addValue("isAvatarHelpShown", true);
	}

	/** Launches the game and waits for the map, then closes what the start shows over it. */
	public static Host toMap() {
		Host host = Host.launch();
		assertTrue("map after the splash", host.waitForCanvasState(MAP, 120000));
		host.waitMs(500);
		closeDialogs(host);
		return host;
	}

	/**
	 * On the map, New York open but not downloaded: its offer, Download, Yes to the download
	 * prompt; waits until the downloaded restaurant's landing shows and closes the download notice.
	 */
	public static void enterNewYork(Host host) {
		tap(host, NEW_YORK);
		assertTrue("the offer", host.waitUntil(() -> host.screen().getPixel(250, 400) == OFFER, 30000));
		tap(host, DOWNLOAD);
		AlertDialog download = host.dialog(StringConstants.NewYork, 30000);
		assertNotNull("the download prompt", download);
		download.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue("the download opens New York", host.waitForCanvasState(RESTAURANT, 120000));
		assertTrue(host.waitForEngineState(LANDING, 120000));
		assertNotNull("the download notice", host.dialog(StringConstants.NewYork, 30000));
		closeDialogs(host);
	}

	/** Back on each showing dialog (the sign-in reward, the house ad), as a player closes them. */
	public static void closeDialogs(Host host) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				d.onBackPressed();
			}
		}
		host.waitMs(200);
	}

	public static void tap(Host host, int[] point) {
		host.tap(point[0], point[1]);
	}
}
