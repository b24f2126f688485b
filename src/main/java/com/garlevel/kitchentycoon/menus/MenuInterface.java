/*
 * Contract the menus share: loading and unloading, per-frame update, drawing, routing each touch
 * phase, and back handling.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface MenuInterface {
	void paint(Canvas g, Paint p);
	void pointerPressed(int x, int y);
	void pointerDragged(int x, int y);
	void pointerReleased(int x, int y);
	void load();
	void reset();
	void unload();
	void OnBackPressed();
	void update();
	
}
