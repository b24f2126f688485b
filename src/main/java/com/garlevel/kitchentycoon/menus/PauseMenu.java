/*
 * Singleton pause menu that loads its layout from a menu resource and forwards drawing and every
 * touch phase to the resulting container. Until load succeeds, or after unload, the container is
 * null and paint and the touch methods do nothing. Back only sets the engine state to 9.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;

public class PauseMenu implements MenuInterface {

	private ScrollableContainer container;

	private final static PauseMenu ourInstance = new PauseMenu();

	public static PauseMenu getInstance() {

		return ourInstance;
	}

	private PauseMenu() {

	}

	@Override
	public void paint(Canvas g, Paint p) {

		if (container != null) {
			Tint.getInstance().paintAplha(g, 150, p);
			container.paintUI(g, p);
		}
	}

	@Override
	public void pointerPressed(int x, int y) {

		if (container != null) {
			container.pointerPressed(x, y);

		}
	}

	@Override
	public void pointerDragged(int x, int y) {

		// Unlike the shop menu, drags are always forwarded.
		if (container != null) {
			container.pointerDragged(x, y);
		}
	}

	@Override
	public void pointerReleased(int x, int y) {

		if (container != null) {
			container.pointerReleased(x, y);
		}

	}

	@Override
	public void load() {

		try {
			// Font slot 0 and PNG box slots 0 and 1 get the same values InAppPurchaseMenu uses.
			// They must be set before loadContainer, because they are cleared once the container
			// is built.
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			
			NinePatchPNGBox box = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(),
					Constants.BIG4.getImage(), 0xffffd794, Constants.BIG5.getImage(), Constants.BIG8.getImage(),
					Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(),
					Constants.BIG7.getImage());

			NinePatchPNGBox box1 = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(),
					Constants.S4.getImage(), 0xfffafac2, Constants.S5.getImage(), Constants.S8.getImage(),
					Constants.S6.getImage(), Constants.S3.getImage(), Constants.S9.getImage(), Constants.S7.getImage());
			
			ResourceManager.getInstance().setPNGBoxResource(0, box);
			ResourceManager.getInstance().setPNGBoxResource(1, box1);
			// The 1280 by 800 design is scaled to the screen and realigned once on load, whereas
			// the shop realigns on its first create call.
			container = Util.loadContainer(GTantra.getFileByteData("/ingameMenu.menuex", KitchenTycoonActivity.getInstance()),
					1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					true);		
			Util.reallignContainer(container);
			ResourceManager.getInstance().clear();

		} catch (Exception e) {
			// A failure is only printed, leaving container null so the menu does nothing.
			e.printStackTrace();

		}
	}


	public void reset() {

	}

	@Override
	public void unload() {
		container = null;
	}

	@Override
	public void OnBackPressed() {
		// Back does not unload the menu; it only changes the engine state.
		ResortTycoonEngine.setEngineState(9);
	}

	public ScrollableContainer getContainer() {
		return container;
	}


	@Override
	public void update() {
		
	}
}
