/*
 * Unzips the third restaurant's downloaded data, builds its starter-pack character card and paints
 * it onto a bitmap of the card's preferred size. The test passes when the tabla-man animation
 * group exists after construction and painting throws nothing.
 */
package com.garlevel.kitchentycoon.offerpacks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;

/** In the third restaurant the starter pack's character card loads and shows the tabla man. */
@RunWith(RobolectricTestRunner.class)
public class StarterPackMenuCustomControlTest {

	@Test
	public void theIndianCharacterCardShowsTheTablaMan() {
		Host host = RulesSteps.toMap();
		OnlineDataCallBacks.callForUnzipData(OnlineDataCallBacks.ThirdResortData); // India's pack (ContentPackTest)
		// Waits up to 60 seconds for the pack to be marked available before anything reads its
		// images.
		assertTrue(host.waitUntil(() -> OnlineDataCallBacks.getInstance().isEgyptDataAvilable(OnlineDataCallBacks.ThirdResortData), 60000));
		Constants.HOTEL_INDEX = 2;
		Constants.R3_DECOR_TABLA_MAN.loadImage(); // the card image, as India's load holds it
		StarterPackMenuCustomControl card = new StarterPackMenuCustomControl(StarterPackMenu.ID_OFFER_2,
				StarterPackMenu.IDENTIFIER_OFFER_CTRL);
		// Checked after construction: the group the card paints must exist by now.
		assertNotNull(Constants.TablaManEnAnimationGroup);
		card.paint(new Canvas(Bitmap.createBitmap(card.getPreferredWidth(), card.getPreferredHeight(), Bitmap.Config.ARGB_8888)), new Paint());
	}
}
