/*
 * Feeds two gem-pack purchases into BillingClient, one with an empty signature and one signed with
 * an unrelated key. It then checks that the gem count is unchanged and that the BILLING log shows
 * two refusals and no consume call.
 */
package com.garlevel.billing;

import static org.junit.Assert.assertEquals;

import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.kitchentycoon.view.ShopConstants;

/** A purchase the store reports is delivered only behind the signature check. */
@RunWith(RobolectricTestRunner.class)
public class AppOnBillingActivityTest {

	@Test
	public void purchasesWithoutTheAppsSignatureAreNotDelivered() throws Exception {
		Host host = RulesSteps.loaded();
		int gems = ShopConstants.getGems();
		String data = "{\"productIds\":[\"com.garlevel.kitchentycoon.gempack1\"],\"purchaseToken\":\"t1\"}";
		// The key pair is created only for this test, so the second signature is well-formed
		// SHA1withRSA over the exact purchase bytes but comes from a key no other code holds.
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
		signer.update(data.getBytes("UTF-8"));

		BillingClient.reportPurchase(new Purchase(data, ""));
		BillingClient.reportPurchase(new Purchase(data, Base64.getEncoder().encodeToString(signer.sign())));
		// Gives the two reported purchases 300 ms to be handled before the gem count and log are
		// read.
		host.waitMs(300);

		assertEquals(gems, ShopConstants.getGems());
		// both stopped at the check: neither reached the store's consume call
		String log = "";
		// Each entry maps to "refused " if it starts with "Invalid signature", otherwise to
		// "consumed " if it mentions consuming in any letter case, otherwise to nothing. The first
		// test wins, so a refusal that also mentions consuming still counts as refused.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BILLING")) {
			log += item.msg.startsWith("Invalid signature") ? "refused " : item.msg.toLowerCase().contains("consum") ? "consumed " : "";
		}
		assertEquals("refused refused ", log);
	}
}
