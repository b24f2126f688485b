/*
 * Singleton that draws the in-game kitchen background for the hotel chosen by
 * Constants.HOTEL_INDEX and builds clip paths from polygons in a loaded map effect. load() fetches
 * four background tiles, lays them out as a 2x2 block centred on the screen, loads /map.effect
 * into bgEffectGroup and then calls reset(), so reset() and paintBG() depend on load() having run
 * first. reset() turns map polygons into Path fields: path1 and path2 split counters by their
 * chef's lock state, and path3 to path10 hold single regions whose meaning changes with the hotel.
 * The paint...Alpha methods dim the whole canvas except one of these paths.
 */
package com.garlevel.kitchentycoon;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;

import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.FishTank;
import com.garlevel.kitchentycoon.view.chefs.HydrabadiChef;
import com.garlevel.kitchentycoon.view.chefs.JuicerChef;
import com.garlevel.kitchentycoon.view.chefs.MixIndianChef;
import com.garlevel.kitchentycoon.view.chefs.NorthIndiaChef;
import com.garlevel.kitchentycoon.view.chefs.PizzaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2DeepFryerChef;
import com.garlevel.tint.Tint;

public class BackGround {

	/**
	 * Map effect loaded from /map.effect; reset() looks up counter polygons in it by id, and
	 * paintBG() draws its first effect when paintPath is set. It stays null if loading throws on
	 * the first load.
	 */
	EffectGroup bgEffectGroup = null;
	/**
	 * Starts false; when true, paintBG() draws effect 0 of the map centred on the screen over the
	 * background.
	 */
	boolean paintPath = false;
	/**
	 * Starts false and, like paintCustumerNode, is only read through its getter.
	 */
	boolean paintHeroNode = false;
	boolean paintCustumerNode = false;
	/**
	 * Top-left corners of the four tiles in the order top-left, top-right, bottom-left,
	 * bottom-right, filled by load().
	 */
	int imagePosX[] = new int[4];
	int imagePosY[] = new int[4];
	/**
	 * Translation matrices built from imagePosX/imagePosY in load() and passed to drawBitmap in
	 * paintBG().
	 */
	Matrix posM[] = { new Matrix(), new Matrix(), new Matrix(), new Matrix() };

	/**
	 * Ids of polygons inside the map effect; reset() passes them to Util.findShape to get each
	 * counter or storage area of the current hotel.
	 */
	public static final int PIZZA_COUNTER_POLY_ID = 612;

	public static final int PASTA_COUNTER_POLY_ID = 613;

	public static final int ASSEMBLER_COUNTER_POLY_ID = 611;

	public static final int DEEP_FRYER_COUNTER_POLY_ID = 610;

	public static final int ASSEMBLER2_COUNTER_POLY_ID = 1081;

	public static final int COFEE_COUNTER_POLY_ID = 122;

	public static final int PASTA_STORAGE_COUNTER_POLY_ID = 685;

	public static final int ASSEMBLER_STORAGE_COUNTER_POLY_ID = 698;

	public static final int COKE_COUNTER_POLY_ID = 1075;
	public static final int JUICE_COUNTER_POLY_ID = 1082;
	public static final int GRILL_COUNTER_POLY_ID = 1083;
	public static final int DEEP_FRYER2_COUNTER_POLY_ID = 1080;

	public static final int ASSEMBLER2_STORAGE_COUNTER_POLY_ID = 1085;
	public static final int GRILL_STORAGE_COUNTER_POLY_ID = 1086;
	public static final int DEEP_FRYER2_STORAGE__POLY_ID = 1080;
	public static final int PASTA_COUNTER_CLICK_POLY_ID = 677;
	public static final int GRILL_COUNTER_CLICK_POLY_ID = 1090;

	public static final int LANDING_POLY_ID_COUNTER_HYDRABADI = 1490;
	public static final int LANDING_POLY_ID_COUNTER_SOUTH_INDIA = 1491;
	public static final int LANDING_POLY_ID_COUNTER_NORTH_INDIA = 1492;
	public static final int LANDING_POLY_ID_COUNTER_MIX_DISH = 1519;

	public static final int LANDING_POLY_ID_COUNTER_NORTH_INDIA_STORAGE = 1495;
	public static final int LANDING_POLY_ID_COUNTER_SOUTH_INDIA_STORAGE = 1494;
	public static final int LANDING_POLY_ID_COUNTER_HYDRABADI_STORAGE = 1521;

	public static final int LANDING_POLY_ID_COUNTER_CLICK_NORTH_INDIA = 1493;

	public static final int LANDING_POLY_ID_COUNTER_CLICK_SOUTH_INDIA = 1524;
	public static final int LANDING_POLY_ID_COUNTER_CLICK_HYDRABADI = 1522;

	public static final int LANDING_POLY_ID_COUNTER_COCONOT = 1489;
	/**
	 * Clip regions built by reset(): path1 is the union of counters left undimmed by paintAlpha(),
	 * path2 collects counters whose chef reports isAllRecLocked(), and path3 to path10 are slots
	 * whose polygon depends on the hotel index.
	 */
	private Path path1;
	private Path path2;
	private Path path3;
	private Path path4;
	private Path path5;
	private Path path6;
	private Path path7;
	private Path path8;
	private Path path9;
	private Path path10;

	/**
	 * Created eagerly at class initialisation; the private constructor does no work, so nothing is
	 * drawable until load() runs.
	 */
	private static final BackGround ourInstance = new BackGround();

	public static BackGround getInstance() {
		return ourInstance;
	}

	private BackGround() {

	}

	/**
	 * Constants.HOTEL_INDEX must already be set, since it picks the tile images here and, through
	 * reset(), the polygons for that hotel.
	 */
	public void load() {

		Constants.IngameBg[Constants.HOTEL_INDEX][0].loadImage();
		Constants.IngameBg[Constants.HOTEL_INDEX][1].loadImage();
		Constants.IngameBg[Constants.HOTEL_INDEX][2].loadImage();
		Constants.IngameBg[Constants.HOTEL_INDEX][3].loadImage();
		// Centres the combined width of the two top tiles and the combined height of the two left
		// tiles: on an 800x480 screen with top widths 512 and 288 and left heights 256 and 224, x0
		// = 400 - 400 = 0 and y0 = 240 - 240 = 0.
		imagePosX[0] = (Constants.SCREEN_WIDTH >> 1)
				- ((Constants.IngameBg[Constants.HOTEL_INDEX][0].getWidth() + Constants.IngameBg[Constants.HOTEL_INDEX][1].getWidth()) >> 1);
		imagePosY[0] = (Constants.SCREEN_HEIGHT >> 1)
				- ((Constants.IngameBg[Constants.HOTEL_INDEX][0].getHeight() + Constants.IngameBg[Constants.HOTEL_INDEX][2].getHeight()) >> 1);

		// The other tiles sit edge to edge: top-right beside tile 0, bottom-left below tile 0,
		// bottom-right beside tile 2 and below tile 1, so in the example x1 = 512 and y2 = 256.
		imagePosX[1] = imagePosX[0] + Constants.IngameBg[Constants.HOTEL_INDEX][0].getWidth();
		imagePosY[1] = imagePosY[0];
		imagePosX[2] = imagePosX[0];
		imagePosY[2] = imagePosY[1] + Constants.IngameBg[Constants.HOTEL_INDEX][0].getHeight();

		imagePosX[3] = imagePosX[2] + Constants.IngameBg[Constants.HOTEL_INDEX][2].getWidth();
		imagePosY[3] = imagePosY[1] + Constants.IngameBg[Constants.HOTEL_INDEX][1].getHeight();

		// Each matrix is reset before translating so that a repeated load() does not add a second
		// offset.
		posM[0].reset();
		posM[0].postTranslate(imagePosX[0], imagePosY[0]);

		posM[1].reset();
		posM[1].postTranslate(imagePosX[1], imagePosY[1]);

		posM[2].reset();
		posM[2].postTranslate(imagePosX[2], imagePosY[2]);

		posM[3].reset();
		posM[3].postTranslate(imagePosX[3], imagePosY[3]);

		// On failure the stack trace is printed and bgEffectGroup keeps its previous value, yet
		// reset() is still called and reads the map from it.
		try {
			bgEffectGroup = Util.loadEffect(GTantra.getFileByteData("/map.effect", KitchenTycoonActivity.getInstance()), true, true, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
		reset();
	}

	/**
	 * Rebuilds the clip paths from the map for the current hotel; chef lock states are sampled
	 * only here, so the paths reflect them as of the last call. For a hotel index other than 0, 1
	 * or 2 nothing is changed.
	 */
	public void reset() {
		if (Constants.HOTEL_INDEX == 0) {
			path1 = null;
			path2 = null;
			// Single-region slots for hotel 0; path7 to path10 are not assigned in this branch and
			// keep whatever an earlier reset() left.
			path3 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), PIZZA_COUNTER_POLY_ID));
			path4 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), PASTA_STORAGE_COUNTER_POLY_ID));
			path5 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER_COUNTER_POLY_ID));
			path6 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER_STORAGE_COUNTER_POLY_ID));
			// path1 always starts with the pasta counter; each other counter is appended to path1
			// when its chef is not fully locked, otherwise to path2. For example, pizza unlocked
			// with assembler and fryer locked gives path1 = pasta + pizza and path2 = assembler +
			// fryer.
			path1 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), PASTA_COUNTER_POLY_ID));
			if (!PizzaMakerChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), PIZZA_COUNTER_POLY_ID)));
			} else {
				path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), PIZZA_COUNTER_POLY_ID));
			}
			if (!AssemblerChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER_COUNTER_POLY_ID)));
			} else {
				// path2 was nulled at the start of the branch, so the first locked counter creates
				// it and later ones are appended.
				if (path2 == null) {
					path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER_COUNTER_POLY_ID));
				} else {
					path2.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER_COUNTER_POLY_ID)));
				}
			}
			if (!DeepFryerChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER_COUNTER_POLY_ID)));
			} else {
				if (path2 == null) {
					path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER_COUNTER_POLY_ID));
				} else {
					path2.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER_COUNTER_POLY_ID)));
				}
			}

		} else if (Constants.HOTEL_INDEX == 1) {
			// The fish tank belongs to hotel 1 only and is loaded on every reset() for it;
			// unLoad(), update() and paintBG() likewise handle it only for hotel index 1.
			FishTank.getInstance().load();
			path1 = null;
			path2 = null;
			path3 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), JUICE_COUNTER_POLY_ID));
			path4 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), GRILL_STORAGE_COUNTER_POLY_ID));
			path5 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER2_COUNTER_POLY_ID));
			path6 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER2_STORAGE_COUNTER_POLY_ID));
			path7 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER2_STORAGE__POLY_ID));
			path8 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER2_COUNTER_POLY_ID));
			// Same scheme as hotel 0, with the grill counter as the fixed base of path1 and the
			// juice, assembler and deep fryer counters placed by lock state.
			path1 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), GRILL_COUNTER_POLY_ID));

			if (!JuicerChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), JUICE_COUNTER_POLY_ID)));
			} else {
				path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), JUICE_COUNTER_POLY_ID));
			}
			if (!Resort2AssemblerChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER2_COUNTER_POLY_ID)));
			} else {
				if (path2 == null) {
					path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER2_COUNTER_POLY_ID));
				} else {
					path2.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), ASSEMBLER2_COUNTER_POLY_ID)));
				}
			}
			if (!Resort2DeepFryerChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER2_COUNTER_POLY_ID)));
			} else {
				if (path2 == null) {
					path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER2_COUNTER_POLY_ID));
				} else {
					path2.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), DEEP_FRYER2_COUNTER_POLY_ID)));
				}
			}

		} else if (Constants.HOTEL_INDEX == 2) {
			path1 = null;
			path2 = null;
			path3 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_HYDRABADI_STORAGE));
			path4 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_SOUTH_INDIA_STORAGE));
			path5 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_NORTH_INDIA_STORAGE));
			path6 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_MIX_DISH));
			path7 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_COCONOT));
			path8 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_HYDRABADI));
			path9 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_SOUTH_INDIA));
			path10 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_NORTH_INDIA));

			// In hotel 2 the south India and coconut counters are always in path1; the hydrabadi,
			// north India and mix dish counters go to path1 or path2 by lock state.
			path1 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_SOUTH_INDIA));
			path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_COCONOT)));
			if (!HydrabadiChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_HYDRABADI)));
			} else {
				path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_HYDRABADI));
			}
			if (!NorthIndiaChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_NORTH_INDIA)));
			} else {
				if (path2 == null) {
					path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_NORTH_INDIA));
				} else {
					path2.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_NORTH_INDIA)));
				}
			}
			if (!MixIndianChef.getInstance().isAllRecLocked()) {
				path1.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_MIX_DISH)));
			} else {
				if (path2 == null) {
					path2 = Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_MIX_DISH));
				} else {
					path2.addPath(Util.getPath((EPolygon) Util.findShape(getInstance().getMap(), LANDING_POLY_ID_COUNTER_MIX_DISH)));
				}
			}

		}

	}

	/**
	 * Takes the hotel index from ResortTycoonEngine.getLoadedHotelIndex() rather than
	 * Constants.HOTEL_INDEX to choose which tile images to clear and whether to unload the fish
	 * tank.
	 */
	public void unLoad() {
		int hotelIndex = ResortTycoonEngine.getInstance().getLoadedHotelIndex();
		// Only path1 and path2 are dropped; the other slots keep their last values until the next
		// reset().
		path1 = null;
		path2 = null;
		Constants.IngameBg[hotelIndex][0].clear();
		Constants.IngameBg[hotelIndex][1].clear();
		Constants.IngameBg[hotelIndex][2].clear();
		Constants.IngameBg[hotelIndex][3].clear();
		if (hotelIndex == 1) {
			FishTank.getInstance().unLoad();
		}

	}

	/**
	 * Advances the fish tank when hotel 1 is current; other hotels have nothing to update here.
	 */
	public void update() {
		if (Constants.HOTEL_INDEX == 1) {
			FishTank.getInstance().update();
		}
	}

	/**
	 * Draw order sets layering: tiles first, then the fish tank, then the dimming overlay and
	 * finally the optional map effect, each covering the earlier ones.
	 */
	public void paintBG(Canvas canvas, Paint paint) {
		canvas.drawBitmap(Constants.IngameBg[Constants.HOTEL_INDEX][0].getImage(), posM[0], null);
		canvas.drawBitmap(Constants.IngameBg[Constants.HOTEL_INDEX][1].getImage(), posM[1], null);
		canvas.drawBitmap(Constants.IngameBg[Constants.HOTEL_INDEX][2].getImage(), posM[2], null);
		canvas.drawBitmap(Constants.IngameBg[Constants.HOTEL_INDEX][3].getImage(), posM[3], null);
		if (Constants.HOTEL_INDEX == 1) {
			FishTank.getInstance().paint(canvas, paint);
		}
		// The dimming runs only while the engine state is 10 and LandingMenu reports its upgrade
		// animation.
		if (ResortTycoonEngine.getEngineState() == 10 && LandingMenu.getInstance().ispaintUpgradeAnim()) {
			paintAlpha(canvas, paint);
		}
		if (paintPath) {
			bgEffectGroup.getEffect(0).paint(canvas, (Constants.SCREEN_WIDTH >> 1), (Constants.SCREEN_HEIGHT >> 1), false, 0, paint);
		}
	}

	/**
	 * Clipping with DIFFERENCE excludes path1, so Tint fills everything else at level 150 and the
	 * counters in path1 stay undimmed; save/restore keeps the clip from affecting later drawing.
	 * Needs reset() to have set path1.
	 */
	public void paintAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path1, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();

	}

	/**
	 * Same dimming as paintAlpha() around slot path3, which reset() sets to the pizza counter in
	 * hotel 0 and the juice counter in hotel 1.
	 */
	public void paintPizzaAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path3, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path4: pasta storage in hotel 0, grill storage in hotel 1.
	 */
	public void paintPastaStorageAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path4, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path5: the assembler counter of hotel 0 or hotel 1.
	 */
	public void paintWorkBoardAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path5, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path6: the assembler storage of hotel 0 or hotel 1.
	 */
	public void paintWorkBoardStorageAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path6, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path7, which reset() assigns only for hotels 1 and 2 (the coconut counter in hotel 2).
	 */
	public void paintFryerAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path7, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path8, which reset() assigns only for hotels 1 and 2 (the hydrabadi counter in hotel
	 * 2).
	 */
	public void paintFryerStorageAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path8, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Also read by reset() through getInstance(), which returns this same object.
	 */
	public EffectGroup getMap() {
		return bgEffectGroup;
	}

	public boolean isPaintHeroNode() {
		return paintHeroNode;
	}

	public boolean isPaintCustumerNode() {
		return paintCustumerNode;
	}

	/**
	 * Shares slot path3 with paintPizzaAlpha(); in hotel 2 reset() fills it with the hydrabadi
	 * storage polygon.
	 */
	public void paintHydrabadiStorageAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path3, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path4, the south India storage polygon in hotel 2.
	 */
	public void paintSouthIndianStorageAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path4, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path5, the north India storage polygon in hotel 2.
	 */
	public void paintNorthIndianStorageAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path5, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path6, the mix dish counter in hotel 2.
	 */
	public void paintMixIndianAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path6, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path7, the coconut counter in hotel 2.
	 */
	public void paintCoconutAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path7, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path8, the hydrabadi counter in hotel 2.
	 */
	public void paintHydrabadiAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path8, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path9, assigned by reset() only in hotel 2, where it holds the south India counter.
	 */
	public void paintSouthIndianAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path9, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

	/**
	 * Slot path10, assigned by reset() only in hotel 2, where it holds the north India counter.
	 */
	public void paintNorthIndianAlpha(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path10, Region.Op.DIFFERENCE);
		Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		canvas.restore();
	}

}
