/*
 * Covers GTantra's file lookup and sheet parsing. The first test writes copies of the same names
 * into the download folder and the app's private files and checks which place wins. The second
 * parses a small sheet under a global and a per-sheet resize percent and checks module, frame and
 * collision sizes. The third feeds malformed lines and expects IllegalArgumentException naming the
 * line.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.onlinedatadownloader.OnlineZipAndUnzipUtil;
import com.garlevel.standin.StandInServers;
import com.garlevel.util.Resources;

@RunWith(RobolectricTestRunner.class)
public class GTantraTest {

	private static void write(File file, String text) throws Exception {
		// Creates the parent folders first so the write succeeds where none exist yet.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes(StandardCharsets.UTF_8));
		out.close();
	}

	private static String read(String name, KitchenTycoonActivity activity) {
		byte[] data = GTantra.getFileByteData(name, activity);
		// A null result means no source had the name.
		return data == null ? null : new String(data, StandardCharsets.UTF_8);
	}

	@Test
	public void filesComeFromAssetsThenTheDownloadFolderThenPrivateFiles() throws Exception {
		StandInServers.start();
		KitchenTycoonActivity activity = Robolectric.buildActivity(KitchenTycoonActivity.class).create().get();
		Resources.init(activity);
		// Marks external storage as mounted so the download folder can be used.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String asset = read("textinitial", activity);
		assertTrue(asset.length() > 0);
		write(new File(OnlineZipAndUnzipUtil.getExternalPath(), "textinitial"), "download");
		write(new File(OnlineZipAndUnzipUtil.getExternalPath(), "pack.GT"), "download");
		write(activity.getFileStreamPath("pack.GT"), "private");
		write(activity.getFileStreamPath("own.GT"), "private");
		// textinitial is both an asset and a download, and the asset wins. pack.GT is both a
		// download and a private file, and the download wins. own.GT is only private. A name found
		// nowhere yields null.
		assertEquals(asset, read("/textinitial", activity));
		assertEquals("download", read("/pack.GT", activity));
		assertEquals("private", read("/own.GT", activity));
		assertNull(read("/missing.GT", activity));
	}

	@Test
	public void loadBuildsFramesFromModulesScaledBySheetPercents() {
		// The global percent is static, so it is restored to 100 right after loading to leave
		// other tests unaffected.
		GTantra.setResizeGlobalPercentage(50);
		GTantra sheet = new GTantra();
		// The sheet's X percent of 200 replaces the global 50 on x, while y keeps the global 50.
		// Module 0, given as 10 by 20, becomes 20 by 10.
		sheet.setResizePercentageX(200);
		sheet.Load(("# two modules\nM 0 10 20 R FF0000 # red\nM 1 4 4 E 8000FF00 Hi\n"
				+ "F 0 0 -5 -10 1 8 0\nC 0 1 2 3 4\nC 0 5 6 7 8\nC 2 1 1 1 1\nA 0 0 2 2 1\n").getBytes(), true);
		GTantra.setResizeGlobalPercentage(100);
		assertEquals(20, sheet.getModuleWidth(0));
		assertEquals(10, sheet.getModuleHeight(0));
		assertEquals(-10, sheet.getFrameMinimumX(0));
		assertEquals(-5, sheet.getFrameMinimumY(0));
		// Module 0 sits at (-5,-10), scaled to (-10,-5), and spans x -10 to 10. Module 1 is 4 by 4
		// at (8,0), scaled to (16,0), 8 wide and 2 high, reaching x 24. The width is 24 − (−10) =
		// 34, and the height from -5 to 5 is 10.
		assertEquals(34, sheet.getFrameWidth(0));
		assertEquals(10, sheet.getFrameHeight(0));
		// The extra 50 percent halves the frame width from 34 to 17.
		assertEquals(17, sheet.getFrameWidth(0, true, 50));
		int[] rect = new int[4];
		sheet.getCollisionRect(0, rect, 1);
		// The second C line for frame 0 is rect 1: 5, 6, 7, 8 becomes x 10, y 3, w 14, h 4, with x
		// values doubled and y values halved.
		assertArrayEquals(new int[] { 10, 3, 14, 4 }, rect);
		sheet.getCollisionRect(0, rect, 1, 50, 200);
		// The extra X and Y percents apply to the stored rect: 10 × 50% = 5, 3 × 200% = 6, and so
		// on back to the file's values.
		assertArrayEquals(new int[] { 5, 6, 7, 8 }, rect);
		// Frame 2 is named only by a collision line and holds no modules, so its width is 0.
		assertEquals(0, sheet.getFrameWidth(2));
		assertEquals(0xFFFF0000, sheet.getModuleImage(0).getPixel(0, 0));
		// Loading null clears the sheet, so frame 0 no longer exists and reading it throws.
		sheet.Load(null, true);
		try {
			sheet.getFrameWidth(0);
			fail("a sheet loaded from a missing file has no frames");
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	@Test
	public void malformedSheetsAreRejectedWithTheLine() {
		// Each text holds a line the parser must refuse. Among them are a short frame line, an
		// unknown module type, an unknown tag, and a frame naming a module that was never
		// declared.
		String[] bad = { "M 0 4 4 R FF0000\nF 0 0 1\n", "M 0 4 4 X FF0000\n", "Q 0\n", "F 0 3 0 0\n",
				"M 0 4 4 R FF0000\nF 0 0 0 0\nA 0 1 2\n", "M 0 4 4 R FF0000\nF 0 0 0 0\nA 0 0 0\n" };
		for (String text : bad) {
			try {
				new GTantra().Load(text.getBytes(), true);
				fail("accepted " + text);
			} catch (IllegalArgumentException e) {
			}
		}
		try {
			new GTantra().Load("\n\nC 0 1 2 3\n".getBytes(), true);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("GT line 3"));
		}
	}
}
