/*
 * Checks Security.verifyPurchase with a key pair made in the test. Data signed with SHA1withRSA by
 * the matching private key must pass. Altered data, another key, an empty signature, missing data,
 * or a key that does not decode to an RSA key must return false without throwing.
 */
package comman.services.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;

public class SecurityTest {

	@Test
	public void onlyDataSignedWithTheAppKeyPasses() throws Exception {
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		String data = "{\"productIds\":[\"com.garlevel.kitchentycoon.gempack1\"],\"purchaseToken\":\"t\"}";
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(pair.getPrivate());
		signer.update(data.getBytes("UTF-8"));
		String signature = Base64.getEncoder().encodeToString(signer.sign());
		// getEncoded gives the X.509 form of the public key, which is then Base64-encoded.
		String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

		assertTrue(Security.verifyPurchase(key, data, signature));
		// Changing one product id breaks the signature.
		assertFalse(Security.verifyPurchase(key, data.replace("gempack1", "gempack5"), signature));
		// This text is not a key of the pair, so the purchase is refused.
		assertFalse(Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", data, signature));
		assertFalse(Security.verifyPurchase(key, data, ""));
	}

	@Test
	public void missingDataOrBase64ThatIsNoKeyIsRefusedWithoutThrowing() {
		assertFalse(Security.verifyPurchase("", "{}", "c2lnbmVk"));
		assertFalse(Security.verifyPurchase("a2V5", null, "c2lnbmVk"));
		// Valid Base64 that is not a public key must give false, not an exception.
		assertFalse(Security.verifyPurchase("a2V5", "{}", "c2lnbmVk"));
	}
}
