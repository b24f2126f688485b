/*
 * Turns the screen size into scale percentages and an asset resolution folder, then loads bitmaps
 * from assets scaled by them, falling back to external and then internal storage. init must run
 * first: it stores the Context, records the longer screen side as width, computes perX/perY
 * against Constants.MASTER_VERSION_*, picks resDirectory through getResolutionInfo, and pushes the
 * percentages into ImagePack, GTantra and the effect engine. The loaders find each file through
 * getBasePath, read its bounds with rescaleBitmapFactoryObjet, size it, decode it with
 * decodeSampledBitmapFromResource and register it with HeapManager. All of this state is static
 * and shared, and context stays null until init runs.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.onlinedatadownloader.OnlineZipAndUnzipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;

public class Resources {

	/**
	 * Uniform scale percent used by loadResizeImage when a requested size equals the native or
	 * reference size; 0 there means load unscaled, and init sets it to perY.
	 */
	public static float resizePercent = 0;
	public static float resizePercentX = 0;
	public static float resizePercentY = 0;

	/**
	 * Set by init to the longer screen side, with HEIGHT set to the shorter one, so "width" is the
	 * long side whatever the current rotation.
	 */
	public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
	public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;
	/**
	 * Reference artwork size chosen by getResolutionInfo and swapped for orientation; the loaders
	 * divide requested sizes by it unless an aspect-ratio folder overrides it.
	 */
	public static int CONSIDERED_IMAGE_WIDTH_RESOLUTION;
	public static int CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

	/**
	 * Index of the chosen entry in resNames and imagesTakenFromArtist, written by
	 * getResolutionInfo.
	 */
	public static int resValue;

	/**
	 * Screen size as a percentage of the master layout size; with a master width of 1280, a
	 * 960-wide screen gives perX 75.
	 */
	public static float perX, perY;

	public final static byte RESIZE_NONE = 0;
	public final static byte RESIZE_ONLY_WIDTH = 1;
	public final static byte RESIZE_ONLY_HEIGHT = 2;
	public final static byte RESIZE_BOTH = 3;
	public final static byte RESIZE_LARGEFIT = 4;
	public final static byte RESIZE_BG = 5;
	public final static byte RESIZE_MAP = 6;

	public static String resDirectory;

	/**
	 * A screen matches row i when its two sides fit inside the row's pair in either order;
	 * getResolutionInfo takes the first matching row. There are five rows, so the sixth name and
	 * artwork size are reached only by the fallback.
	 */
	private static int[][] resInfo = { { 240, 400 }, { 480, 640 },
			{ 640, 1024 }, { 1000, 1500 }, { 2000, 1500 } };
	private static int[][] imagesTakenFromArtist = { { 240, 320 },
		{ 320, 480 }, { 480, 800 }, { 800, 1280 }, { 800, 1280 }, { 800, 1280 }, };
	/**
	 * Asset folder names, indexed the same way as resValue and the RES_* constants.
	 */
	private static String[] resNames = { "lres", "mres", "hres", "xres",
		"xhres", "xlarges" };

	public static final byte RES_LDPI 	= 0;
	public static final byte RES_MDPI 	= 1;
	public static final byte RES_HDPI 	= 2;
	public static final byte RES_XDPI 	= 3;
	public static final byte RES_XHDPI 	= 4;
	public static final byte RES_XLDPI 	= 5;

	/**
	 * Tolerance, in percent, that init uses to decide whether the screen width is close to the
	 * master width at an 800 or 720 reference height.
	 */
	private static float MAX_WIDTH_SCALE_PERCENT = 10.0f;



	/**
	 * Row i of the two range tables gives {max, min} for width and height; nameCommanGroup returns
	 * the group whose ranges hold both sides, for example 960x640 falls in "640x1024".
	 */
	private static String[] commanGroups = { "540x897", "640x1024", "800x1280" };
	private static int[][] dimentionsRangeWidth = { { 897, 640 }, { 1024, 960 },{ 1280, 1024 },};
	private static int[][] dimentionsRangeHeight = { { 540, 444 }, { 640, 480 }, { 800, 720 }, };

	private static Resources instance;

	/**
	 * Bounds and decode options from the latest rescaleBitmapFactoryObjet call; being static, each
	 * load overwrites it.
	 */
	static Options bmfOption;

	static byte counter;

	/**
	 * Named bitmaps managed through setImage and getImage on the singleton.
	 */
	private Hashtable  images  = new Hashtable();

	/**
	 * Set to true at the very start of init, before any step that could fail.
	 */
	public static boolean inited= false;


	public static int getResValue() {
		return resValue;
	}

	public static void setResizePercent(float resizePercent) {
		Resources.resizePercent = resizePercent;
	}

	public static void setResizePercentX(float percentX) {
		Resources.resizePercentX = percentX;
	}

	public static void setResizePercentY(float percentY) {
		Resources.resizePercentY = percentY;
	}

	/**
	 * Writes only the Constants screen size, with the longer side as width; it stores no context
	 * and computes no scale, so init is still needed before loading.
	 */
	public static void initWH(Context context) {
		WindowManager w = ((WindowManager)context.getSystemService("window"));
		Display d = w.getDefaultDisplay();
		int screenW = Math.max(d.getWidth(), d.getHeight());
		int screenH = Math.min(d.getWidth(), d.getHeight());
		Constants.SCREEN_WIDTH = screenW;
		Constants.SCREEN_HEIGHT = screenH;
	}

	public static Context context;

	/**
	 * Fixes every scale value for the session. X and Y first scale independently, then the
	 * screen's width is checked against the master layout at heights 800 and 720. The chosen
	 * percentages go to ImagePack, GTantra and the effect engine.
	 */
	public static void init(Context context) {

		inited=true;
		Resources.context = context;
		WindowManager w = ((WindowManager)context.getSystemService("window"));
		Display d = w.getDefaultDisplay();
		// Taking max and min makes the stored width the long side whatever the current rotation.
		int screenW = Math.max(d.getWidth(), d.getHeight());
		int screenH = Math.min(d.getWidth(), d.getHeight());
		Constants.SCREEN_WIDTH = screenW;
		Constants.SCREEN_HEIGHT = screenH;
		ACTUL_IMAGE_WIDTH_RESOLUTION = screenW;
		ACTUL_IMAGE_HEIGHT_RESOLUTION = screenH;
		// Width- and height-based percentages; perX keeps this width-based value in the first
		// three branches below.
		perX = (ACTUL_IMAGE_WIDTH_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_WIDTH;
		perY = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

		ImagePack.perX = perX;
		ImagePack.perY = perY;

		ImagePack.bgPerX = perX;
		ImagePack.bgPerY = perY;

		resizePercentX = perX;
		resizePercentY = perY;

		// Widens the master width by screenHeight/800 and measures, in percent, how far that lands
		// from the real width. With a master width of 1280 on a 1280x800 screen this gives 0,
		// while the 720 variant gives 1280*800/720 ≈ 1422, about 11%, which exceeds the tolerance.
		float percentFrom800 = (( (Constants.MASTER_VERSION_WIDTH * ACTUL_IMAGE_HEIGHT_RESOLUTION / 800 ) - ACTUL_IMAGE_WIDTH_RESOLUTION)/(float)ACTUL_IMAGE_WIDTH_RESOLUTION ) * 100;
		float percentFrom720 = (( (Constants.MASTER_VERSION_WIDTH * ACTUL_IMAGE_HEIGHT_RESOLUTION / 720 ) - ACTUL_IMAGE_WIDTH_RESOLUTION)/(float)ACTUL_IMAGE_WIDTH_RESOLUTION ) * 100;

		percentFrom800 = Math.abs(percentFrom800);
		percentFrom720 = Math.abs(percentFrom720);



		// Every branch ends with resizePercentX and resizePercentY equal to the height-based
		// percent. A screen close to both references uses 720 when it is at least as close to it,
		// since ties fall into the else.
		if (percentFrom800 <= MAX_WIDTH_SCALE_PERCENT && percentFrom720 <= MAX_WIDTH_SCALE_PERCENT) {

			perY = resizePercent = resizePercentY = resizePercentX = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

			if (percentFrom800 < percentFrom720) {

				perY = resizePercentY = resizePercentX = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

			} else {
				// This write stays in Constants, so every later computation from
				// MASTER_VERSION_HEIGHT, including the lres branch and any repeat init, uses 720.
				Constants.MASTER_VERSION_HEIGHT = 720;
				perY = resizePercentY = resizePercentX = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;
			}

		} else if (percentFrom800 <= MAX_WIDTH_SCALE_PERCENT) {

			perY = resizePercentY = resizePercentX = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

		} else if (percentFrom720 <= MAX_WIDTH_SCALE_PERCENT) {

			Constants.MASTER_VERSION_HEIGHT = 720;
			perY = resizePercentY = resizePercentX = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

		} else {
			perY = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;
			// Only perX keeps this width-based value; resizePercentX is overwritten two lines
			// below with the height-based percent.
			perX = resizePercentX = (ACTUL_IMAGE_WIDTH_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_WIDTH;

			perY = resizePercentY = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

			perY = resizePercentY = resizePercentX = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;

		}


		// Also sets CONSIDERED_IMAGE_* and resValue, which the loaders read as the reference size.
		resDirectory = getResolutionInfo();

		// For the smallest folder, X and Y are scaled independently from the raw screen-to-master
		// ratios, replacing the height-only values. The two named GTantra objects also receive
		// separate X and Y percentages.
		if (resDirectory.equals("lres")) {
			perX = (ACTUL_IMAGE_WIDTH_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_WIDTH;
			perY = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / (float) Constants.MASTER_VERSION_HEIGHT;


			resizePercentX = perX;
			resizePercentY = perY;
			setResizePercent(perY); 
			GTantra.setResizeGlobalPercentage((int) perY);
			Constants.IngameObjectsGtantra .setResizePercentageX((int) perX);
			Constants.IngameObjectsGtantra .setResizePercentageY((int) perY);
			Constants.CakeGtantra .setResizePercentageX((int) perX);
			Constants.CakeGtantra .setResizePercentageY((int) perY);
			// The effect engine takes deviations from 100 rather than percentages, so perX 75 is
			// passed as -25.
			com.garlevel.effectengine.Util.setResizePercentX((int) (perX - 100), (int) (resizePercentX - 100));
			com.garlevel.effectengine.Util.setResizePercentY((int) (perY - 100), (int) (resizePercentY - 100));

		}
		// The remaining folders share one body: the global percentage becomes perY, and perX stays
		// width-based while resizePercentX equals perY.
		if (resDirectory.equals("mres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage((int) perY);

			com.garlevel.effectengine.Util.setResizePercentX((int) (perX - 100), (int) (resizePercentX - 100));
			com.garlevel.effectengine.Util.setResizePercentY((int) (perY - 100), (int) (resizePercentY - 100));

		}

		if (resDirectory.equals("hres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage((int) perY);

			com.garlevel.effectengine.Util.setResizePercentX((int) (perX - 100), (int) (resizePercentX - 100));
			com.garlevel.effectengine.Util.setResizePercentY((int) (perY - 100), (int) (resizePercentY - 100));

		}

		if (resDirectory.equals("xres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage((int) perY);

			com.garlevel.effectengine.Util.setResizePercentX((int) (perX - 100), (int) (resizePercentX - 100));
			com.garlevel.effectengine.Util.setResizePercentY((int) (perY - 100), (int) (resizePercentY - 100));

		}

		if (resDirectory.equals("xhres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage((int) perY);

			com.garlevel.effectengine.Util.setResizePercentX((int) (perX - 100), (int) (resizePercentX - 100));
			com.garlevel.effectengine.Util.setResizePercentY((int) (perY - 100), (int) (resizePercentY - 100));

		}

		if (resDirectory.equals("xlarges")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage((int) perY);

			com.garlevel.effectengine.Util.setResizePercentX((int) (perX - 100), (int) (resizePercentX - 100));
			com.garlevel.effectengine.Util.setResizePercentY((int) (perY - 100), (int) (resizePercentY - 100));


		}
		// Objects scale by perX/perY while backgrounds use resizePercentX/Y; outside lres the
		// background X and Y are both the height-based percent.
		ImagePack.perX = perX;
		ImagePack.perY = perY;
		ImagePack.bgPerX = resizePercentX;
		ImagePack.bgPerY = resizePercentY;

	}

	/**
	 * Singleton.
	 * 
	 * @return The singleton instance.
	 */
	public synchronized static Resources getInstance() {
		// Lazily creates the singleton; synchronized so concurrent first calls create only one
		// instance.
		if (instance == null)
			instance = new Resources();

		return instance;
	}

	/**
	 * Example: on a 480x320 landscape screen, row 0 {240,400} fails both orders, and row 1
	 * {480,640} fits because 480<=480 and 320<=640. So resValue is 1, the result is "mres" and the
	 * reference size is 480x320.
	 */
	private static String getResolutionInfo() {

		for (int i = 0; i < resInfo.length; i++) {

			// Both orders of the row's pair are tried, so the match does not depend on which side
			// is stored as width.
			if ((ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][0] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][1])
					|| ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][1]
							&& ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][0]) {
				if (!isPortrait()) {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][1];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][0];
				} else {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][0];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][1];
				}
				resValue = i;
				return resNames[i];
			}

		}

		// Screens larger than every row fall through to the last name, "xlarges", with index 5 and
		// reference 800x1280 swapped for orientation.
		if (!isPortrait()) {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
		} else {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
		}
		resValue = resNames.length - 1;
		Log.v("Mafia","resValue :: "+resValue);
		Log.v("Mafia","resName  :: "+resNames[resNames.length - 1]);
		return resNames[resNames.length - 1];
	}

	/**
	 * Strips a leading slash, resolves the folder through getBasePath and decodes via Drawable.
	 * Any failure, including getBasePath throwing when no folder holds the file, falls back to
	 * getThumbnail from storage. It returns null if that also fails.
	 */
	public static Bitmap createImage(String path) {

		if (path.startsWith("/")) {
			path = path.substring(1, path.length());
		}

		try {
			
			AssetManager mgr = context.getAssets();
			InputStream is = mgr.open(getBasePath(path) + path);
			Drawable d;
			try {
				// The finally block closes the stream even when decoding throws.
				d = Drawable.createFromStream(is, null);
			} finally {
				is.close();
			}
			// A null or non-bitmap drawable throws here and is caught below, sending the load to
			// the storage fallback.
			BitmapDrawable bd = (BitmapDrawable) d;

			return bd.getBitmap();
		} catch (Exception e) {
			System.out.println("Problem loading asset image: 111  " + path);
			Bitmap bitmap = getInstance().getThumbnail(path,null);
			if(bitmap!=null){
				return bitmap;
			}else{
				System.out.println("Problem loading asset image:  " + path);
			}

		}
		return null;
	}

	/**
	 * First tries the file under the external download path, but only when external media is
	 * available and that directory exists. If that gives no bitmap, it reads an app-internal file
	 * of the same name. Null options mean default decoding, and the result is null when both
	 * sources fail.
	 */
	public Bitmap getThumbnail(String location,BitmapFactory.Options options) {
		Bitmap thumb = null;
		File imageFile = null;
		//get image from external storage
		try {

			File dir = new File(OnlineZipAndUnzipUtil.getExternalPath());
			if (OnlineZipAndUnzipUtil.checkExternalMedia()&&dir.exists()){
				String filename = dir.getPath()+"/"+location;
				File file = new File(filename);
				if(file.isAbsolute()){
					thumb = BitmapFactory.decodeFile(file.getAbsolutePath(), options);}}

		} catch (Exception e) {
			Log.e("external storage", e.getMessage());
		}

		if (thumb == null) {
			try {
				// getFileStreamPath rejects names that contain a path separator; the exception is
				// caught and logged, and null is returned.
				imageFile = context.getFileStreamPath(location);
				FileInputStream fis = new FileInputStream(imageFile);
				try {
					thumb = BitmapFactory.decodeStream(fis,null,options);
				} finally {
					fis.close();
				}
			} catch (Exception ex) {
				Log.e("internal storage", ex.getMessage());
			}
		}
		return thumb;
	}

	/**
	 * Bounds are inclusive; returns null when no group holds both sides.
	 */
	private static String nameCommanGroup(int width, int height) {

		for (int i = 0; i < commanGroups.length; i++) {
			if (dimentionsRangeWidth[i][0] >= width
					&& width >= dimentionsRangeWidth[i][1]) {
				if (dimentionsRangeHeight[i][0] >= height
						&& height >= dimentionsRangeHeight[i][1]) {
					return commanGroups[i];
				}
			}
		}
		return null;
	}

	/**
	 * Searches, in order: the exact-resolution folder, the common group, resDirectory, "all", then
	 * lower resolution folders. It returns the first folder holding the file, with a trailing
	 * slash, and throws if none does.
	 */
	public static String getBasePath(String imageName) {
		String result;

		// Folder names are built from the stored sides, in the same order the loaders use.
		if (isPortrait()) {
			result = ACTUL_IMAGE_WIDTH_RESOLUTION + "x"
					+ ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			result = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x"
					+ ACTUL_IMAGE_WIDTH_RESOLUTION;
		}
	
		if (checkFilePresent(imageName, result)) {
			
			return result + "/";
		}
		
		String commanGroupName = nameCommanGroup(
				ACTUL_IMAGE_WIDTH_RESOLUTION, ACTUL_IMAGE_HEIGHT_RESOLUTION);
		
		if (commanGroupName != null) {
			
			if (checkFilePresent(imageName, commanGroupName)) {	
				
				return commanGroupName + "/";
			}
		}
		
		if (checkFilePresent(imageName, resDirectory)) {

			
			return resDirectory + "/";
		}

		if (checkFilePresent(imageName, "all")) {

			return "all/";
		}
		// The downward scan starts below the current folder; lres, mres and hres instead start at
		// index 3. Because the loop stops before index 0, "lres" is never checked here; xhres, for
		// example, tries xres, hres, then mres.
		int startValue = resValue - 1;
		if (resDirectory.equals("mres") || resDirectory.equals("hres")) {

			startValue = 3;
		}
		if (resDirectory.equals("lres")) {

			startValue = 3;
		}

		for (int i = startValue; i > 0; i--) {

			if (checkFilePresent(imageName, resNames[i])) {

				return resNames[i] + "/";
			}

		}
		// Callers that wrap this in try blocks, such as createImage and rescaleBitmapFactoryObjet,
		// turn it into their storage fallbacks.
		throw new RuntimeException("File " + imageName + " not present in asset");
	}

	/**
	 * The parameter shadows the static resDirectory; any exception counts as not present.
	 */
	private static boolean checkFilePresent(String imageName, String resDirectory) {
		boolean isPresent = false;

		try {

			isPresent = assetExists(imageName, resDirectory);

		} catch (Exception e) {

		}

		return isPresent;
	}

	/**
	 * Opens and immediately closes the asset to test for it; any exception, including a missing
	 * context, yields false.
	 */
	public static boolean assetExists(String filePath, String resDirectory) {

		boolean exist = false;

		try {

			context.getAssets().open(resDirectory+"/"+filePath).close();
			exist = true;

		} catch (Exception e) {

		}

		return exist;
	}

	/**
	 * Compares the screen's stored-height/stored-width ratio with 0.75, 0.63 and 0.56. Landscape
	 * 1280x800 gives 0.625, with differences 0.125, 0.005 and 0.065, so "63/" is returned when the
	 * file exists there.
	 */
	private static String getAspectRatioPath(String imageName) {

		float originalAspectratio;

		if (isPortrait()) {
			originalAspectratio = ACTUL_IMAGE_WIDTH_RESOLUTION/(float) ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			originalAspectratio = ACTUL_IMAGE_HEIGHT_RESOLUTION/(float) ACTUL_IMAGE_WIDTH_RESOLUTION;
		}

		float aspectRatio1 = 0.75f;
		float aspectRatio2 = 0.63f;
		float aspectRatio3 = 0.56f;

		float diff1 = Math.abs(aspectRatio1 - originalAspectratio);
		float diff2 = Math.abs(aspectRatio2 - originalAspectratio);
		float diff3 = Math.abs(aspectRatio3 - originalAspectratio);


		// A folder wins only if its difference is under 0.1, strictly the smallest, and the file
		// is present; ties or absences return null.
		if(diff1 < 0.1f && diff1 < diff2 && diff1 < diff3 && checkFilePresent(imageName, "75")) {
			return "75/";
		} else if(diff2 < 0.1f && diff2 < diff1 && diff2 < diff3 && checkFilePresent(imageName, "63")) {
			return "63/";
		} else if(diff3 < 0.1f && diff3 < diff1 && diff3 < diff2 && checkFilePresent(imageName, "56")) {
			return "56/";
		}

		return null;	
	}

	/**
	 * Maps an aspect folder to its reference width; anything besides "75/" and "63/", including
	 * "56/", yields 720.
	 */
	public static int getAspectRatioWidth(String aspectRatioPath) {
		int width = 0;

		if(aspectRatioPath.equals("75/")) {
			width = 768;
		} else if(aspectRatioPath.equals("63/")) {
			width = 800;
		} else {
			width = 720;
		}

		return width;

	}


	/**
	 * The reference height is 1024 for "75/" and 1280 otherwise; the loaders swap width and height
	 * in landscape.
	 */
	public static int getAspectRatioHeight(String aspectRatioPath) {
		int height = 0;


		if(aspectRatioPath.equals("75/")) {
			height = 1024;
		} else if(aspectRatioPath.equals("63/")) {
			height = 1280;
		} else {
			height = 1280;
		}

		return height;

	}


	/**
	 * Same as the four-argument version with proportional sizing rather than screen-cover sizing.
	 */
	public static Bitmap loadResizeImage(String imageName, int imgWidthResWise,
			int iHeightResWise) {

		return loadResizeImage(imageName, imgWidthResWise, iHeightResWise, false);
	}

	/**
	 * Loads an image scaled from its reference resolution to the given size,
	 * or scaled to cover the screen when resizePercentOnly is set.
	 */
	public static Bitmap loadResizeImage(String imageName, int imgWidthResWise,
			int iHeightResWise, boolean resizePercentOnly) {
		// Files found in the exact-resolution or common-group folder are returned unscaled;
		// otherwise the requested size is measured against a reference resolution.
		Bitmap image = null;



		float resizeWidth;
		float resizeHeight;
		int totalWidth;
		int totalHeight;

		try {
			String finalRes;
			if (isPortrait()) {
				finalRes = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				finalRes = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}
			if (checkFilePresent(imageName, finalRes)) {

				image = createImage(imageName);
				HeapManager.getInstance().loadImage(imageName, image);

				return image;
			}

			String commanGroupName = nameCommanGroup(
					ACTUL_IMAGE_WIDTH_RESOLUTION, ACTUL_IMAGE_HEIGHT_RESOLUTION);
			if (commanGroupName != null) {
				if (checkFilePresent(imageName, commanGroupName)) {

					image = createImage(imageName);
					HeapManager.getInstance().loadImage(imageName, image);

					return image;
				}
			}
			// The reference defaults to the artwork size chosen by getResolutionInfo; a matching
			// aspect-ratio folder replaces it below.
			int resolutionWidth = CONSIDERED_IMAGE_WIDTH_RESOLUTION;
			int resolutionHeight = CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

			String aspectRatioPath = getAspectRatioPath(imageName);

			if (aspectRatioPath != null) {

				resolutionWidth = getAspectRatioWidth(aspectRatioPath);
				resolutionHeight = getAspectRatioHeight(aspectRatioPath);

				if (!isPortrait()) {

					int temp = resolutionHeight;
					resolutionHeight = resolutionWidth;
					resolutionWidth = temp;


				}
			}
			// Reads only the bounds; if every source fails this is null, the next line throws, and
			// the method returns null.
			bmfOption = rescaleBitmapFactoryObjet(imageName);

			totalWidth = bmfOption.outWidth;
			totalHeight = bmfOption.outHeight;



			// Cover mode uses the larger of the two screen-to-image ratios so the result fills the
			// screen in both axes: a 1000x500 image on 1280x800 gets factor 1.6 and becomes
			// 1600x800.
			if(resizePercentOnly){

				double xA, yA, zA, wA, A;

				xA = ACTUL_IMAGE_WIDTH_RESOLUTION;
				yA = totalWidth;
				zA = ACTUL_IMAGE_HEIGHT_RESOLUTION;
				wA = totalHeight;

				A = Math.max(xA / yA, zA / wA);

				resizeWidth = (float) Math.abs(totalWidth * A);
				resizeHeight = (float) Math.abs(totalHeight* A);

			}else {

				// A value of -1 keeps the native size. Otherwise the integer formula truncates
				// before conversion, so a 400-wide image with target 300 against reference 800
				// becomes 150.
				resizeWidth = imgWidthResWise == -1 ? totalWidth
						: totalWidth * imgWidthResWise / resolutionWidth;

				resizeHeight = iHeightResWise == -1 ? totalHeight
						: totalHeight * iHeightResWise / resolutionHeight;
			}
			
			// When nothing would change, the global resizePercent decides instead: 0 loads as is,
			// and 75 turns 400x200 into 300x150.
			if(totalWidth == resizeWidth && totalHeight == resizeHeight || imgWidthResWise==resolutionWidth && iHeightResWise==resolutionHeight){

				if(resizePercent==0){
					image = createImage(imageName);
					HeapManager.getInstance().loadImage(imageName,image);
				}else {

					resizeWidth = (int) (totalWidth * resizePercent/100f);	
					resizeHeight = (int) (totalHeight * resizePercent/100f);

					image = decodeSampledBitmapFromResource(imageName,(int) resizeWidth, (int) resizeHeight, bmfOption);
					HeapManager.getInstance().loadImage(imageName,image);
				}
			}else{
				// Decodes and rescales to the computed size, then registers the bitmap with
				// HeapManager like every other branch.
				image = decodeSampledBitmapFromResource(imageName,(int) resizeWidth, (int) resizeHeight, bmfOption);
				HeapManager.getInstance().loadImage(imageName,image);
			}

			return image;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Holds the decoded source between decoding and scaling; it is cleared after scaling.
	 */
	static Bitmap sourceBitmap = null;

	/**
	 * Reuses the bounds Options, switching them to a full decode and keeping any preferred config
	 * and dither set earlier. It reads the asset first and storage second, then scales the source
	 * to the target size through Util.createScaledBitmap.
	 */
	public static Bitmap decodeSampledBitmapFromResource(String imgPath,int imgWidthResWise, int iHeightResWise,
			Options options) throws Exception {

		sourceBitmap = null;
		// Decode with inJustDecodeBounds=false to actual bitmap
		options.inJustDecodeBounds = false;

		try {
			InputStream is = context.getAssets().open(getBasePath(imgPath) + imgPath);
			try {
				sourceBitmap = BitmapFactory.decodeStream(is, null, options);
			} finally {
				is.close();
			}

		} catch (Exception e2) {

			try {

				sourceBitmap = getInstance()
						.getThumbnail(imgPath,options);


			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		Bitmap flippedBitmap;

		try {
			// Requests a collection before the scaled copy is allocated.
			System.gc();

			if(imgPath.equals("menubg.jpg")){

				// Estimates two bytes per pixel in whole MiB, for the menu background only;
				// 1280x800 gives 2,048,000 bytes and logs 1.
				Log.v("ROBIN","heap required : for "+imgPath +" : "+(imgWidthResWise*iHeightResWise*2)/(1024*1024)+" mb");

			}


			flippedBitmap = Util.createScaledBitmap(sourceBitmap, imgWidthResWise, iHeightResWise);
			// Clearing the static field stops it from keeping the full-size source referenced.
			sourceBitmap=null;

			return flippedBitmap;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * A null image removes the key; the name is turned into a string, so a null name becomes the
	 * key "null".
	 */
	public void setImage(String imageName, Bitmap image) {
		if (image == null) {
			images.remove("" + imageName);
		} else {
			images.put("" + imageName, image);
		}

	}

	/**
	 * If the lookup misses and the key has no dot, ".png" is appended and the lookup is repeated,
	 * so "chef" finds "chef.png".
	 */
	public Bitmap getImageFromKey(String pKey) {

		if ((getImage(pKey)) == null ) {

			if(pKey.indexOf(".") == -1) {
				pKey = pKey+".png";
			}

		}
		return  getImage(pKey);
	}

	public Bitmap getImage(String pKey) {
		return (Bitmap) images.get(pKey);
	}

	public Bitmap getImage(ImageLoadInfo pImageLoadInfo) {
		return pImageLoadInfo.getImage();
	}

	public static String getResDirectory() {
		return resDirectory;
	}

	public Hashtable getImages() {
		return images;
	}

	/**
	 * Uses the configuration orientation when it is landscape or portrait. Otherwise it compares
	 * the display sides from GameActivity, and a square display counts as portrait.
	 */
	public static boolean isPortrait() {


		int orientation = context.getResources().getConfiguration().orientation;
		switch (orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			return false;
		case Configuration.ORIENTATION_PORTRAIT:
			return true;
		default:
			Display display = GameActivity.getInstance().getWindowManager().getDefaultDisplay();

			if (display.getWidth() == display.getHeight()) {
				return true;
			} else {
				if (display.getWidth() < display.getHeight()) {
					return true;
				} else {
					return false;
				}
			}
		}





	}

	/**
	 * Same flow as loadResizeImage, but the no-change fallback scales X and Y by resizePercentX
	 * and resizePercentY separately. It skips scaling only when both are 0, and outside lres init
	 * makes them equal.
	 */
	public static Bitmap loadResizeImageFitToScreen(String imageName, int imgWidthResWise,int iHeightResWise, boolean resizePercentOnly) {

		Bitmap image = null;

		float resizeWidth;
		float resizeHeight;
		int totalWidth;
		int totalHeight;

		try {
			String finalRes;
			if (isPortrait()) {
				finalRes = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				finalRes = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}
			if (checkFilePresent(imageName, finalRes)) {

				image = createImage(imageName);
				HeapManager.getInstance().loadImage(imageName, image);

				return image;
			}

			String commanGroupName = nameCommanGroup(
					ACTUL_IMAGE_WIDTH_RESOLUTION, ACTUL_IMAGE_HEIGHT_RESOLUTION);
			if (commanGroupName != null) {
				if (checkFilePresent(imageName, commanGroupName)) {

					image = createImage(imageName);
					HeapManager.getInstance().loadImage(imageName, image);

					return image;
				}
			}
			int resolutionWidth = CONSIDERED_IMAGE_WIDTH_RESOLUTION;
			int resolutionHeight = CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

			String aspectRatioPath = getAspectRatioPath(imageName);

			if (aspectRatioPath != null) {

				resolutionWidth = getAspectRatioWidth(aspectRatioPath);
				resolutionHeight = getAspectRatioHeight(aspectRatioPath);

				if (!isPortrait()) {

					int temp = resolutionHeight;
					resolutionHeight = resolutionWidth;
					resolutionWidth = temp;
				}
			}
			bmfOption = rescaleBitmapFactoryObjet(imageName);

			totalWidth = bmfOption.outWidth;
			totalHeight = bmfOption.outHeight;

			if(resizePercentOnly){

				double xA, yA, zA, wA, A;

				xA = ACTUL_IMAGE_WIDTH_RESOLUTION;
				yA = totalWidth;
				zA = ACTUL_IMAGE_HEIGHT_RESOLUTION;
				wA = totalHeight;

				A = Math.max(xA / yA, zA / wA);

				resizeWidth = (float) Math.abs(totalWidth * A);
				resizeHeight = (float) Math.abs(totalHeight* A);

			}else {

				resizeWidth = imgWidthResWise == -1 ? totalWidth
						: totalWidth * imgWidthResWise / resolutionWidth;

				resizeHeight = iHeightResWise == -1 ? totalHeight
						: totalHeight * iHeightResWise / resolutionHeight;
			}
			if ((totalWidth == resizeWidth && totalHeight == resizeHeight) || (imgWidthResWise == resolutionWidth && iHeightResWise == resolutionHeight)) {
				// Under lres these two values differ, so the image can be stretched unevenly here.
				if(resizePercentX== 0 && resizePercentY==0){
					image = createImage(imageName);
					HeapManager.getInstance().loadImage(imageName,image);
				}else {
					resizeWidth = (int) (totalWidth * resizePercentX/100f);	
					resizeHeight = (int) (totalHeight * resizePercentY/100f);
					image = decodeSampledBitmapFromResource(imageName,(int) resizeWidth, (int) resizeHeight, bmfOption);
					HeapManager.getInstance().loadImage(imageName,image);
				}
			}else{
				image = decodeSampledBitmapFromResource(imageName,(int) resizeWidth, (int) resizeHeight, bmfOption);
				HeapManager.getInstance().loadImage(imageName,image);
			}
			return image;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Same flow, but the no-change fallback scales both axes by resizePercentX, which keeps the
	 * image's aspect ratio.
	 */
	public static Bitmap loadResizeImageFitToScreenByWidth(String imageName, int imgWidthResWise,int iHeightResWise, boolean resizePercentOnly) {
		Bitmap image = null;

		float resizeWidth;
		float resizeHeight;
		int totalWidth;
		int totalHeight;

		try {
			String finalRes;
			if (isPortrait()) { 
				finalRes = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				finalRes = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}
			if (checkFilePresent(imageName, finalRes)) {
				image = createImage(imageName);
				HeapManager.getInstance().loadImage(imageName, image);
				return image;
			}

			String commanGroupName = nameCommanGroup(
					ACTUL_IMAGE_WIDTH_RESOLUTION, ACTUL_IMAGE_HEIGHT_RESOLUTION);
			if (commanGroupName != null) {
				if (checkFilePresent(imageName, commanGroupName)) {
					image = createImage(imageName);
					HeapManager.getInstance().loadImage(imageName, image);
					return image;
				}
			}

			int resolutionWidth = CONSIDERED_IMAGE_WIDTH_RESOLUTION;
			int resolutionHeight = CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

			String aspectRatioPath = getAspectRatioPath(imageName);

			if (aspectRatioPath != null) {

				resolutionWidth = getAspectRatioWidth(aspectRatioPath);
				resolutionHeight = getAspectRatioHeight(aspectRatioPath);

				if (!isPortrait()) {

					int temp = resolutionHeight;
					resolutionHeight = resolutionWidth;
					resolutionWidth = temp;
				}
			}
			bmfOption = rescaleBitmapFactoryObjet(imageName);

			totalWidth = bmfOption.outWidth;
			totalHeight = bmfOption.outHeight;

			if(resizePercentOnly){

				double xA, yA, zA, wA, A;

				xA = ACTUL_IMAGE_WIDTH_RESOLUTION;
				yA = totalWidth;
				zA = ACTUL_IMAGE_HEIGHT_RESOLUTION;
				wA = totalHeight;

				A = Math.max(xA / yA, zA / wA);

				resizeWidth = (float) Math.abs(totalWidth * A);
				resizeHeight = (float) Math.abs(totalHeight* A);
			}else {

				resizeWidth = imgWidthResWise == -1 ? totalWidth
						: totalWidth * imgWidthResWise / resolutionWidth;

				resizeHeight = iHeightResWise == -1 ? totalHeight
						: totalHeight * iHeightResWise / resolutionHeight;
			}
			if ((totalWidth == resizeWidth && totalHeight == resizeHeight) || (imgWidthResWise == resolutionWidth && iHeightResWise == resolutionHeight)) {

				if(resizePercentX== 0 ){
					image = createImage(imageName);
					HeapManager.getInstance().loadImage(imageName,image);
				}else {

					resizeWidth = (int) (totalWidth * resizePercentX/100f);	

					resizeHeight = (int) (totalHeight * resizePercentX/100f);
					image = decodeSampledBitmapFromResource(imageName,(int) resizeWidth, (int) resizeHeight, bmfOption);
					HeapManager.getInstance().loadImage(imageName,image);
				}
			}else{
				image = decodeSampledBitmapFromResource(imageName,(int) resizeWidth, (int) resizeHeight, bmfOption);
				HeapManager.getInstance().loadImage(imageName,image);
			}
			return image;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Scales against a fixed 1280x800 reference and writes the result into the shared
	 * resizePercentX and resizePercentY, which the other loaders read later. On 1920x1080 that
	 * gives 150 and 135, so a 2000x1000 image becomes 3000x1350.
	 */
	public static Bitmap loadResizeImageMAP(String imageName, int imgWidthResWise,
			int iHeightResWise, boolean resizePercentOnly) {
		Bitmap image = null;
		try {
			Options options = new Options();
			options.inJustDecodeBounds = true;
			AssetManager mgr = context.getAssets();
			InputStream is = mgr.open(getBasePath(imageName) + imageName);
			try {
				BitmapFactory.decodeStream(is, null, options);
			} finally {
				is.close();
			}

			int totalWidth = options.outWidth;
			int totalHeight = options.outHeight;
			int resizeWidth = 0;
			int resizeHeight = 0;

			resizePercentX = ACTUL_IMAGE_WIDTH_RESOLUTION * 100 / 1280.0f;
			resizePercentY = ACTUL_IMAGE_HEIGHT_RESOLUTION * 100 / 800.0f;

			if (resizePercentX >= 1 && resizePercentY >= 1) {

				// The percent is truncated to an int before multiplying, so 133.3 acts as 133.
				resizeWidth = totalWidth * (int) resizePercentX / 100;

				if (Resources.resDirectory.equalsIgnoreCase("hres")) {

					resizeHeight = totalHeight * (int) resizePercentY / 100;

				} else {

					resizeHeight = totalHeight * (int) resizePercentY / 100;
				}

				// Odd sizes are raised by one so both dimensions end up even.
				if (resizeWidth % 2 != 0) {

					resizeWidth += 1;
				}

				if (resizeHeight % 2 != 0) {

					resizeHeight += 1;
				}

				// Only a screen of exactly 1280x800 gives 100 on both axes and loads the image
				// unscaled.
				if (resizePercentY == 100 && resizePercentX == 100) {

					image = createImage(imageName);
					return image;

				}
			}

			// If either percent is below 1 the sizes stay 0; the options still have bounds-only
			// set, which decodeSampledBitmapFromResource resets.
			return decodeSampledBitmapFromResource(imageName, resizeWidth, resizeHeight, options);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads only the image size, preparing ARGB_4444 dithered decoding, from the asset first. Any
	 * failure there, including getBasePath throwing, switches to the external then the internal
	 * storage copy. It returns null when all three fail.
	 */
	private static Options rescaleBitmapFactoryObjet(String imgPath) {

		Options option = null;

		try {
			option = new Options();
			option.inJustDecodeBounds = true;
			option.inPreferredConfig = Bitmap.Config.ARGB_4444;
			option.inDither = true;


			InputStream is = context.getAssets().open(getBasePath(imgPath) + imgPath);
			try {
				BitmapFactory.decodeStream(is, null, option);
			} finally {
				is.close();
			}

			return option;
		}catch (Exception e) {

			// Fresh options are built so no partial state from the failed asset attempt carries
			// over.
			option = new Options();
			option.inJustDecodeBounds = true;
			option.inPreferredConfig = Bitmap.Config.ARGB_4444;
			option.inDither = true;
			try {

				File dir = new File(OnlineZipAndUnzipUtil.getExternalPath());

				if (OnlineZipAndUnzipUtil.checkExternalMedia()&&dir.exists()){

					String filename = dir.getPath()+"/"+imgPath;
					File file = new File(filename);
					if(file.isAbsolute()){
						BitmapFactory.decodeFile(file.getAbsolutePath(), option);
						// The external copy counts only if a positive width was read; otherwise
						// the internal copy is tried.
						if (option.outWidth > 0)
							return option;
					}
				}
			} catch (Exception ex) {
				Log.e("external storage", e.getMessage());
			}

			try {
				File imageFile = context.getFileStreamPath(imgPath);
				FileInputStream fis = new FileInputStream(imageFile);
				try {
					BitmapFactory.decodeStream(fis,null,option);
				} finally {
					fis.close();
				}
				// The internal copy's options are returned without checking whether bounds were
				// read.
				return option;

			} catch (Exception ex) {
				Log.e("internal storage", ex.getMessage());
			} 


		}

		return null;
	}
	/**
	 * The smallest folder maps to one download directory and every other folder to the second.
	 */
	public static String getDownloadDirectory(){
		if(getResDirectory().equals("lres")){
			return "KitchenTycoon_Lres";

		}else{
			return "KitchenTycoon_Xres";

		}
	}





}
