package com.garlevel.onlinedatadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import android.os.AsyncTask;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.util.GlobalStorage;

/** A content pack fetched from the stand-in pack server, unzipped, recorded and checked at the next start. */
@RunWith(RobolectricTestRunner.class)
public class OnlineZipAndUnzipUtilTest {

	private Host host;

	private void download() {
		OnlineZipAndUnzipUtil.reset(0);
		OnlineDataCallBacks.getInstance().setEgyptDataAvilable(false, 0);
		OnlineDataCallBacks.callForUnzipData(0);
		for (int i = 0; i < 200 && !OnlineDataCallBacks.getInstance().isEgyptDataAvilable(0); i++) {
			host.waitMs(50);
		}
		assertEquals("[r2_a.png, r2_b.clips]", GlobalStorage.getInstance().getValue("SecondResortTotalFiles").toString());
		assertEquals(2, GlobalStorage.getInstance().getValue("SecondResortNoOfFiles"));
		assertEquals(true, GlobalStorage.getInstance().getValue("SecondResortDataAvil"));
	}

	private static boolean nextStartFindsPack() {
		OnlineDataCallBacks.instance = null; // a new process makes a new one
		OnlineDataCallBacks.getInstance().load();
		return OnlineDataCallBacks.getInstance().isEgyptDataAvilable(0);
	}

	@Test
	public void aPackIsUnzippedRecordedAndDroppedAfterAnUpdate() throws Exception {
		File packs = Files.createTempDirectory("packs").toFile();
		new File(packs, "CafeTycoonUSA").mkdirs();
		Files.write(new File(packs, "CafeTycoonUSA/r2_a.png").toPath(), new byte[] { 1 });
		Files.write(new File(packs, "CafeTycoonUSA/r2_b.clips").toPath(), new byte[] { 2, 3 });
		System.setProperty("kitchentycoon.standin.packs", packs.getPath());
		host = RulesSteps.loaded();

		// no external storage: the files go to the app's own files, under their bare names
		download();
		assertEquals(2, new File(host.activity.getFilesDir(), "r2_b.clips").length());
		assertTrue(nextStartFindsPack());

		// external storage: the zip's first folder is dropped
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		download();
		assertEquals(2, new File(OnlineZipAndUnzipUtil.getExternalPath(), "r2_b.clips").length());
		assertTrue(nextStartFindsPack());

		// external storage without room (a missing folder has no free space): the zip is saved and
		// unzipped in the app's own files
		ShadowEnvironment.setExternalStorageDirectory(new File(packs, "full").toPath());
		assertTrue(new File(host.activity.getFilesDir(), "r2_b.clips").delete());
		download();
		assertEquals(2, new File(host.activity.getFilesDir(), "r2_b.clips").length());

		GlobalStorage.getInstance().addValue("curentApkVersionStr", "0.9");
		assertFalse(nextStartFindsPack());

		// a pack the server lacks is tried once more from the fallback address, then given up, and
		// the next try starts from the first address again
		OnlineDataCallBacks.callForUnzipData(1);
		OnlineZipAndUnzipUtil attempt = null;
		for (int i = 0; i < 200 && (attempt == null || attempt.getStatus() != AsyncTask.Status.FINISHED
				|| !OnlineDataCallBacks.onlineZipURLs[1].equals(OnlineDataCallBacks.UrlFor_AMAZON_[1])); i++) {
			host.waitMs(50);
			attempt = OnlineDataCallBacks.unzipInsatnce[1];
		}
		host.waitMs(500);
		assertEquals(OnlineDataCallBacks.UrlFor_AMAZON_[1], OnlineDataCallBacks.onlineZipURLs[1]);
		assertSame(attempt, OnlineDataCallBacks.unzipInsatnce[1]);
		assertFalse(OnlineDataCallBacks.getInstance().isUnzipStart(1));
		assertFalse(OnlineDataCallBacks.getInstance().isEgyptDataAvilable(1));
	}
}
