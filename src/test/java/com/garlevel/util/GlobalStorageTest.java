/*
 * Checks that GlobalStorage writes values through to its persistent store. Each supported type is
 * saved, the store is re-initialised, and every value must come back with the same Java type.
 * Removals and overwrites must persist too.
 */
package com.garlevel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalStorageTest {

	/** One test, so that the store is first opened here, as by a broadcast receiver while the game is closed. */
	@Test
	public void everyValueComesBackWithItsTypeAfterARestart() {
		GlobalStorage storage = GlobalStorage.getInstance();
		// Opened on the application context first, as a receiver would open it with no activity
		// running.
		storage.init(RuntimeEnvironment.getApplication(), false);
		assertTrue(storage.isInit());
		Vector<String> files = new Vector<String>();
		files.add("r2_map.png");
		storage.addValue("s", "text");
		storage.addValue("b", true);
		storage.addValue("i", 7);
		// A second add under the same key replaces the value, so 8 must be read back.
		storage.addValue("i", 8);
		storage.addValue("l", 1L << 40);
		storage.addValue("ba", new boolean[] { false, true });
		storage.addValue("ia", new int[] { 1, 2 });
		storage.addValue("iaa", new int[][] { { 1 }, { 2, 3 } });
		storage.addValue("bytes", new byte[] { 9 });
		storage.addValue("v", files);
		storage.addValue("gone", "x");
		// A removed key must read as null after the restart as well.
		storage.remove("gone");
		// Re-initialising on a new activity acts as the restart. Every value below must be read
		// back from what was stored.
		storage.init(Robolectric.buildActivity(Activity.class).get(), true);
		assertEquals("text", storage.getValue("s"));
		assertEquals(Boolean.TRUE, storage.getValue("b"));
		assertEquals(Integer.valueOf(8), storage.getValue("i"));
		// 1L << 40 does not fit in an int, so a long that came back as an Integer would fail here.
		assertEquals(Long.valueOf(1L << 40), storage.getValue("l"));
		assertArrayEquals(new boolean[] { false, true }, (boolean[]) storage.getValue("ba"));
		assertArrayEquals(new int[] { 1, 2 }, (int[]) storage.getValue("ia"));
		// The rows have different lengths, so each row's length must survive the restart.
		assertArrayEquals(new int[][] { { 1 }, { 2, 3 } }, (int[][]) storage.getValue("iaa"));
		// Byte arrays are read back through Util.getRmsData rather than getValue.
		assertArrayEquals(new byte[] { 9 }, Util.getRmsData("bytes"));
		// The Vector is compared element by element with the one that was saved.
		assertEquals(files, storage.getValue("v"));
		assertNull(storage.getValue("gone"));
	}
}
