package com.garlevel.adssdk.adsai;

import com.garlevel.adssdk.XmlUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds the ad sequence that comes with the house-ad config (HouseAd passes the config document
 * to parseAndFillData through the static instance) and counts how often each ad has loaded.
 *
 * Format, optional, inside the config's root element a:
 *   <waterfall>
 *     <ad name="ad" fall="x,y" max="3"/>
 *   </waterfall>
 * Each ad element, in order, is one entry of the downloaded sequence: name is a registered network
 * name, fall the comma-separated networks tried after it (may be empty or absent), max how many
 * loads of it are used before it is filtered out of waterfalls (0 or absent: no limit). Without a
 * waterfall element no data is downloaded and AdsAI uses its registered networks.
 */
public class WaterfallGenerator {

	public static WaterfallGenerator instance;

	private Vector<String> downloadedSequence = new Vector<String>();
	private HashMap<String, AdInfo> adInfos = new HashMap<String, AdInfo>();
	private HashMap<String, Integer> usedCounts = new HashMap<String, Integer>();

	public WaterfallGenerator(AdsAI adsAI) {
		instance = this;
	}

	/**
	 * One ad of the sequence and the networks tried after it.
	 */
	public static class AdInfo {
		private String[] waterfall;
		private int max;

		AdInfo(String[] waterfall, int max) {
			this.waterfall = waterfall;
			this.max = max;
		}

		public String[] getWaterfall() {
			return waterfall;
		}
	}

	public void parseAndFillData(Document doc) throws XPathExpressionException {
		Vector<String> sequence = new Vector<String>();
		HashMap<String, AdInfo> infos = new HashMap<String, AdInfo>();
		Node[] nodes = XmlUtil.selectNodes(doc, "a/waterfall/ad");
		for (int i = 0; i < nodes.length; i++) {
			Element node = (Element) nodes[i];
			String name = node.getAttribute("name").trim();
			String fall = node.getAttribute("fall").trim();
			String max = node.getAttribute("max").trim();
			String[] waterfall = fall.length() == 0 ? new String[0] : fall.split(",");
			for (int j = 0; j < waterfall.length; j++) {
				waterfall[j] = waterfall[j].trim();
			}
			sequence.add(name);
			infos.put(name.toLowerCase(), new AdInfo(waterfall, max.length() == 0 ? 0 : Integer.parseInt(max)));
		}
		downloadedSequence = sequence;
		adInfos = infos;
		System.out.println("WaterfallGenerator: sequence " + downloadedSequence);
	}

	public boolean isDataDownloaded() {
		return downloadedSequence.size() > 0;
	}

	public int getDownloadedSequenceSize() {
		return downloadedSequence.size();
	}

	public Vector<String> getDownloadedSequence() {
		return downloadedSequence;
	}

	/**
	 * The entry for a name of the sequence (ignoring case), or null.
	 */
	public AdInfo findAdInfo(String name) {
		return adInfos.get(name.trim().toLowerCase());
	}

	/**
	 * True once an ad with a max has loaded max times.
	 */
	public boolean isFallFilltered(String name) {
		AdInfo info = findAdInfo(name);
		return info != null && info.max > 0 && getUsedCount(name) >= info.max;
	}

	public void increaseUsedRefrenceCount(String name) {
		usedCounts.put(name.trim().toLowerCase(), getUsedCount(name) + 1);
	}

	private int getUsedCount(String name) {
		Integer count = usedCounts.get(name.trim().toLowerCase());
		return count == null ? 0 : count;
	}

	/**
	 * The device's country code in lower case, e.g. "in"; empty when the locale has none.
	 */
	public String getLocalGeoShortcode() {
		return Locale.getDefault().getCountry().toLowerCase();
	}
}
