/*
 * Loads one house ad in the background and holds its image, click regions and display counters for
 * callers. loadAd posts an AdLoader whose background work reads the app's XML config, sets
 * frequency, start points, country list and ad name lists, picks an ad folder and calls
 * downloadHouseAdsImage. That method reads the folder's adinfo.xml into houseAdEvents, then
 * decodes the image through getBitmapFromURL, which scales the bitmap and the event rectangles
 * together, so the events must be parsed first. download reads from the network when
 * AppOnAds.isHouseAdServer is set and from bundled assets otherwise. Callers poll actualAdLoaded
 * or isAdLoaded, call houseAdShown per display and reset with clearData.
 */
package com.garlevel.adssdk.housead;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.Attribute;
import com.garlevel.adssdk.Rectangle;
import com.garlevel.adssdk.XmlUtil;
import com.garlevel.adssdk.adsai.WaterfallGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.GameActivity;
import com.server.ServerConstant;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class HouseAd {

	public final static String ADS_XML_URL = System.getProperty("kitchentycoon.houseads.xml.url", "https://houseads.example/HouseAdsNew/general.xml");
	/**
	 * ADS_SPECIFIC_XML_URL and ADS_PACKGE_XML_URL read the same property with the same default, so
	 * they always hold equal values.
	 */
	public final static String ADS_SPECIFIC_XML_URL = System.getProperty("kitchentycoon.houseads.url", "https://houseads.example/HouseAdsNew/");
	public final static String ADS_PACKGE_XML_URL = System.getProperty("kitchentycoon.houseads.url", "https://houseads.example/HouseAdsNew/");

	/**
	 * Set from the config's a/error node; the literal text "null", in any case, is stored as null.
	 */
	public static String textError;
	/**
	 * Static, so shared by every instance; AdLoader only ever sets it to true, when a/h reads
	 * "true".
	 */
	public static boolean showOneTime = false;
	public final static int IMAGE_TYPE = 0;
	public final static int GIF_TYPE = 1;
	public final static int UNKNOWN_TYPE = -1;

	/**
	 * Becomes the "Version1/" path segment of the config URL built in AdLoader.
	 */
	public final static int VERSION_NUMBER = 1; // version number of xml from server
	/**
	 * Stays -1, the same as UNKNOWN_TYPE, until an image or GIF payload is stored.
	 */
	private int adType = -1;

	/**
	 * Lower-cased codes from a/hcountries, compared in can_show_ads_in_country.
	 */
	String[] country = null;
	String[] hAds = null;
	/**
	 * Static round-robin index into hAds, shared across instances and wrapped back to 0 after the
	 * last entry.
	 */
	public static int packCounter = 0;
	public static int npackCounter = 0;
	String[] nPackAds = null;
	ByteArrayInputStream gifData;
	private Bitmap loadedImage;
	private boolean isAdOver = false;
	/**
	 * Taken from a/f, then replaced by hfrequency when the device country is listed.
	 */
	private int frequency = 0;
	private int hfrequency = 0;
	private int adsCounter = 0;
	public boolean alternate = false;
	/**
	 * Set true at the end of downloadHouseAdsImage and false by clearData or a failed config
	 * parse; both readiness checks require it.
	 */
	private boolean isAdLoadingComplete = false;
	private int startFrom = 1;
	private int hStartFrom = 1;

	/**
	 * Rectangles hold image-file coordinates until getBitmapFromURL rescales them to the scaled
	 * bitmap.
	 */
	ArrayList<HouseAdEvent> houseAdEvents = new ArrayList<HouseAdEvent>();
	private int original_image_w = 0;
	private int original_image_h = 0;
	private double percentageX = 0f;
	private double percentageY = 0f;
	private float scale_X_factor = 0f;
	private float scale_Y_factor = 0f;
	/**
	 * Asset file name used by downloadGifData when reading from assets; downloadHouseAdsImage
	 * replaces it with the orientation and resolution name.
	 */
	String localImageName = "image_landscape_x";

	public void sethAds(String[] hAds) {
		this.hAds = hAds;
	}

	public boolean can_show_ads_in_country() {
		try {
			// A null or empty list yields false, so house ads are country-gated only when a list
			// was supplied; the match is case-sensitive against the lower-cased list.
			if (country != null && country.length > 0) {
				System.out.println("HOUSE ADS COUNTRY: " + ServerConstant.COUNTRY_CODE);
				System.out.println("HOUSE ADS COUNTRY: " + country.toString());
				if (Arrays.asList(country).contains(ServerConstant.COUNTRY_CODE))
					return true;
				else
					return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public String[] gethAds() {
		return hAds;
	}

	public String[] getnPackAds() {
		return nPackAds;
	}

	public ArrayList<HouseAdEvent> getHouseAdEvents() {
		return houseAdEvents;
	}

	public int getStartFrom() {
		return startFrom;
	}

	public int gethStartFrom() {
		return hStartFrom;
	}

	public boolean actualAdLoaded() {
		System.out.println("Calling Housead @isAdLoadingComplete: " + isAdLoadingComplete);
		// Readiness ignores frequency: loading must be complete and the payload matching adType
		// must exist.
		if (getAdType() == 1 && getGifData() != null && isAdLoadingComplete) {
			return true;
		} else if (getAdType() == 0 && getLoadedImage() != null && isAdLoadingComplete) {
			return true;
		}
		return false;
	}

	public boolean isAdLoaded() {
		System.out.println("Calling houseads: isAdLoadingComplete: " + isAdLoadingComplete);
		boolean value = false;
		// Once loaded, every branch below returns true whatever adsCounter and frequency are; only
		// the load conditions can produce false.
		if (getAdType() == 1 && getGifData() != null && isAdLoadingComplete) {
			if (frequency > adsCounter) {
				value = true;
			}
			if (!value) {
				return true;
			} else
				return value;
		} else if (getAdType() == 0 && getLoadedImage() != null && isAdLoadingComplete) {
			if (adsCounter >= frequency) {
				value = true;
			}
			System.out.println("Calling housead dialog.getHouseAd() adsCounter: " + adsCounter);
			System.out.println("Calling housead dialog.getHouseAd() frequency : " + frequency);
			System.out.println("Calling housead dialog.getHouseAd() value : " + value);
			System.out.println("Calling housead dialog.getHouseAd() showOneTime: " + showOneTime);
			if (!value) {
				return true;
			}
		}
		return value;
	}

	public boolean isAlternate() {
		// The toggle happens before the read, so starting from false successive calls return true,
		// false, true.
		toggleAlter();
		return alternate;
	}

	public int getFrequency() {
		return frequency;
	}

	public int getAdsCounter() {
		return adsCounter;
	}

	public boolean isAdOver() {
		return isAdOver;
	}

	public void setAdOver(boolean isAdOver) {
		this.isAdOver = isAdOver;
	}

	public void toggleAlter() {
		alternate = !alternate;
	}

	/**
	 * Counts a shown house ad and marks the ad as over once the frequency is
	 * exceeded
	 */
	public void houseAdShown() {
		adsCounter++;
		System.out.println("Calling Houseads$: " + adsCounter);
		System.out.println("Calling Houseads$: " + frequency);
		System.out.println("Calling Houseads$: " + showOneTime);
		// Both branches apply the same rule: with frequency 2, the third call makes adsCounter 3
		// and marks the ad over.
		if (!showOneTime) {
			if (adsCounter > frequency) {
				isAdOver = true;
			}
		} else if (showOneTime) {
			if (adsCounter > frequency) {
				isAdOver = true;
			}
		}

	}

	public boolean isShowOneTime() {
		return showOneTime;
	}

	public void loadAd() {
		try {

			// Without a GameActivity instance nothing loads; otherwise the loader is started from
			// the ads handler and its work runs on the shared pool, writing these fields off that
			// thread.
			if (GameActivity.getInstance() != null) {
				System.out.println("Calling housead .12121.......................");
				AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {

					@Override
					public void run() {
						System.out.println("Calling housead .222222222211");
						AdLoader adLoader = new AdLoader();
						adLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
					}

				});
			} else {
				System.out.println("Calling housead .22222222222.......................");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getAdType() {
		return adType;
	}

	public Bitmap getLoadedImage() {
		return loadedImage;
	}

	public ByteArrayInputStream getGifData() {
		return gifData;
	}

	/**
	 * Milliseconds, used for both the connect and the read timeout.
	 */
	public final static int DEFAULT_TIME_OUT = 60000;

	/**
	 * Reads from the server when house ads come from the server, otherwise from
	 * the bundled asset
	 * 
	 * @param url
	 * @param houseName
	 *            asset file name
	 * @return
	 * @throws Exception
	 */
	public byte[] download(String url, String houseName) throws Exception {

		System.out.println("Calling Housed............... 4" + url);
		System.out.println("Calling Housed............... 5" + houseName);
		System.out.println("Calling Housed............... 6" + AppOnAds.isHouseAdServer);

		InputStream in = null;
		URL houseUrl = null;
		// Server mode reads the URL fully into memory in 50 KB chunks; asset mode ignores the URL
		// and opens houseName from the app's assets. Either way a failure is logged and rethrown,
		// and the finally block closes the stream.
		if (AppOnAds.isHouseAdServer) {
			try {
				houseUrl = new URL(url);
				URLConnection httpConn = houseUrl.openConnection();
				httpConn.setConnectTimeout(DEFAULT_TIME_OUT);
				httpConn.setReadTimeout(DEFAULT_TIME_OUT);
				httpConn.connect();
				httpConn.getContentLength();

				in = new BufferedInputStream(httpConn.getInputStream());

				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[50 * 1024];
				int n = 0;

				while (-1 != (n = in.read(buf))) {
					out.write(buf, 0, n);
				}
				out.flush();
				in.close();

				return out.toByteArray();

			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				try {
					if (in != null)
						in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			try {
				AssetManager assetsManager = GameActivity.getInstance().getAssets();
				String fileName = houseName;
				System.out.println("Calling houseName: " + houseName);

				in = assetsManager.open(fileName);

				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[50 * 1024];
				int n = 0;

				while (-1 != (n = in.read(buf))) {
					out.write(buf, 0, n);
				}
				out.flush();
				in.close();

				return out.toByteArray();

			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				try {
					if (in != null)
						in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected ByteArrayInputStream downloadGifData(String url) throws Exception {
		// Used for every image, not only GIFs; in asset mode the bytes come from localImageName
		// rather than the URL.
		return new ByteArrayInputStream(download(url, localImageName));
	}

	/**
	 * Loads the image, scales it to 90% of the screen and rescales the event
	 * rectangles to match
	 * 
	 * @param imageUrl
	 * @return
	 * @throws Exception
	 */
	public Bitmap getBitmapFromURL(String imageUrl) throws Exception {

		try {
			// Exceptions, including a failed decode, propagate to the caller; only Errors such as
			// OutOfMemoryError are swallowed below, returning null.
			Bitmap b = BitmapFactory.decodeStream(downloadGifData(imageUrl));

			original_image_h = b.getHeight();
			original_image_w = b.getWidth();

			percentageX = (double) original_image_w / Constants.SCREEN_WIDTH * 100;
			percentageY = (double) original_image_h / Constants.SCREEN_HEIGHT * 100;
			int h, w;
			// The side that fills more of the screen is fitted to 90%. Example: screen 1280x720,
			// image 800x480 gives 62.5% against 66.7%, so h = 648 and w = 1080.
			if (percentageX < percentageY) {
				h = (int) (Constants.SCREEN_HEIGHT * .90f);
				w = (int) (((float) original_image_w / original_image_h) * h);
			} else {
				w = (int) (Constants.SCREEN_WIDTH * .90f);
				h = (int) (((float) original_image_h / original_image_w) * w);
			}

			System.out.println("Calling w: " + h);
			System.out.println("Calling w: " + w);
			b = Bitmap.createScaledBitmap(b, w, h, false);

			// Each rectangle is scaled by the same factors as the bitmap, e.g. x 100 becomes 100 *
			// 1080 / 800 = 135, so events parsed before this call stay aligned.
			for (int i = 0; i < houseAdEvents.size(); i++) {
				Rectangle r = houseAdEvents.get(i).getRect();
				r.setX(r.getX() * w / original_image_w);
				r.setY(r.getY() * h / original_image_h);
				r.setW(r.getW() * w / original_image_w);
				r.setH(r.getH() * h / original_image_h);
			}

			return b;
		} catch (Error e) {
			e.printStackTrace();
		}
		return null;
	}

	public boolean isLandscape() {

		WindowManager wm = (WindowManager) GameActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		int width = display.getWidth(); // deprecated
		int height = display.getHeight(); // deprecated

		// A square display counts as portrait.
		if (width > height) {
			return true;
		}
		return false;
	}

	public String getResolutionSegment() {

		WindowManager wm = (WindowManager) GameActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		int width = display.getWidth(); // deprecated
		int height = display.getHeight(); // deprecated
		// Buckets by long and short side; 1280x720 fails the l, m and h limits and gives "x",
		// while 1920x1080 gives "xh".
		int maxScreenSize = Math.max(width, height);
		int minScreenSize = Math.min(width, height);

		String resolution = "";
		if (maxScreenSize <= 400 && minScreenSize <= 240) {
			resolution = "l";
		} else if (maxScreenSize <= 640 && minScreenSize <= 480) {
			resolution = "m";
		} else if (maxScreenSize <= 1024 && minScreenSize <= 600) {
			resolution = "h";
		} else if (maxScreenSize <= 1280 && minScreenSize <= 800) {
			resolution = "x";
		}

		else {
			resolution = "xh";
		}

		return resolution;
	}

	/**
	 * 
	 * @param rectStr
	 *            "x,y,w,h"
	 * @return
	 */
	private Rectangle getRect(String rectStr) {
		// Needs four comma-separated integers; fewer parts throw ArrayIndexOutOfBoundsException
		// and non-numeric parts throw NumberFormatException, while surrounding spaces are trimmed.
		String[] rect = rectStr.split(",");
		Rectangle ret = new Rectangle();
		ret.setX(convertToInt(rect[0]));
		ret.setY(convertToInt(rect[1]));
		ret.setW(convertToInt(rect[2]));
		ret.setH(convertToInt(rect[3]));
		return ret;
	}

	private int convertToInt(String value) {
		return Integer.parseInt(value.trim());
	}

	private String getAttribuateValue(String name, ArrayList<Attribute> attrs) {

		// The name match ignores case; a missing attribute returns null, so callers that trim the
		// result throw and abort the whole ad load.
		for (Attribute a : attrs) {
			if (a.getName().equalsIgnoreCase(name)) {
				return a.getValue();
			}
		}
		return null;
	}

	private void downloadHouseAdsImage(String houseName) throws Exception {
		byte[] buffer = null;

		// In asset mode every ad folder reads the same adinfo.xml asset.
		buffer = download(ADS_SPECIFIC_XML_URL + houseName + "/adinfo.xml", "adinfo.xml");
		System.out.println("Download " + " @@@ :" + ADS_SPECIFIC_XML_URL);
		Document doc = XmlUtil.getXmlDocument(buffer);

		String imageURL = null;
		if (isLandscape()) {
			// For a 1280x720 landscape screen this gives image_landscape_x.jpg.
			imageURL = ADS_SPECIFIC_XML_URL + houseName + "/image_landscape_" + getResolutionSegment() + ".jpg";
			localImageName = "image_landscape_" + getResolutionSegment() + ".jpg";
		} else {
			imageURL = ADS_SPECIFIC_XML_URL + houseName + "/image_" + getResolutionSegment() + ".jpg";
			localImageName = "image_" + getResolutionSegment() + ".jpg";
		}

		// Empties the list so events from a previously loaded ad do not remain.
		houseAdEvents.removeAll(houseAdEvents);

		String tempPackge = "b/pack";
		String tempPackgeX = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, tempPackge)).trim();
		String packge = tempPackgeX;

		/**
		 * Checking here if particular package exit or not for house ad
		 */
		isAdOver = GameActivity.getInstance().isPackageExists(packge);

		String hEventNode = "b/event";
		Node[] nodes = XmlUtil.selectNodes(doc, hEventNode);
		// An adinfo.xml without events aborts here, before isAdLoadingComplete is set.
		if (nodes.length == 0) {
			throw new RuntimeException();
		}
		for (int i = 0; i < nodes.length; i++) {
			Node node = nodes[i];
			HouseAdEvent hAdEvent = new HouseAdEvent();
			ArrayList attrs = XmlUtil.getAttributes(node);
			hAdEvent.setEvent(getAttribuateValue("click", attrs).trim());

			String posString = "rect";
			if (isLandscape())
				posString = "l" + posString;

			// The attribute name combines orientation and segment, e.g. "lrectx" in landscape at
			// segment x or "recth" in portrait at segment h.
			String rectStr = getAttribuateValue(posString + getResolutionSegment(), attrs).trim();
			hAdEvent.setRect(getRect(rectStr));

			// hex alpha goes into the top byte, hex RGB below it
			String colorStr = getAttribuateValue("color", attrs).trim();
			// Example: al "80" with color "FF0000" gives 0x80FF0000.
			int al = Integer.parseInt(getAttribuateValue("al", attrs).trim(), 16);
			hAdEvent.setColor(((al & 0xff) << 24) | (Integer.parseInt(colorStr, 16) & 0x00ffffff));
			houseAdEvents.add(hAdEvent);
		}

		System.out.println("Calling Houseads isAdOver: " + isAdOver);
		System.out.println("Calling Housead Download showOneTime: " + showOneTime);
		// Download House Ads Image
		if (!isAdOver) {

			if (imageURL.endsWith("gif")) {
				System.out.println("Download 444444444444------");
				gifData = downloadGifData(imageURL);
				adType = GIF_TYPE;
			} else {

				// A failed decode is only logged; isAdLoadingComplete still becomes true below, so
				// readiness then depends on the loadedImage null check.
				try {
					System.out.println("Download 5555555555555------");
					loadedImage = getBitmapFromURL(imageURL);
					adType = IMAGE_TYPE;
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

		}
		// Also reached when isAdOver skipped the download, so loading counts as complete without a
		// new payload.
		isAdLoadingComplete = true;
		System.out.println("dialog.getHouseAd(). isAdLoadingComplete=============" + isAdLoadingComplete);
	}

	class CustomAd {
		String image;
		String packge;
	}

	class AdLoader extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				System.out.println("Calling Housed............... check connection ");
				// With no connection the shared server flag is cleared, so this and every later
				// download reads bundled assets.
				if (!AppOnAdActivity.checkInternetConnection()) {
					AppOnAds.isHouseAdServer = false;
				}
				byte[] buffer = null;
				System.out.println("Calling Housed............... check connectio1111n ");
				// The config path is Version + VERSION_NUMBER + "/" + package name + ".xml"; in
				// asset mode the asset is named after the package name plus ".xml".
				String url = ADS_SPECIFIC_XML_URL + "Version" + VERSION_NUMBER + "/" + GameActivity.getInstance().getPackageName() + ".xml";
				// Download XML FIle
				try {
					System.out.println("Calling Housed............... 3 " + url);
					buffer = download(url, GameActivity.getInstance().getPackageName() + ".xml");
				} catch (Exception e) {
					e.printStackTrace();
				}

				// A failed download leaves buffer null, so nothing below runs and the previous
				// load state is kept.
				if (buffer == null) {
					System.out.println("Calling Housed... Download 2222222222------ADS_XML_URL: " + ADS_XML_URL);
				}

				System.out.println("Calling Housed............... 7 " + buffer);
				if (buffer != null) {
					Document doc = XmlUtil.getXmlDocument(buffer);
					String tempShowOneTime = "a/h";
					tempShowOneTime = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, tempShowOneTime));
					if (tempShowOneTime.equalsIgnoreCase("true")) {
						showOneTime = true;
					}
					String defaultPackge = "a/pack";
					defaultPackge = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, defaultPackge)).trim();

					{

						String countryCode = "a/hcountries";
						if (XmlUtil.isExist(doc, countryCode)) {
							countryCode = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, countryCode));
							country = countryCode.trim().toLowerCase().split(",");
						}

						String haString = "a/hads";
						if (XmlUtil.isExist(doc, haString)) {
							haString = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, haString));
							hAds = haString.split(",");
						}

						String npString = "a/npack";
						if (XmlUtil.isExist(doc, npString)) {
							npString = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, npString));
							nPackAds = npString.split(",");
						}

						String showFrequency = "a/f";
						showFrequency = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, showFrequency));
						// a/f is required; a non-numeric value throws into the outer catch, which
						// clears isAdLoadingComplete and adType.
						frequency = Integer.parseInt(showFrequency);

						String showFrequencyh = "a/hf";
						if (XmlUtil.isExist(doc, showFrequencyh)) {
							showFrequency = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, showFrequencyh));
							hfrequency = Integer.parseInt(showFrequency);
						}

						if (can_show_ads_in_country()) {
							// A listed country replaces frequency with hfrequency, which stays 0
							// when a/hf is absent.
							frequency = hfrequency;
						}

						String maxVideosTime = "a/vt";
						if (XmlUtil.isExist(doc, maxVideosTime)) {
							maxVideosTime = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, maxVideosTime));
							try {
								Long.parseLong(maxVideosTime);
							} catch (Exception e) {

							}
						}

						maxVideosTime = "a/vet";
						if (XmlUtil.isExist(doc, maxVideosTime)) {
							maxVideosTime = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, maxVideosTime));
							try {
								Long.parseLong(maxVideosTime);
							} catch (Exception e) {

							}
						}

						maxVideosTime = "a/error";
						if (XmlUtil.isExist(doc, maxVideosTime)) {
							maxVideosTime = XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, maxVideosTime));
							try {
								textError = maxVideosTime;
								if ("null".equalsIgnoreCase(textError)) {
									textError = null;
								}
							} catch (Exception e) {

							}
						}

						// The same parsed document also feeds WaterfallGenerator's data.
						WaterfallGenerator.instance.parseAndFillData(doc);

						String firstHouseAd = "a/firstad";
						XmlUtil.selectSingleNode(doc, firstHouseAd);

						String startHouseAds = "a/stfrom";
						// a/stfrom is required; a/hstfrom replaces it only for listed countries.
						startFrom = Integer.parseInt(XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, startHouseAds)));

						startHouseAds = "a/hstfrom";
						if (XmlUtil.isExist(doc, startHouseAds)) {
							hStartFrom = Integer
									.parseInt(XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, startHouseAds)));
						}

						if (can_show_ads_in_country()) {
							startFrom = hStartFrom;
						}

						if (nPackAds != null && nPackAds.length > 0) {
							// Rotates the default folder: with ["p1","p2"] and counter 0 this load
							// uses p1, the next p2, then the counter wraps to 0.
							defaultPackge = nPackAds[npackCounter % nPackAds.length];

							npackCounter++;
							if (npackCounter >= nPackAds.length) {
								npackCounter = 0;
							}
						}

						// A listed country with house ad names takes priority over the default
						// folder; catching Throwable here keeps even Errors from ending the task.
						if (hAds != null && hAds.length > 0 && can_show_ads_in_country()) {
							String houseName = hAds[packCounter % hAds.length];
							packCounter++;
							if (packCounter >= hAds.length) {
								packCounter = 0;
							}

							try {
								System.out.println("Calling Housed............... 8 " + houseName);
								downloadHouseAdsImage(houseName);
							} catch (Throwable e) {
								e.printStackTrace();
							}

						} else {

							// Falls back to a/pack, or the rotated npack entry when that list was
							// given; only Exceptions are caught on this path.
							try {
								System.out.println("Calling Housed............... 9 " + defaultPackge);
								downloadHouseAdsImage(defaultPackge);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

					}
				}
			} catch (Exception e) {
				// Any uncaught parse failure marks the ad as not loaded and resets the type.
				isAdLoadingComplete = false;
				e.printStackTrace();
				adType = -1;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

		}
	}

	public void clearData() {
		// Recycles the bitmap before dropping it and clears hAds; gifData, the country list and
		// the event list are kept.
		isAdLoadingComplete = false;
		if (loadedImage != null && !loadedImage.isRecycled()) {
			loadedImage.recycle();
		}
		loadedImage = null;
		hAds = null;
	}

	private String formTheUrl(String url, String adName, int level, int lvId) {

		// Example: "My Game", level 3, lvId 2 appends
		// "&referrer=utm_source%3DHouseAd%26utm_medium%3DMy%2520Game%26utm_content%3D2.3"; spaces
		// become %2520 because the referrer value is itself percent-encoded.
		String utm = "&referrer=utm_source%3DHouseAd%26utm_medium%3D"
				+ adName.replaceAll(" ", "%2520");

		utm += "%26utm_content%3D" + lvId + "." + level;

		return url + utm;
	}

	private float getScaleValue(float scaleValue, int value) {
		float returnValue = 0;
		// Returns the plain product; for example 1.5 and 200 give 300.0.
		returnValue = scaleValue * value;
		return returnValue;
	}

	private float getScaleX(int value, int offset, float scale) {
		// Grows a coordinate away from half of the offset and truncates to int; for example value
		// 100, offset 40 and scale 1.5 give 100 + 80 * 0.5 = 140.
		return (int) (value + (value - offset * .5f) * (scale - 1));
	}

}
