/*
 * Connects an activity to the Play Billing client, loads prices for a fixed list of in-app product
 * ids, and then launches purchase flows and settles the purchases that come back. onCreate builds
 * the subclass catalog and starts the connection. A successful setup triggers getSkuDetails, which
 * fills availableProducts and skuPrices through queryProducts. doPurchase looks up a loaded
 * ProductDetails by catalog index and launches the flow. The results reach onPurchasesUpdated,
 * then handlePurchase, which either consumes or acknowledges each purchase before reporting to the
 * subclass through itemPurchaseSuccess or itemPurchaseFailed.
 */
package com.garlevel.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.example.games.basegameutils.BaseGameActivity;

import comman.services.billing.Security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the catalog and the two delivery callbacks. The class itself is the billing
 * client's purchase listener, so every purchase result arrives in onPurchasesUpdated.
 */
public abstract class AppOnBillingActivity extends BaseGameActivity implements PurchasesUpdatedListener {

	String TAG = "BILLING";
	/**
	 * Maps each product id to its localized formatted price string. The map is static, so it is
	 * shared by all instances, and it only gains entries when a product query succeeds.
	 */
	public static HashMap<String, String> skuPrices = new HashMap<>();
	private static final int REQUEST_CODE = 1234;
	/**
	 * Passed to Security.verifyPurchase together with each purchase's JSON and signature. A
	 * purchase that fails this check is dropped by handlePurchase without any callback to the
	 * subclass.
	 */
	private static final String LICENSE_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	
    /**
     * The dialog ids below are the ones onCreateDialog knows about.
     */
    public static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 1;

    private boolean mBillingServiceReady;
    
    public static final int DIALOG_PURCHASE_SUCCESS = 0;

    /**
     * Assigned in onCreate and read by the static helpers. It stays null until some instance has
     * been created.
     */
    public static AppOnBillingActivity appOnBillingActivity;
    
    /**
     * isManageProduct turns this into a number: MANAGED items are acknowledged, and UNMANAGED
     * items are consumed so they can be bought again.
     */
    public static enum Managed { MANAGED, UNMANAGED };

    public static class CatalogEntry {
        public String sku;
        public String nameId;
        public Managed managed;

        public CatalogEntry( String sku, String nameId, Managed managed ) {
            this.sku = sku;
            this.nameId = nameId;
            this.managed = managed;
        }
    }
    
	/**
	 * Returns null before any instance has run onCreate.
	 */
	public static AppOnBillingActivity getAppOnBillingActivity(){
		if(appOnBillingActivity != null){
			return appOnBillingActivity;
		}

		return null;
	}	
	
    
	/**
	 * Positions in this array are the indices that doPurchase, getSKUIndex and getSKUName use.
	 */
	private static CatalogEntry[] CATALOG;
	private static List<String> INAPP_PRODUCTS_LIST;
	/**
	 * Becomes true only after an OK setup result and is cleared when the service disconnects.
	 */
	boolean billingSetupComplete = false;
	BillingClient billingClient = null;
	List<SkuDetails> skuDetails_List = new ArrayList<>();


	 /**
	  * Holds purchases whose consume call is still pending, so that the same purchase is not
	  * consumed twice while a callback is outstanding.
	  */
	 private final Set<Purchase> purchaseConsumptionInProcess =  new HashSet<>();
	 /**
	  * Filled by the product query and read by doPurchase. A product missing from this map cannot
	  * be bought.
	  */
	 private final Map<String, ProductDetails> availableProducts = new HashMap<>();

	/**
	 * Records the product id of the most recent doPurchase call.
	 */
	private String purchasing = null;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		//To remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//To make full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);


		// The static reference is assigned before super.onCreate, so it is already set while the
		// base activity initializes.
		appOnBillingActivity		= this;
		super.onCreate(savedInstanceState);

		// Built before the client connects because isManageProduct, which handlePurchase uses,
		// scans CATALOG whenever purchases arrive.
		CATALOG = initCatalog();
		initialiseBilling();
		
	}

	private void initialiseBilling(){
		// Pending one-time purchases are allowed. handlePurchase acts only on the PURCHASED state,
		// so pending ones get no entitlement here.
		PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

		 billingClient = BillingClient.newBuilder(this)
				.setListener(this)
				.enablePendingPurchases(pendingPurchasesParams)
				.build();

		billingClient.startConnection(new BillingClientStateListener() {

			@Override
			public void onBillingServiceDisconnected() {
				Log.d(TAG, "onBillingServiceDisconnected: ");
				billingSetupComplete = false;
			}

			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				int response 					= billingResult.getResponseCode();
				String debugMessage 			= billingResult.getDebugMessage();

				Log.d(TAG, "onBillingSetupFinished: " + response + " "+debugMessage );

				// Only an OK result starts the product query. After any other result,
				// availableProducts stays empty and doPurchase shows "Product not loaded".
				if (response == BillingClient.BillingResponseCode.OK) {
					billingSetupComplete = true;
					getSkuDetails();
				}
			}
		});
	}


	/**
	 * Queries every id in this fixed list as an "inapp" product. Ids the store does not return
	 * simply get no price or ProductDetails entry.
	 */
	public void getSkuDetails(){
		List<String> skuIdList = new ArrayList<>();
		skuIdList.add("com.garlevel.kitchentycoon.removeads");
		skuIdList.add("com.garlevel.kitchentycoon.silvertray");
		skuIdList.add("com.garlevel.kitchentycoon.goldtray");
		skuIdList.add("com.garlevel.kitchentycoon.singer");
		skuIdList.add("com.garlevel.kitchentycoon.gempack1");
		skuIdList.add("com.garlevel.kitchentycoon.gempack2");
		skuIdList.add("com.garlevel.kitchentycoon.gempack3");
		skuIdList.add("com.garlevel.kitchentycoon.gempack4");
		skuIdList.add("com.garlevel.kitchentycoon.gempack5");
		skuIdList.add("com.garlevel.kitchentycoon.musician");
		skuIdList.add("com.garlevel.kitchentycoon.starteroriginal");
		skuIdList.add("com.garlevel.kitchentycoon.startersale");
		skuIdList.add("com.garlevel.kitchentycoon.unlimitedsuppliesoriginal");
		skuIdList.add("com.garlevel.kitchentycoon.unlimitedsuppliessale");
		skuIdList.add("com.garlevel.kitchentycoon.combodealpack1original");
		skuIdList.add("com.garlevel.kitchentycoon.combodealpack1sale");
		skuIdList.add("com.garlevel.kitchentycoon.combodealpack2original");
		skuIdList.add("com.garlevel.kitchentycoon.combodealpack2sale");
		skuIdList.add("com.garlevel.kitchentycoon.bestdealpack1original");
		skuIdList.add("com.garlevel.kitchentycoon.bestdealpack1sale");
		skuIdList.add("com.garlevel.kitchentycoon.bestdealpack2original");
		skuIdList.add("com.garlevel.kitchentycoon.bestdealpack2sale");
		skuIdList.add("com.garlevel.kitchentycoon.bestdealpack3original");
		skuIdList.add("com.garlevel.kitchentycoon.bestdealpack3sale");
		skuIdList.add("com.garlevel.kitchentycoon.boy2avatar");
		skuIdList.add("com.garlevel.kitchentycoon.girl2avatar");
		skuIdList.add("com.garlevel.kitchentycoon.boy3avatar");
		skuIdList.add("com.garlevel.kitchentycoon.girl3avatar");
		skuIdList.add("com.garlevel.kitchentycoon.allavtaroriginal");
		skuIdList.add("com.garlevel.kitchentycoon.allavtarsale");
		skuIdList.add("com.garlevel.kitchentycoon.tablaman");

		// The same list is kept in INAPP_PRODUCTS_LIST.
		INAPP_PRODUCTS_LIST = skuIdList;
		queryProducts("inapp", skuIdList, new com.garlevel.billing.AppOnBillingActivity.ProductQueryListener() {
			@Override
			public void onProductQuerySuccess(List<ProductDetails> productDetailsList) {
				// Runs on each successful query and overwrites any earlier entry for the same id
				// in both maps.
				for (ProductDetails productDetails : productDetailsList) {
					Log.d(TAG, "Product1: "+productDetails.getName());
					Log.d(TAG, "Product1: "+productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
					Log.d(TAG, "Product2: "+productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
					Log.d(TAG, "Product3: "+productDetails.getProductType());

					availableProducts.put(productDetails.getProductId(), productDetails);
					skuPrices.put(productDetails.getProductId(),""+productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());

					System.out.println(TAG+" "+
							productDetails.getProductType()+""+productDetails.getProductId()+" "+
							productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()

					);

				}
			}
		});

		SkuDetailsParams.newBuilder()
				.setSkusList(skuIdList)
				.setType(BillingClient.ProductType.INAPP);
	}



	/**
	 * Builds one Product entry per id, all with the same type, and sends a single async query. The
	 * listener is called only on an OK response. Errors are only logged, so callers get no failure
	 * callback.
	 */
	public void queryProducts(String productType, List<String> productIdList, final com.garlevel.billing.AppOnBillingActivity.ProductQueryListener listener) {
		// Fill in the list of the products you're selling.
		List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
		for (int index = 0; index < productIdList.size(); index++) {
			productList.add(QueryProductDetailsParams.Product.newBuilder()
					.setProductId(productIdList.get(index))
					.setProductType(productType)
					.build());
		}


		// Build the QueryProductDetailsParams struct.
		QueryProductDetailsParams queryProductDetailsParams =
				QueryProductDetailsParams.newBuilder()
						.setProductList(productList)
						.build();

		// Call the 'Google Play Billing Library' to query your available in-app products.

		billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
			@Override
			public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
				int responseCode = billingResult.getResponseCode();
				// On an OK response the listener receives the store's list, which can hold fewer
				// products than were requested.
				if (responseCode == BillingClient.BillingResponseCode.OK) {
					List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();

					listener.onProductQuerySuccess(productDetailsList);
				}else{
					Log.e(TAG, "Error loading products: " + billingResult.getDebugMessage());
				}

			}
		});
	}



	 /**
	  * Returns true when any active network exists, whatever its type. Any exception, including
	  * one from a null static activity, yields false.
	  */
	 public static final boolean checkInternetConnection() {
            boolean hasConnectedWifi = false;
            try {
                ConnectivityManager conMgr;
                conMgr = (ConnectivityManager) appOnBillingActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conMgr.getActiveNetworkInfo() != null) {
                    hasConnectedWifi = true;
                }
            } catch (Exception e) {
                hasConnectedWifi = false;
            }
            return hasConnectedWifi;
        }

	    /**
	     * Verifies the purchase's original JSON against its signature using LICENSE_KEY.
	     */
	    public boolean isSignatureValid(Purchase purchase) {

			return Security.verifyPurchase(LICENSE_KEY
					, purchase.getOriginalJson(), purchase.getSignature());
		}


	/**
	 * Settles a purchase only when it is PURCHASED and its signature verifies. The catalog then
	 * decides whether it is consumed or acknowledged.
	 */
	void handlePurchase(Purchase purchase) {
			if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

			if (!isSignatureValid(purchase)) {
				Log.e(TAG, "Invalid signature on purchase. Check to make sure your public key is correct.");
				return;
			}

			// check if it's a consumable; stops at the first non-consumable item
			boolean isConsumable = false;
			// Consumable means every SKU in the purchase maps to 1, that is UNMANAGED. For SKUs
			// [pack(unmanaged), removeads(managed)], the first sets true and the second logs the
			// mixture, sets false and leaves the loop, so the purchase is acknowledged instead.
			// SKUs that are missing from the catalog (-1) also count as non-consumable.
			skuLoop:
			for (String sku : purchase.getSkus()) {
				switch (isManageProduct( sku )) {
					case 1:
						isConsumable = true;
						break;

					default:
						if (isConsumable ) {
							Log.e(TAG, "Purchase cannot contain a mixture of consumableand non-consumable items: " + purchase.getSkus().toString() );
						}
						isConsumable = false;

						break skuLoop;
				}
			}

				// An acknowledged non-consumable that arrives again gets neither branch, so no
				// second success callback fires for it.
				if (isConsumable) {
					consumePurchase(purchase);
				}else if (!purchase.isAcknowledged()) {
					Log.e(TAG, "isAcknowledge..... " );

					AcknowledgePurchaseParams acknowledgePurchaseParams =
						AcknowledgePurchaseParams.newBuilder()
								.setPurchaseToken(purchase.getPurchaseToken())
								.build();
				// Entitlement is delivered only after Play confirms the acknowledgement. Each SKU
				// gets its own itemPurchaseSuccess call, and a failed acknowledgement reports one
				// itemPurchaseFailed.
				billingClient.acknowledgePurchase(acknowledgePurchaseParams,
					new AcknowledgePurchaseResponseListener() {
					  @Override
					  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
						  Log.e(TAG, "onAcknowledgePurchaseResponse..... " + billingResult.getResponseCode() );

						  if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
							  for (String sku : purchase.getSkus()) {
								  itemPurchaseSuccess( sku );
							  }
						  }else{
							  itemPurchaseFailed();
						  }
					  }
					});
			}
		}
	}

	/**
	 * Skips a purchase already in the in-process set. Otherwise it records the purchase, consumes
	 * it by token, and delivers each SKU only when the consume call returns OK.
	 */
	private void consumePurchase(Purchase purchase) {
			if (purchaseConsumptionInProcess.contains(purchase)) {
				return;
			}
			purchaseConsumptionInProcess.add(purchase);
			billingClient.consumeAsync(
				ConsumeParams.newBuilder()
						.setPurchaseToken(purchase.getPurchaseToken())
						.build(),
				(billingResult , purchaseToken) -> {

					// Removed before the result is checked, so a failed consume can be tried again
					// when the same purchase is handled later.
					purchaseConsumptionInProcess.remove(purchase);

					if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
						// Handle the success of the consume operation.
						Log.d(TAG, "Consumption successful. Delivering entitlement.");
						for (String sku : purchase.getSkus()) {
							Log.d(TAG, "SKU: "+sku);
							itemPurchaseSuccess( sku );
						}

					} else {
						Log.e(TAG, "Error while consuming: " + billingResult.getDebugMessage());
						itemPurchaseFailed();
					}
					Log.d(TAG, "End consumption flow.");
				});
		}



		@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
			Log.i(TAG, "onPurchasesUpdated: "+list +" "+billingResult.getResponseCode());

			int responseCode = billingResult.getResponseCode();
		switch(responseCode){
			case BillingClient.BillingResponseCode.OK:
				if (list != null) {
					for (Purchase purchase : list) {

						handlePurchase(purchase);
					}
				} else {
					Log.d(TAG, "Null Purchase List Returned from OK response!");

				}
				break;

				// An already-owned item produces no success callback here.
				case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
					// The user already owns this item!
					Log.i(TAG, "onPurchasesUpdated: The user already owns this item");

				break;

				case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
					Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys." );
					break;

				case BillingClient.BillingResponseCode.USER_CANCELED:
					Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
					break;

				default:
					Log.d(TAG, "BillingResult ["+ billingResult.getResponseCode() + "]: "+billingResult.getDebugMessage());

		}
	}


	
	/**
	 * Called once in onCreate. The returned array becomes CATALOG and fixes the index of every
	 * product.
	 */
	public abstract CatalogEntry[] initCatalog();
	
	
	/**
	 * Returns the shared static map itself rather than a copy.
	 */
	public HashMap<String, String> getSkuPrices() {
		return skuPrices;
	}
	
	/***
     * 
     * @param productID
     * @return returns -1 if invalid SKU else Index
     */
    public int getSKUIndex( String productID ){
    	
    	for (int i = 0; i < CATALOG.length; i++) {
			
    		if(CATALOG[i].sku.equals(productID)){
    			return i;
    		}
    		
		}
    	return -1;
    	
    }
    
	/**
	 * Returns 0 for a MANAGED catalog entry, 1 for UNMANAGED and -1 when the SKU is not in the
	 * catalog. Only the first matching entry counts.
	 */
	public int isManageProduct(String sku) {

    	for (int i = 0; i < CATALOG.length; i++) {

    		if (CATALOG[i].sku.equals(sku)) {

    			if ( CATALOG[i].managed == Managed.MANAGED) {
					return 0;
    			}
				return 1;

    		}
    	}

    	return -1;

    }

	/**
	 * Equivalent to CATALOG[index].sku for an index from 0 to length-1, and null for any other
	 * index, negative ones included.
	 */
	public String getSKUName(int index){

		for (int i = 0; i < CATALOG.length; i++) {

			if (i == index) {
				return CATALOG[i].sku;
			}

		}

		return null;


	}


	/**
	 * The index must lie within CATALOG, or the array access throws. The product must already be
	 * present in availableProducts from the earlier query.
	 */
	public void doPurchase(int index){
		String productId = CATALOG[index].sku;
		this.purchasing = productId;

		ProductDetails productDetails = availableProducts.get(productId);
		if (productDetails != null) {
			launchPurchaseFlow(productDetails);
		} else {
			Toast.makeText(this,"Product not loaded",Toast.LENGTH_SHORT).show();
		}
    }

	/**
	 * Launches a flow for a single product. The outcome of the purchase arrives later in
	 * onPurchasesUpdated, while the launch result here is only logged.
	 */
	private void launchPurchaseFlow(ProductDetails productDetails) {

		BillingFlowParams.ProductDetailsParams productDetailsParams =
				BillingFlowParams.ProductDetailsParams.newBuilder()
						.setProductDetails(productDetails)
						.build();

		BillingFlowParams billingFlowParams =
				BillingFlowParams.newBuilder()
						.setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
						.build();

		BillingResult launchResult = billingClient.launchBillingFlow(this, billingFlowParams);
		Log.d("Billing", "Launch result: " + launchResult.getDebugMessage());
	}


	/**
	 * Returns the first entry whose SKU matches productId, ignoring case, or null when none
	 * matches.
	 */
	public SkuDetails getSkuDetails(String productId){
    	SkuDetails skuDetails = null;

    	if (skuDetails_List == null) {
    		return null;
    	}

    	for (int i = 0; i < skuDetails_List.size(); i++) {

    		SkuDetails skuDetails2 = skuDetails_List.get(i);
			if (productId.equalsIgnoreCase(skuDetails2.getSku())) {
				skuDetails = skuDetails2;
    			break;
    		}
    	}

    	return skuDetails;
    }
    
    /** Called for each purchased item once the purchase is delivered.
     * @param itemID the SKU of the purchased item
     */
    public abstract void itemPurchaseSuccess( String itemID);
    /**
     * Called once for a failed acknowledge or consume.
     */
    public abstract void itemPurchaseFailed();


    
    /**
     * Maps the dialog ids to fixed-text dialogs. Any other id yields null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        
        case DIALOG_PURCHASE_SUCCESS:
            dialog = createDialog("Purchase Success", "Purchase Success");
            break;
            
            
        case DIALOG_BILLING_NOT_SUPPORTED_ID:
            dialog = createDialog(
                    "Can't make purchases",
                    "The Market billing service is not available at this time."
                            + "  You can continue to use this app but you won't be able to make "
                            + "purchases.");
            break;
      
        default:
            dialog = null;
            break;
        }
        return dialog;
    }
    
    /**
     * Builds a dialog that cannot be cancelled. OK just dismisses it, and "Learn More" opens the
     * help address, after locale substitution, in a viewer activity.
     */
    private Dialog createDialog(String title, String textBody) {
    	String HELP_URL= "http://market.android.com/support/bin/answer.py?answer=1050566&amp;hl=%lang%&amp;dl=%region%";
        Uri helpUri = Uri.parse(replaceLanguageAndRegion(HELP_URL));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(textBody)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton("Learn More",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
                                startActivity(intent);
                            }
                        });
        return builder.create();
    }
    
    /**
     * Replaces the placeholders with the default locale's language and country in lower case. For
     * an English-US locale, %lang% becomes "en" and %region% becomes "us", and a string without
     * placeholders is returned unchanged.
     */
    private String replaceLanguageAndRegion(String str) {
        // Substitute language and or region if present in string
        if (str.contains("%lang%") || str.contains("%region%")) {
            Locale locale = Locale.getDefault();
            str = str.replace("%lang%", locale.getLanguage().toLowerCase())
                    .replace("%region%", locale.getCountry().toLowerCase());
        }
        return str;
    }

	/**
	 * Shows msg as a long-duration toast.
	 */
	protected void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Receives the product list from queryProducts, which calls it only after an OK response.
	 */
	public interface ProductQueryListener {
		void onProductQuerySuccess(List<ProductDetails> results);
	}

}
