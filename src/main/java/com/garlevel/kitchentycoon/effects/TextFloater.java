/*
 * Floats a text label straight up from a point by half the screen height. addTextEffect builds a
 * floater, sets its line with init and hands it to HudMenu. Each update steps the line, and paint
 * draws the label at the last position read, until isLineOver reports the end.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.LineWalkerWithtFloat;

public class TextFloater {
	private int initialX, initialY;
	private int lastX, lastY;
	private int currentX, currentY;
	private String text;

	LineWalkerWithtFloat line = new LineWalkerWithtFloat();
	 int fontStyleId;
	
	public TextFloater(String text) {
		this.text = text;
		// -1 means no style was given, and paint then uses color 54.
		this.fontStyleId=-1;
	}
	
	public TextFloater(String text, int fontStyleId) {
		this.text = text;
		this.fontStyleId=fontStyleId;
	}

	public static void addTextEffect(int x, int y, String text) {
		TextFloater textFloater = new TextFloater(text);
		textFloater.init(x, y);
		HudMenu.getInstance().addTextEffect(textFloater);
	}
	public static void addTextEffect(int x, int y, String text, int speed, int fontStyleId) {
		TextFloater textFloater = new TextFloater(text, fontStyleId);
		textFloater.init(x, y, speed);
		HudMenu.getInstance().addTextEffect(textFloater);
	}

	public void init(int startX, int startY) {
		this.initialX = startX;
		this.initialY = startY;
		this.lastX = startX;
		// Shifting by 1 halves the screen height: with a height of 800, text starting at y 600
		// rises to y 200.
		lastY = startY - (Constants.SCREEN_HEIGHT >> 1);

		line.init(initialX, initialY, lastX, lastY, Constants.TEXT_UP_MOVE_SPEED);
		currentX = (int) line.getX();
		currentY = (int) line.getY();
	}
	public void init(int startX, int startY, int speed) {
		this.initialX = startX;
		this.initialY = startY;
		this.lastX = startX;
		lastY = startY - (Constants.SCREEN_HEIGHT >> 1);

		// The given speed is used only here; update always steps with TEXT_UP_MOVE_SPEED.
		line.init(initialX, initialY, lastX, lastY,speed);
		currentX = (int) line.getX();
		currentY = (int) line.getY();
	}

	public void paint(Canvas canvas, Paint paint) {
		if(fontStyleId != -1){
			Constants.NOTO_FONT.setColor(fontStyleId);
		}else{
			Constants.NOTO_FONT.setColor(54);
		}
		Constants.NOTO_FONT.drawString(canvas, text,
				currentX, currentY, 272, paint);

	}

	public void update() {
			// Position is read before the step, so paint shows the previous step's point. The
			// final point is drawn only on the tick after the line ends.
			currentX = (int) line.getX();
			currentY = (int) line.getY();

			if (!line.isOver()) {
				line.update(Constants.TEXT_UP_MOVE_SPEED);
			}
	}

	public boolean isLineOver() {
		if (line.isOver())
			return true;
		else
			return false;
	}

}
