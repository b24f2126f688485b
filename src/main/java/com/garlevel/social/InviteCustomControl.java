/*
 * Draws and handles one horizontal row of a social invite list: a rounded coloured background, a
 * friend avatar, the refill image, a name above a description, and a green request button at the
 * right edge. paint lays the parts out from left to right by moving the shared x1 cursor.
 * pointerPress repeats paint's button geometry, so the area that reacts to a tap matches the drawn
 * button. A tap first needs a network connection. It then branches on id and on whether a Facebook
 * access token exists, sets flags on Request_Send_Supply_Menu, and switches the canvas or engine
 * state.
 */
package com.garlevel.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Util;
import com.facebook.AccessToken;

public class InviteCustomControl extends CustomControl {

	/**
	 * Row width given by the creator; getPreferredWidth returns it unchanged.
	 */
	int parent_width = 0;
	String strName;
	Bitmap img;
	private int id;
	String description;
	String req_send = StringConstants.Request;
	/**
	 * Scratch coordinates shared by paint and pointerPress; each call sets them again before
	 * reading them, so no value carries over from one call to the next.
	 */
	int x1 = 0, y1 = 0;
	/**
	 * The constructor always overwrites this; it is the row background colour, alpha included.
	 */
	int colorCode = 0xaa0821d6;

	public InviteCustomControl(int id, Bitmap img, String strName, String description, int width, int colorCode, String req_send) {
		this.id = id;
		// The avatar is resized once, here, to the size GraphicsUtil derives from FACEBOOK_IMAGE
		// with factor 100. getPreferredHeight uses the same base, so each row's avatar gets the
		// same target size whatever the source bitmap's size.
		this.img = GraphicsUtil.getResizedBitmap(img, GraphicsUtil.getRescaleIamgeWidth(Constants.FACEBOOK_IMAGE.getWidth(), 100), GraphicsUtil.getRescaleIamgeHeight(Constants.FACEBOOK_IMAGE.getHeight(), 100));
		this.strName = strName;
		setBorderThickness(0);
		setSizeSettingX(1);
		parent_width = width;
		this.description = description;
		this.colorCode = colorCode;
		this.req_send = req_send;
	}

	@Override
	public void paint(Canvas g, Paint p) {
		p.setColor(colorCode);
		GraphicsUtil.fillRoundRect(0, 0, getPreferredWidth(), getPreferredHeight(), g, p);
		// Resets the paint so the background colour does not carry over into the bitmaps and text
		// drawn next.
		p.reset();
		
		// Paint Avatar
		x1 = Util.getScaleValue(5, Constants.X_SCALE);
		GraphicsUtil.drawBitmap(g, img, x1, (getPreferredHeight() - img.getHeight()) >> 1, 0, p);
		// Moves the cursor past the avatar plus a 5-unit scaled gap; the refill image starts
		// there.
		x1 += img.getWidth() + Util.getScaleValue(5, Constants.X_SCALE);
		
		// Paint Refill Image
		int height = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_REFILL_BIG_IMAGE.getHeight(), 75);
		GraphicsUtil.paintRescaleImage(g, Constants.IMG_REFILL_BIG_IMAGE.getImage(), x1, (getPreferredHeight() - height) >> 1, 75, 75, p);
		x1 += GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_REFILL_BIG_IMAGE.getWidth(), 75) + Util.getScaleValue(5, Constants.X_SCALE);

		// Paint Name
		Constants.NOTO_FONT.setColor(44);
		// The name sits one font height above the row's vertical middle, and the description 5
		// scaled units below it. For example, a row height of 130 and a font height of 20 put the
		// name at y 45.
		y1 = (getPreferredHeight() >> 1) - Constants.NOTO_FONT.getFontHeight();
		Constants.NOTO_FONT.drawString(g, strName, x1, y1, 0, p);
		
		// Paint Description
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
			Constants.NOTO_FONT.setColor(0x4f);
		} else {
			Constants.NOTO_FONT.setColor(0x4E);
		}
		y1 = (getPreferredHeight() >> 1) + Util.getScaleValue(5, Constants.Y_SCALE);
		Constants.NOTO_FONT.drawString(g, description, x1, y1, 0, p);

		// Paint Request Button
		x1 = getPreferredWidth() - Constants.GREEN_BUTTON_BG.getWidth() - com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.X_SCALE);
		// The button is right-aligned with a 2-unit scaled margin and centred vertically; x1
		// already holds its left edge, which is used to centre the label.
		GraphicsUtil.drawBitmap(g, Constants.GREEN_BUTTON_BG.getImage(), getPreferredWidth() - Constants.GREEN_BUTTON_BG.getWidth() - com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.X_SCALE), (getPreferredHeight() - Constants.GREEN_BUTTON_BG.getHeight()) >> 1, 0, p);
		 
		// Paint Request Text
		Constants.NOTO_FONT.setColor(0x24);
		// Centres the label in the button: a button 200 wide and a label 80 wide put the text 60
		// past the button's left edge.
		x1 = x1 + ((Constants.GREEN_BUTTON_BG.getWidth() - Constants.NOTO_FONT.getStringWidth(req_send)) >> 1);
		y1 = (getPreferredHeight() - Constants.NOTO_FONT.getStringHeight(req_send)) >> 1;
		Constants.NOTO_FONT.drawString(g, req_send, x1, y1, 0, p);
	}

	@Override
	public int getPreferredHeight() {
		// The row is 30 scaled units taller than the avatar's target height; paint's centring
		// splits that margin above and below the avatar.
		return GraphicsUtil.getRescaleIamgeHeight(Constants.FACEBOOK_IMAGE.getHeight(), 100) + Util.getScaleValue(30, Constants.Y_SCALE);
	}

	@Override
	public int getPreferredWidth() {

		Constants.NOTO_FONT.setColor(0x25);
		// The control always spans the width given by its parent
		return parent_width;
	}

	@Override
	public void pointerPress(int pX, int pY) {
		
		// Without a connection, a toast is posted through the activity's handler instead of being
		// shown from the touch path, and the tap is ignored.
		if (!GameActivity.checkInternetConnection()) {
			GameActivity.getHandler().post(new Runnable() {
				public void run() {
					Toast.makeText(GameActivity.getInstance(), StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, Toast.LENGTH_LONG).show();
				}
			});
			return;
		}
		// Hit area in the parent's coordinates: the same offset as the button drawn in paint,
		// shifted by the control's own getX and getY.
		x1 = getX() + (getPreferredWidth() - Constants.GREEN_BUTTON_BG.getWidth() - com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.X_SCALE));
		Constants.NOTO_FONT.setColor(44);
		if (com.garlevel.miniframework.Util.isInRect(x1, getY() + ((getPreferredHeight() - Constants.GREEN_BUTTON_BG.getHeight()) >> 1), Constants.GREEN_BUTTON_BG.getWidth(), Constants.GREEN_BUTTON_BG.getHeight(), pX, pY)) {

			// id picks which flag is raised: 0 marks a supply request, 1 a supply send, and other
			// ids do nothing. With a token, the friend selection is reset to all and canvas state
			// 17 is set, or engine state 22 when the canvas is in state 8. Without a token, canvas
			// state 18 or engine state 23 is set instead.
			switch (id) {

			case 0:
				if (AccessToken.getCurrentAccessToken() != null) {
					Request_Send_Supply_Menu.isSend_supply_pressed = false;
					Request_Send_Supply_Menu.isRequest_supply_pressed = true;
					Request_Send_Supply_Menu.getInstance().setSelectAll(false);
					Request_Send_Supply_Menu.getInstance().selectAllFriends();

					if (ResortTycoonCanvas.getCanvasState() != 8) {
						ResortTycoonCanvas.setPreVousCanvasState(16);
						ResortTycoonCanvas.getInstance().setCanvasState(17);
					} else {
						ResortTycoonEngine.setEnginePreviousState(21);
						ResortTycoonEngine.setEngineState(22);
					}
				} else {
					if (ResortTycoonCanvas.getCanvasState() != 8) {
						// Only the request branch records a back state on Social_Menu: 4 on the
						// canvas path, 10 on the engine path.
						Social_Menu.getInstance().setBackState(4);
						ResortTycoonCanvas.setPreVousCanvasState(16);
						ResortTycoonCanvas.getInstance().setCanvasState(18);
					} else {
						Social_Menu.getInstance().setBackState(10);
						ResortTycoonEngine.setEnginePreviousState(21);
						ResortTycoonEngine.setEngineState(23);
					}
				}
				break;
			case 1:
				if (AccessToken.getCurrentAccessToken() != null) {
					Request_Send_Supply_Menu.isRequest_supply_pressed = false;
					Request_Send_Supply_Menu.isSend_supply_pressed = true;
					Request_Send_Supply_Menu.getInstance().setSelectAll(false);
					Request_Send_Supply_Menu.getInstance().selectAllFriends();

					if (ResortTycoonCanvas.getCanvasState() != 8) {
						ResortTycoonCanvas.setPreVousCanvasState(16);
						ResortTycoonCanvas.getInstance().setCanvasState(17);
					} else {
						ResortTycoonEngine.setEnginePreviousState(21);
						ResortTycoonEngine.setEngineState(22);
					}
				} else {
					if (ResortTycoonCanvas.getCanvasState() != 8) {
						ResortTycoonCanvas.setPreVousCanvasState(16);
						ResortTycoonCanvas.getInstance().setCanvasState(18);
					} else {
						ResortTycoonEngine.setEnginePreviousState(21);
						ResortTycoonEngine.setEngineState(23);
					}
				}
				break;
			}

		}
	}

	@Override
	public void pointerRealease(int pX, int pY) {

	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {

	}
}
