package com.garlevel.balloon;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * The balloons of the happy-hour power-up. initBlast releases a wave of red, blue and yellow
 * balloons spread across the screen width; each waits a random number of updates, then rises
 * from below the bottom edge to above the top at a random speed between
 * Constants.BALLON_MIN_UP_MOVE_SPEED and BALLON_MAX_UP_MOVE_SPEED (pixels per second).
 * PowerUpManager updates and paints them while happy hour runs.
 */
public class BaloonManager {

	private static final int BALOON_COUNT = 12;
	private static final int MAX_DELAY = 60;

	private static BaloonManager instance;
	private Vector<Baloon> vector = new Vector<Baloon>();

	private BaloonManager() {
	}

	public static BaloonManager getInstace() {
		if (instance == null)
			instance = new BaloonManager();
		return instance;
	}

	public void initBlast() {
		ImageLoadInfo[] images = { Constants.BALLOON_RED, Constants.BALLOON_BLUE, Constants.BALLOON_YELLOW };
		for (int i = 0; i < images.length; i++) {
			if (images[i].isNull())
				images[i].loadImage();
		}
		vector.removeAllElements();
		int slot = Constants.SCREEN_WIDTH / BALOON_COUNT;
		for (int i = 0; i < BALOON_COUNT; i++) {
			ImageLoadInfo image = images[i % images.length];
			// One balloon per slot of the screen width, centred somewhere in the middle half of it.
			int x = slot * i + Util.getRandomNumber(slot >> 2, (slot * 3) >> 2) - (image.getWidth() >> 1);
			vector.add(new Baloon(image, x, Util.getRandomNumber(0, MAX_DELAY)));
		}
	}

	public void update() {
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).update();
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).paint(canvas, paint);
		}
	}

	private static class Baloon {
		private ImageLoadInfo image;
		private int x;
		private int delay;
		private int updateCount = 0;
		private LineWalkerWithtFloat walker = new LineWalkerWithtFloat();

		Baloon(ImageLoadInfo image, int x, int delay) {
			this.image = image;
			this.x = x;
			this.delay = delay;
		}

		void update() {
			if (++updateCount <= delay) {
				return;
			}
			if (!walker.isInited()) {
				walker.init(x, Constants.SCREEN_HEIGHT, x, -image.getHeight(),
						Util.getRandomNumber(Constants.BALLON_MIN_UP_MOVE_SPEED, Constants.BALLON_MAX_UP_MOVE_SPEED));
			} else if (!walker.isOver()) {
				walker.update(0);
			}
		}

		void paint(Canvas canvas, Paint paint) {
			if (walker.isInited() && !walker.isOver()) {
				GraphicsUtil.drawBitmap(canvas, image.getImage(), (int) walker.getX(), (int) walker.getY(), 0, paint);
			}
		}
	}
}
