/*
 * Loads every game asset the way the game does and checks that each one exists and holds the ids
 * its callers use. The single test starts the activity and copies the pack files into the private
 * files folder. It then runs one checker per kind of asset: images named by Constants fields,
 * GTantra sheets, fonts, clip and module pairs, effects, texts, sounds and menu layouts. Id specs
 * are plain strings expanded by ids, and a probe that reads past the loaded data fails with its
 * spec line.
 */
package com.garlevel.kitchentycoon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.effectengine.EArc;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.loacalization.LoadText;
import com.garlevel.loacalization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.standin.StandInServers;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

/**
 * Every asset the game loads by name exists, loads with the game's own loaders and holds the ids
 * its callers use. Id lists take ranges: "1-3,7".
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

	/** name, highest frame, module (or an id list) and animation used (-1 none), then frame.highestRect pairs. */
	static final String[] SHEETS = { "/ui_hud.GT 66 13 4 0.0 1.1 2.0 3.1 4.0 5.2 6.0 7.0 8.2 10.0 15.0 21.2 23.2 25.0 31.0 34.1 35.1 36.1 37.1 46.3 53.0 57.0 58.1 59.0 61.0 63.1 64.0",
			"/coin_anim.GT 14 -1 0", "/IngameObjetcs.GT 57 39 6 21.0 22.3 10.2", "/r2_ingameObjects_usa.GT 35 31 -1 1.0 0.3",
			"/r3_ingameObjects_india.GT 25 0-25,28-31 -1 1.0 0.3", "/card_blue.GT 46 -1 -1 0.8 2.0 19.1 27.2 28.2 38.0",
			"/r2_card_blue_usa.GT 50 -1 -1 0.8 2.0 19.1 27.2 28.2 38.0", "/r3_card_blue_india.GT 43 -1 -1 0.8 2.0 19.1 27.2 28.2 38.0",
			"/avtars.GT 6 -1 -1 4.3", "IAP_UI.GT 5 -1 -1 0.0 4.1 5.2", "/shop_card.GT 7 -1 -1 0.0 1.7 6.4", "/cake.GT 8 -1 0" };

	/**
	 * Shared tail of the three dish popup clips: highest animation 44, images 0 to 24, then
	 * animation:shape lists such as 0:125-131, meaning shapes 125 to 131 of animation 0.
	 */
	static final String HOTEL_DISHES = " 44 i24 0:125-131 1:132-134 20:222 25:197-201 44:125-127";
	/**
	 * Used by every customer clip: animation 29 must exist, and animation 4 must hold the eight
	 * listed shapes.
	 */
	static final String CUSTOMER = " 29 4:1379,1490,2017,2443,2793,4515,5129,5678";
	/**
	 * Used by the six hero and heroine clips, where each animation:list pair names the shapes that
	 * animation must hold.
	 */
	static final String HERO = " 61 2:4479,4480 6:6620,6621 10:6622,6623 14:6624,6625 18:6626,6627 22:6628,6629 24:5137-5139,5142-5146 "
			+ "25:6630-6637 26:6638-6640,6644-6648 27:6649-6651,6655-6659 28:6660-6662,6666-6670 29:6671-6673,6677-6681";

	/** .clips/.modules name ('+' for a space), highest animation used, iN highest image, anim:shape ids. */
	static final String[] CLIPS = { "button_star_effect 22 10:779 19:2052 20:2122", "loading_cooking 0 i1", "map 3", "TodoList 0 0:818-826",
			"sponsor_ad 0", "dish_popup" + HOTEL_DISHES, "r2_dish_popup_usa" + HOTEL_DISHES, "r3_dish_popup_india" + HOTEL_DISHES,
			"fountain 5 i2", "r2_fountain_usa 5 i2", "r3_fountain 5 i2", "decoration 10 i5", "r2_decoration 10 i5", "r3_decoration 10 i5",
			"Custmer-1" + CUSTOMER, "Custmer-2" + CUSTOMER, "Custmer-3" + CUSTOMER, "custmer-4" + CUSTOMER, "Custmer-5" + CUSTOMER,
			"Custmer-6" + CUSTOMER, "Custmer-7" + CUSTOMER, "custmer-8" + CUSTOMER, "Custmer-9" + CUSTOMER, "Vip-Custmer" + CUSTOMER,
			"r2_Custmer-1" + CUSTOMER, "r2_Custmer-2" + CUSTOMER, "r2_Custmer-3" + CUSTOMER, "r2_custmer-4" + CUSTOMER,
			"r2_Custmer-5" + CUSTOMER, "r2_Custmer-6" + CUSTOMER, "r2_Custmer-7" + CUSTOMER, "r2_custmer-8" + CUSTOMER,
			"r2_Custmer-9" + CUSTOMER, "r2_Vip-Custmer" + CUSTOMER, "Hero" + HERO, "Hero_white" + HERO, "Hero_blue" + HERO,
			"Heroine" + HERO, "Heroine_white" + HERO, "Heroine_blue" + HERO, "PastaMaker 2", "fire 1", "PizzaMaker 2", "pizza_bakery 3",
			"AssemblerChef 4", "workboard_things 3", "FryerChef 2", "fry_machine 4", "r2_grill_fry 3", "r2_BBQ-Sta 1", "r2_Standalone 3",
			"r2_Juicer 5", "r2_Work-Board 3", "r2_workboard_things 3", "r2_Fry+station 2", "r2_fry_machine_usa 8", "r2_soft_drink 3 0:39-44",
			"north_india_Chef 3", "r3_tandoori_samosa 6", "r3_panipuri 2", "Hyadrabadi-Chef 2", "r3_hydrabadi 7", "South_Indian_Chef 2",
			"r3_idli_dosa 4", "r3_meduwada 2", "r3_MixIndia 3", "r3_workboard_things 4", "coconut 2", "singer 3", "r2_Musician 1",
			"tubla_man 1", "fish_pot 0" };

	/** layout name and the control ids its menu looks up or handles. */
	static final String[] LAYOUTS = { "languageExport 0,2,4,5,7,8,10,16,17,19,28,30,35,37,39,42,44", "HudMenu 1,3,5,6",
			"LandingMenu 1,5,10,13-15,17", "MapMenu 5,16,17", "Marketting 40,41", "AvatarMenu 23,39,40", "AvatarNewMenu 15,40,43,44",
			"setting 1,3,4", "facebookLogin 1-5", "social 4,11-16,34,36-38,40,41,43,44,47,50-54,57,59",
			"inviteSupply 8,9,13-16,18,20,21,23,25,26,46", "refiil_supply 4,6,8,10-12,14-16,57,59",
			"UnlimitedSupplies 16,27,34-36,38,40-42", "BestDeal 16,27,34-36,38,40-43", "ComboDeal 16,27,34-36,38,40-44",
			"starterPack 1-4,7,44-48,51-56", "shop 1,3,7,16,19-23,25-27", "dailyreward 1,4-8,10,25",
			"googlePlaySerivesMenu 1,3,5,7,8,10,11,13,14", "UgradeMenu 15-17,19", "UgradePopUpMenu 15,24,25,27-30",
			"WinMenu 1,3,6,10,18,19,23-25,27-29,31", "XpLevelUpMenu 0,15,16,18,24,31-33,37", "PerfectionMenu 0,31,36-38",
			"ToDoListMenu 1,3,6,16,18,19", "ingameMenu" };

	/**
	 * Shape ids that map.effect must hold as EPolygon, with ranges expanded by ids.
	 */
	static final String MAP_POLYGONS = "113,115,117,119,122,124,128,130-131,133-134,136,138,142,145,147,149,151,154,156,158,160,162,164,245,326,333,"
			+ "610-613,677,685,698,796-799,801-819,834,909,1075,1080-1083,1085-1086,1090,1187,1292-1317,1489-1495,1519,1521-1522,1524,1531-1532,"
			+ "1534,1539,1546";
	/**
	 * Shape ids that map.effect must hold as ERect.
	 */
	static final String MAP_RECTS = "1-2,5-10,26,33-34,36,38,40,42,44,46,48,50,52,54,64,66,87,89,91,93,95,97,99,101,103,107,169-174,181,184,186,"
			+ "188,190,192,196,199-203,205-206,208-209,211,213-215,217-218,220-224,236,256-261,285,287-288,290,293,298-299,301-302,304,309,"
			+ "312-313,318,335,339,341-345,347-352,357-359,362,364-368,372,397-399,403,425,430-431,434-439,442,446,452,455-456,459-460,"
			+ "462-465,472-477,484,486-487,490-492,497-499,504,506,508-509,512-513,516-517,520,522,527,539,542,545-546,548-549,552,556-557,"
			+ "560,562,564,567,570-571,573,575,577,582-584,588,592-593,620,626,628,632,636,640,645,650,657,661,670,675,689,694,704,712,716,"
			+ "719,724,751-763,765-778,822-831,839,880-885,891-908,911-914,917,934-951,954-972,980,983-988,991,994-1001,1035,1039,1042,"
			+ "1054-1069,1093,1097,1100,1106,1109,1111,1114-1116,1119-1138,1140,1144-1147,1151,1157-1166,1180,1193,1198,1206-1208,1210-1213,"
			+ "1219,1222,1240-1252,1254-1266,1268-1274,1277-1278,1280-1286,1288-1289,1318-1319,1321-1327,1355-1370,1372-1373,1375,1380-1382,"
			+ "1386-1388,1390,1393-1402,1404-1437,1441,1443,1446-1451,1455,1458-1460,1462-1464,1469-1470,1472,1474-1475,1478-1479,1481-1484,"
			+ "1500-1502,1504-1507,1512-1513,1515,1526-1530,1533,1535-1536,1540,1542,1544-1545,1547";

	/**
	 * Set once by the test before any checker runs, and used by file for every read.
	 */
	private KitchenTycoonActivity activity;

	/**
	 * Expands "1-3,7" to 1, 2, 3, 7. A part without a dash splits into one element, so range[0]
	 * and range[length − 1] are the same number. A range written high to low adds nothing, and
	 * duplicates are kept in order.
	 */
	static int[] ids(String list) {
		Vector<Integer> all = new Vector<Integer>();
		for (String part : list.split(",")) {
			String[] range = part.split("-");
			for (int i = Integer.parseInt(range[0]); i <= Integer.parseInt(range[range.length - 1]); i++) {
				all.add(i);
			}
		}
		int[] out = new int[all.size()];
		for (int i = 0; i < out.length; i++) {
			out[i] = all.get(i);
		}
		return out;
	}

	/**
	 * getFileByteData returns null when no source has the name, so an absent asset fails here with
	 * its name as the message.
	 */
	private byte[] file(String name) {
		byte[] data = GTantra.getFileByteData(name, activity);
		assertNotNull(name, data);
		return data;
	}

	@Test
	public void everyAssetExistsLoadsAndHoldsTheIdsItsCallersUse() throws Exception {
		StandInServers.start();
		activity = Robolectric.buildActivity(KitchenTycoonActivity.class).create().get();
		Resources.init(activity);
		// the downloadable restaurants' and avatars' files, as a downloaded pack leaves them
		for (File pack : new File("stubs/standin/packs").listFiles()) {
			for (File f : pack.listFiles()) {
				java.nio.file.Files.copy(f.toPath(), new File(activity.getFilesDir(), f.getName()).toPath());
			}
		}
		// Runs the checkers in a fixed order, so fonts, clips and effects store their results in
		// Constants fields before layouts builds any menu.
		images();
		sheets();
		fonts();
		clips();
		effects();
		texts();
		sounds();
		layouts();
	}

	private void images() throws Exception {
		assertNotNull(Resources.createImage("appon_logo.png"));
		// getFields returns public fields only, and get(null) reads static ones, so a public
		// instance field would make get throw.
		for (Field field : Constants.class.getFields()) {
			loadImages(field.getName(), field.get(null));
		}
	}

	/**
	 * Recurses through one- and two-dimensional ImageLoadInfo arrays, building names such as
	 * FIELD[2][0] for the failure message. Null elements and other types are skipped because
	 * instanceof is false for them.
	 */
	private void loadImages(String name, Object value) {
		if (value instanceof ImageLoadInfo) {
			((ImageLoadInfo) value).loadImage();
			assertTrue(name, !((ImageLoadInfo) value).isNull());
		} else if (value instanceof ImageLoadInfo[] || value instanceof ImageLoadInfo[][]) {
			for (int i = 0; i < Array.getLength(value); i++) {
				loadImages(name + "[" + i + "]", Array.get(value, i));
			}
		}
	}

	private void sheets() throws Exception {
		// A 1 × 1 canvas is enough to run an animation's render code.
		Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		// Runs parallel to SHEETS: entry n names the Constants field whose sheet loads SHEETS[n].
		// The three restaurant object sheets load into the same field one after another, and so do
		// the three card sheets.
		String[] fields = { "IngameHudGtantra", "CoinsGtantra", "IngameObjectsGtantra", "IngameObjectsGtantra", "IngameObjectsGtantra",
				"UpdateCardGtantra", "UpdateCardGtantra", "UpdateCardGtantra", "AvatarCardGtantra", "IAP_UI", "ShopCardGtantra", "CakeGtantra" };
		for (int n = 0; n < SHEETS.length; n++) {
			String[] spec = SHEETS[n].split(" ");
			GTantra sheet = (GTantra) Constants.class.getField(fields[n]).get(null);
			sheet.Load(file(spec[0]), true);
			try {
				// Asking for the highest frame's width throws ArrayIndexOutOfBoundsException if
				// the sheet has fewer frames.
				sheet.getFrameWidth(Integer.parseInt(spec[1]));
				// A module spec with a comma is an id list, -1 means no modules are checked, and a
				// bare number n means modules 0 to n. An id list is recognised only by its comma,
				// so "3-5" alone would check 0 to 5.
				for (int m : spec[2].contains(",") ? ids(spec[2]) : spec[2].equals("-1") ? new int[0] : ids("0-" + spec[2])) {
					assertNotNull(spec[0] + " module " + m, sheet.getModuleImage(m));
				}
				if (!spec[3].equals("-1")) {
					// Renders one tick of the listed animation with looping on.
					new GAnim(sheet, Integer.parseInt(spec[3])).render(canvas, 0, 0, 0, true, new Paint());
				}
				for (int k = 4; k < spec.length; k++) {
					// Each pair is frame.rect, and the dot is escaped because split takes a regex.
					String[] fr = spec[k].split("\\.");
					// A frame or rect index past the sheet's data throws, which fails the check
					// with the spec line.
					sheet.getCollisionRect(Integer.parseInt(fr[0]), new int[4], Integer.parseInt(fr[1]));
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				fail(SHEETS[n] + ": " + e);
			}
		}
	}

	private void fonts() {
		Constants.HUD_NUMBER_FONT = new GFont(0, "NotoSansUI-Bold.ttf", activity);
		new GFont(0, "NotoSans-Regular.ttf", activity);
		Constants.NOTO_FONT = new GFont(0, "NOTOSANS-EXTRABOLDITALIC.TTF", activity);
	}

	private void clips() {
		for (String line : CLIPS) {
			String[] spec = line.split(" ");
			// A '+' in a spec stands for a space in the file name, as in r2_Fry+station.
			spec[0] = spec[0].replace('+', ' ');
			ENAnimationGroup group = ENUtil.loadAnimationGroup(file("/" + spec[0] + ".clips"));
			ImagePack pack = new ImagePack();
			// Offsets of 0 and 0 load the images at their own size.
			pack.load(file("/" + spec[0] + ".modules"), 0, 0);
			group.setImagePack(pack);
			if (spec[0].equals("button_star_effect")) {
				// Only button_star_effect is kept in Constants, and the other groups are dropped
				// after checking.
				Constants.StarEnAnimationGroup = group;
			}
			try {
				// Fetching the highest animation used throws if the group holds fewer animations.
				group.getAnimation(Integer.parseInt(spec[1]));
				for (int k = 2; k < spec.length; k++) {
					if (spec[k].startsWith("i")) {
						// An iN spec checks images 0 to N inclusive.
						for (int i = 0; i <= Integer.parseInt(spec[k].substring(1)); i++) {
							assertNotNull(spec[0] + " image " + i, pack.getImage(i));
						}
						continue;
					}
					String[] shapes = spec[k].split(":");
					for (int shape : ids(shapes[1])) {
						// A width of -1 marks the rect as unwritten, and a lookup that misses
						// leaves the array as it was, as ENUtilTest shows, so an absent shape
						// fails here.
						int[] rect = { 0, 0, -1, 0 };
						group.getCollisionRect(Integer.parseInt(shapes[0]), rect, shape);
						assertTrue(spec[0] + " animation " + shapes[0] + " shape " + shape, rect[2] >= 0);
					}
				}
			} catch (IndexOutOfBoundsException e) {
				fail(line + ": " + e);
			}
		}
	}

	/**
	 * findShape gives null for an id with no shape, and isInstance(null) is false, so unknown ids
	 * fail as well as shapes of another type.
	 */
	private static void shapes(EffectGroup group, Class type, String list) {
		for (int id : ids(list)) {
			assertTrue(type.getSimpleName() + " " + id, type.isInstance(com.garlevel.effectengine.Util.findShape(group, id)));
		}
	}

	private void effects() {
		// The arrow effect is loaded with effects only and kept in Constants, and fetching effect
		// 5 checks that at least six effects are present.
		Constants.arrowEffectGroup = com.garlevel.effectengine.Util.loadEffect(file("/arrow.effect"), false, true, false);
		Constants.arrowEffectGroup.getEffect(5);
		// Both map effect files are loaded with shapes, effects and resizing, so whatever static
		// resize percents are set at this point apply to them.
		EffectGroup outside = com.garlevel.effectengine.Util.loadEffect(file("/outSideMap.effect"), true, true, true);
		shapes(outside, ERect.class, "1,6,7,9");
		shapes(outside, EPolygon.class, "10-13");
		shapes(outside, EArc.class, "14");
		EffectGroup map = com.garlevel.effectengine.Util.loadEffect(file("/map.effect"), true, true, true);
		map.getEffect(0);
		shapes(map, EPolygon.class, MAP_POLYGONS);
		shapes(map, ERect.class, MAP_RECTS);
	}

	private void texts() {
		// Each of the seven languages must give at least 545 texts, while textinitial is read for
		// language 0 only and needs at least 10.
		for (int language = 0; language < 7; language++) {
			Vector texts = new Vector();
			new LoadText().loadText(texts, "langfilelocalized", language);
			assertTrue("language " + language, texts.size() >= 545);
		}
		Vector initial = new Vector();
		new LoadText().loadText(initial, "textinitial", 0);
		assertTrue(initial.size() >= 10);
	}

	private void sounds() throws Exception {
		SoundManager sounds = SoundManager.getInstance();
		for (int state = 0; state < 3; state++) {
			sounds.initSounds(activity, state);
		}
		sounds.initAllSounds(activity);
		// soundList is private, so it is read by reflection, and so is each entry's path field.
		Field field = SoundManager.class.getDeclaredField("soundList");
		field.setAccessible(true);
		List list = (List) field.get(sounds);
		// Polls every 20 ms for up to 20 s until the list holds 39 entries. If fewer arrive,
		// list.get below throws.
		for (long end = System.currentTimeMillis() + 20000; list.size() < 39 && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
		}
		for (int i = 0; i < 39; i++) {
			Field path = list.get(i).getClass().getDeclaredField("path");
			path.setAccessible(true);
			// openFd throws if the path names no asset it can open, so every one of the 39 sound
			// paths must resolve.
			activity.getAssets().openFd((String) path.get(list.get(i))).close();
		}
	}

	private void layouts() throws Exception {
		// The canvas singleton's private localizedText is given a fresh LocalizedText before any
		// menu is loaded.
		Field text = ResortTycoonCanvas.class.getDeclaredField("localizedText");
		text.setAccessible(true);
		text.set(ResortTycoonCanvas.getInstance(), new LocalizedText());
		for (String line : LAYOUTS) {
			// split drops trailing empty strings, so "ingameMenu", which has no list, yields one
			// part and only its load is checked.
			String[] spec = (line + " ").split(" ");
			// Menus are built for a 1280 × 800 screen, and each listed control id must be found
			// under the root container.
			Container root = com.garlevel.miniframework.Util.loadContainer(file("/" + spec[0] + ".menuex"), 1280, 800, 1280, 800, true);
			for (int id : spec.length < 2 ? new int[0] : ids(spec[1])) {
				assertNotNull(spec[0] + " control " + id, com.garlevel.miniframework.Util.findControl(root, id));
			}
		}
	}
}
