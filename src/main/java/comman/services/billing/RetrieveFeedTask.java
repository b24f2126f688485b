/*
 * Verifies one in-app product purchase against the Google Play Developer API off the main thread.
 * Once the purchase is confirmed, it consumes it and starts verification of the next queued
 * purchase. The caller passes package name, SKU and token; doInBackground builds a scoped
 * service-account client from a bundled asset, fetches the purchase record and maps its state to
 * an integer. onPreExecute shows a dialog that onPostExecute dismisses before acting on the
 * result. The static pending list in AppOnAdActivity is shared state, changed and stored again on
 * each success.
 */
package comman.services.billing;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.kitchentycoon.R;
import com.garlevel.util.GlobalStorage;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.androidpublisher.AndroidPublisher;
import com.google.api.services.androidpublisher.model.ProductPurchase;

import java.io.InputStream;
import java.util.Collections;

public class RetrieveFeedTask extends AsyncTask<String, Void, Integer> {

    	ProgressDialog progressDialog;
    	/**
    	 * Matched by order ID against the pending list on success; the local of the same name in
    	 * doInBackground shadows it.
    	 */
    	Purchase purchase;
    	Context mContext;
    	
    	public  RetrieveFeedTask(Context context, Purchase purchase){
    		mContext = context;
    		this.purchase = purchase;
    	}
        
        // Returns 0 when the purchase is confirmed, 1 when it is not, -1 on error.
        protected Integer doInBackground(String... params) {
            // params must hold package name, product ID and token in this order; these reads sit
            // outside the try blocks.
            String packageName =params[0];
            String productId   =params[1];
            String purchaseToken =params[2];

            System.out.println("tomK Purchase info from server ====================: ");
            try {
             NetHttpTransport httpTransport = new NetHttpTransport();
            JacksonFactory jacksonFactory = JacksonFactory.getDefaultInstance();

            InputStream inputStream =	mContext.getAssets().open("api-project-placeholder.json");
            System.out.println("tomK Purchase State: $$$$$$$$$$$$$$$$");
            
            
            // The credential is limited to the androidpublisher scope, which the
            // purchases.products.get call needs.
            GoogleCredential credential = GoogleCredential.fromStream(inputStream)
        		.createScoped(Collections.singleton("https://www.googleapis.com/auth/androidpublisher"));
            AndroidPublisher publisher = new AndroidPublisher.Builder(
                    httpTransport,
                    jacksonFactory,
                    credential).setApplicationName(mContext.getResources().getString(R.string.app_name)).build();
            try {
            	 AndroidPublisher.Purchases purchases = publisher.purchases();
 				AndroidPublisher.Purchases.Products.Get get = purchases.products().get(packageName, productId, purchaseToken);

 				// Any failure here or while building the client is caught and ends in the final
 				// return of -1.
 				ProductPurchase purchase = get.execute();
 				Integer pState = purchase.getPurchaseState();
				System.out.println("tomK Purchase State: " +pState );
				System.out.println("tomK Purchase Time: " + purchase.getPurchaseTimeMillis());
				System.out.println("tomK Purchase Payload: " + purchase.getDeveloperPayload());
				System.out.println("tomK Purchase OrderID: " + purchase.getOrderId());
				
				// In this API a purchase state of 0 means purchased; any other value, such as 1
				// for canceled, yields 1.
				if(pState ==0){
					return 0;
				}else{
					return 1;
				}
          
			} catch (Throwable e) {
				e.printStackTrace();
			}
			}catch (Throwable e) {
			e.printStackTrace();
			}
            return -1;
        }

        
        protected void onPreExecute() {
    		super.onPreExecute();
            // Indeterminate dialog with an empty title, shown until onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(mContext, "", "Please wait", true);  
    	}
    	
        @Override
    	protected void onPostExecute(Integer result) {
    		super.onPostExecute(result);
    		progressDialog.dismiss();
    		// Both 1 and -1 reach the FAILED branch, so a rejected purchase and an error are
    		// reported alike.
    		if(result == 0 ) {
    			Analytics.PurchasedVarificationEvent("Success");
    			// Walking backwards keeps the indices not yet visited valid after a removal; each
    			// entry whose order ID matches ignoring case is removed, the list stored again and
    			// the purchase consumed.
    			for (int i = AppOnAdActivity.userPurchasedList.size()-1; i>=0 ;i--) {
					Purchase iteratingPurchase =  AppOnAdActivity.userPurchasedList.get(i) ;
					if(iteratingPurchase.getOrderId().equalsIgnoreCase(purchase.getOrderId())){
						AppOnAdActivity.userPurchasedList.remove(iteratingPurchase);
						GlobalStorage.getInstance().addValue("USER_INAPP_LIST_WOC", AppOnAdActivity.userPurchasedList);
						AppOnAdActivity.getAdsActivity().consumeAndSucess(purchase);
					}
				}
    			
    			// Verify the next pending purchase, if any.
    			if( AppOnAdActivity.userPurchasedList.size()>0 ) {
        			// A new task on the first remaining entry repeats this cycle, so pending
        			// purchases are verified one at a time until the list empties or a check
        			// fails.
        			Purchase nextPurchase = AppOnAdActivity.userPurchasedList.get(0);
                    ((RetrieveFeedTask) new RetrieveFeedTask( mContext, nextPurchase)).execute(nextPurchase.getPackageName(), nextPurchase.getSku(), nextPurchase.getToken());
        		}
    		}else{
    			Analytics.PurchasedVarificationEvent("FAILED");
    		}
    		System.out.println("tomK Purchase State: $#################");
    	}

}
