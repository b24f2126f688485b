package comman.services.billing;

import android.text.TextUtils;

import com.garlevel.billing.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase really comes from the store: the purchase data must carry a valid
 * SHA1withRSA signature made with the app's key, given as the Base64 X.509 public key from the
 * store console. Anything that is missing, cannot be decoded or does not verify is refused, so
 * with a placeholder key no purchase passes.
 */
public class Security {

	private static final String KEY_FACTORY_ALGORITHM = "RSA";
	private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

	public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
		if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
			System.out.println("Security: purchase verification failed, missing data");
			return false;
		}
		try {
			PublicKey key = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
					.generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey)));
			Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
			sig.initVerify(key);
			sig.update(signedData.getBytes("UTF-8"));
			if (sig.verify(Base64.decode(signature))) {
				return true;
			}
			System.out.println("Security: signature does not match the purchase data");
		} catch (Exception e) {
			System.out.println("Security: purchase verification failed, " + e);
		}
		return false;
	}
}
