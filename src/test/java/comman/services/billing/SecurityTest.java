package comman.services.billing;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The purchase check refuses, and never throws, for what the store stand-in or a forged purchase
 * can bring: the game's placeholder key (not Base64), missing data, Base64 that is no key.
 */
public class SecurityTest {

	private static final String DATA = "{\"productIds\":[\"com.garlevel.kitchentycoon.gempack1\"]}";

	@Test
	public void thePlaceholderKeyRefusesEveryPurchase() {
		assertFalse(Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", DATA, "c2lnbmVk"));
	}

	@Test
	public void missingDataIsRefused() {
		assertFalse(Security.verifyPurchase("", DATA, "c2lnbmVk"));
		assertFalse(Security.verifyPurchase("a2V5", null, "c2lnbmVk"));
		assertFalse(Security.verifyPurchase("a2V5", DATA, ""));
	}

	@Test
	public void aKeyThatDecodesButIsNoKeyIsRefused() {
		assertFalse(Security.verifyPurchase("a2V5", DATA, "c2lnbmVk"));
	}
}
