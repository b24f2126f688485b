/*
 * Lays out no content of its own: drawing and size both come from the UpgradePopUpMenu singleton,
 * keyed by identifier, with id passed through to paintItem. Pointer input and grayscale are
 * ignored.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;

public class UpgradePopUpGenericCustomControl extends CustomControl {

    int id;
    int identifier;

    public UpgradePopUpGenericCustomControl(int id, int identifier) {
        this.id = id;
        this.identifier = identifier;
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        // painting is delegated to the upgrade pop-up menu
        UpgradePopUpMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
        
    }

    @Override
    public int getPreferredWidth() {
	// Width and height are looked up by identifier alone, so controls sharing an identifier report
	// the same size.
	return UpgradePopUpMenu.getInstance().getCustomWidth(identifier);
    }

    @Override
    public int getPreferredHeight() {
	return UpgradePopUpMenu.getInstance().getCustomHeight(identifier); 
    }

    @Override
    public int getClassCode() {
	return 0;
    } 

    @Override
    public void pointerPress(int x, int y) {
    }

    @Override
    public void pointerRealease(int x, int y) {
    }

    @Override
    public void setGrayScale(boolean isGrayScaleEnabled) {
    }

}
