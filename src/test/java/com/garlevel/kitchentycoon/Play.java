package com.garlevel.kitchentycoon;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game in its host, Robolectric. Run only when named:
 *   mvn -q test -Dtest=Play -Dplay="tap 640 400; wait 2000; back"
 * Steps: tap X Y, drag X1 Y1 X2 Y2, back, wait MS. After each step the screen is saved as
 * target/play/NN.png and one line tells canvas state, engine state, coins, gems, supplies and XP
 * level. With no script it plays a first run: logo, language (English), splash, avatar choice, map.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		String script = System.getProperty("play", "wait 3000; tap 265 350; wait 15000; tap 460 440; wait 3000");
		Host host = Host.launch();
		int n = 0;
		host.saveScreen(new File("target/play/" + String.format("%02d", n) + ".png"));
		System.out.println(String.format("%02d start: ", n) + Host.status());
		for (String step : script.split(";")) {
			String[] w = step.trim().split("\\s+");
			if (w[0].isEmpty()) {
				continue;
			}
			if (w[0].equals("tap")) {
				host.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			} else if (w[0].equals("drag")) {
				host.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			} else if (w[0].equals("back")) {
				host.back();
			} else if (w[0].equals("wait")) {
				host.waitMs(Long.parseLong(w[1]));
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			n++;
			host.saveScreen(new File("target/play/" + String.format("%02d", n) + ".png"));
			System.out.println(String.format("%02d %s: ", n, step.trim()) + Host.status());
		}
		host.finish();
	}
}
