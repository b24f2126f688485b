/*
 * Sets up the ad layer for the game's activities and stores its state in statics, so that every
 * later activity shares one AppOnAds object and the last created activity. onCreate attaches that
 * ads object and then makes a chained network request: country lookup, then game config. Each
 * outcome of the config request starts a house-ad load, and so does a failed country lookup.
 * Lifecycle callbacks detach the ads object on pause and reattach it on resume. Wait and house-ad
 * dialogs are shown or dismissed by posting to a handler that onCreate creates.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.android.volley.VolleyError;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.kitchentycoon.menus.ExitScreen;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONObject;

public abstract class AppOnAdActivity extends AppOnBillingActivity {
   
    
    /**
     * Points to the most recently created instance, because each onCreate overwrites it; static
     * callers such as loadAd and getAdsActivity use this reference.
     */
    public static  AppOnAdActivity adsActivity = null;
    /**
     * Created once and kept across activities, since onDestroy destroys it but leaves this
     * reference in place, and a later onCreate or onResume reattaches the same object.
     */
    public static AppOnAds apponAds = null;
    public static boolean ENCRYPT_BEFORE_VALUE = false;
    public static final String ALARM = "ALARMON";
    public static final String ENCRYPT_BEFORE = "ENCRYPT_BEFORE_CAFE";
    private Handler adsHandler;
    
    private Dialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsActivity = this;
        // A no-argument Handler binds to the looper of the creating thread, so tasks posted to it
        // later run on the UI thread.
        adsHandler = new Handler();
        
        Resources.initWH(adsActivity);
        Analytics.getInstance().initFlurry(this);
        
            // Reuses an existing ads object, so a second activity reattaches it and sets up the
            // house ad again rather than building a new one.
            if (apponAds == null) {
                apponAds = new AppOnAds();
                
            }
            apponAds.attachActivity(adsActivity);
            apponAds.setupHouseAd();
        
        
        GlobalStorage.getInstance().init(getAdsActivity(), true);
        RestHelper.getInst().getCountry(new NordeLioResponce() {
            
            @Override
            public void handleResponce(JSONObject response, VolleyError error) {
                System.out.println("VOLLEY: getCountry success: " + response.toString());
                try {
                    // getString and getLong throw when Country or Time is missing; the catch below
                    // then skips the gameConfig request, and no house-ad load starts from this
                    // branch.
                    ServerConstant.COUNTRY_NAME = response.getString("Country");
                    if(response.has("Code")){
                        ServerConstant.COUNTRY_CODE = response.getString("Code");
                        // The code is stored in lower case, so "US" is kept as "us".
                        ServerConstant.COUNTRY_CODE = ServerConstant.COUNTRY_CODE.toLowerCase();
                    }
                    ServerConstant.SERVER_TIME = response.getLong("Time");
                    
                    
                    RestHelper.getInst().gameConfig(new NordeLioResponce() {

                        @Override
                        public void handleResponce(JSONObject response, VolleyError error) {
                            System.out.println("VOLLEY: gameConfig success: " + response.toString());
                           
                            try {
                                String result = response.getString("Result");
                                if(result.equalsIgnoreCase("OK")){
                                    JSONObject isCafe_AdsOnObj = response.getJSONObject("Data");
                                        // When the flag is absent, isHouseAdServer keeps its
                                        // earlier value and nothing is written to storage;
                                        // otherwise the boolean is mirrored as the string "true"
                                        // or "false".
                                        if(isCafe_AdsOnObj.has("HOUSE_ADS_FLAG")){
                                            if(isCafe_AdsOnObj.getBoolean("HOUSE_ADS_FLAG")){
                                                AppOnAds.isHouseAdServer = true;
                                                GlobalStorage.getInstance().addValue("HouseAdServer", "true");
                                            }else{
                                                AppOnAds.isHouseAdServer = false;
                                                GlobalStorage.getInstance().addValue("HouseAdServer", "false");
                                            }
                                        }
                                        
                                        System.out.println("Calling Housed at gameConfig isHouseAdServer: "+AppOnAds.isHouseAdServer);
                                        
                                }
                            } catch (Exception e) {
                                System.out.println("exceptin gameConfig=====================######");
                                e.printStackTrace();
                            }
                            // The load runs whether or not Result was OK or parsing failed, so a
                            // bad config never blocks the house ad.
                            System.out.println("Calling Housed............... 1");
                            apponAds.dialog.getHouseAd().loadAd();
                        }
                    }, new NordeLioResponce() {
                        
                        @Override
                        public void handleResponce(JSONObject response, VolleyError error) {
                            System.out.println("VOLLEY: gameConfig error: " + error);
                            // The error can be null, so its message is read only after this check.
                            if(error != null) {
                                System.out.println("VOLLEY: gameConfig error: " + error.getMessage());
                            }
                            System.out.println("Calling Housed............... 1111112222");
                            apponAds.dialog.getHouseAd().loadAd();
                        }
                    });
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
            }
        }, new NordeLioResponce() {
            
            @Override
            public void handleResponce(JSONObject response, VolleyError error) {
                System.out.println("VOLLEY: getCountry Error: " + error);
                System.out.println("Calling Housed............... 2222");
                // If the country lookup fails, gameConfig is never requested, so the house ad
                // loads here with whatever isHouseAdServer already holds.
                apponAds.dialog.getHouseAd().loadAd();
            }
        });
        
        if(GlobalStorage.getInstance().getValue(ENCRYPT_BEFORE) != null){
            // A stored "false" sets the flag false for this run only and writes "true", so every
            // later launch reads true. A missing or other stored value leaves the static at its
            // current value, which is false by default.
            if(GlobalStorage.getInstance().getValue(ENCRYPT_BEFORE).toString().equalsIgnoreCase("false")){
                ENCRYPT_BEFORE_VALUE = false;
                GlobalStorage.getInstance().addValue(ENCRYPT_BEFORE, "true");
            }else if(GlobalStorage.getInstance().getValue(ENCRYPT_BEFORE).toString().equalsIgnoreCase("true")){
                ENCRYPT_BEFORE_VALUE = true;
            }
        }
        
        // The stored ALARM setting is applied 50 ms later. The DEFAULT_ALERT_ON check runs inside
        // this task, after the stored value is applied.
        GameActivity.handler.postDelayed(new Runnable() {
            public void run() {
                try{
                if(GlobalStorage.getInstance().getValue(ALARM) != null){
                    if(GlobalStorage.getInstance().getValue(ALARM).toString().equalsIgnoreCase("false")){
                        AdsConstants.DEFAULT_ALERT_ON = false;
                    }else if(GlobalStorage.getInstance().getValue(ALARM).toString().equalsIgnoreCase("true")){
                        AdsConstants.DEFAULT_ALERT_ON = true;
                    }
                }
                }catch(Exception e){
                
                }
                if (AdsConstants.DEFAULT_ALERT_ON) {
                    RemindersAlerts.resetAlarm(true, AppOnAdActivity.this, "1st");
                }
            }
        }, 50);
        
    }
    
    // it is to set up Ads manually
    public void loadAd(){
        System.out.println("GDPR apponAds SetupCalled...");
        // Uses the static activity, not necessarily this instance, so the ads attach to the most
        // recently created activity.
        apponAds.setup(adsActivity);
    }
    
   
    
    @Override
    protected void onStart() {
        Log.e("onStart", " wasPaused: " + GameActivity.wasPaused);
        super.onStart();
        
        // Paired with endAnalytics in onStop, so each visible period of the activity opens and
        // closes one analytics session.
        Analytics.getInstance().initAnalytics(this);
        
    }

    @Override
    protected void onStop() {
        super.onStop();
        Analytics.getInstance().endAnalytics(this);
        
        
    }

    public static AppOnAdActivity getAdsActivity() {
        return adsActivity;
    }

    public Handler getAdsHandler() {
        return adsHandler;
    }
    
    
  
    // to dismiss the loading dialog
    public void dissmissAdsDialogue() {

        // Before onCreate the handler is null, and the call does nothing. Posting means callers on
        // any thread still dismiss on the UI thread.
        if (adsHandler != null) {
            adsHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (waitDialog != null && waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                }
            });
        }

    }

    // to show the house ad dialog
    public void showAdsDialogue(final int id) {

        if (adsHandler != null) {
            
            // Only id 2, the house ad, is shown here; any other id, including 0, is ignored.
            if(id == 2){
                adsHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Dialog dialog = createAdsDialogue(id);
                        if (dialog != null) {
                            try {
                                // The exit-screen flag is set before show() so exit logic already
                                // sees the house ad, and it is reset if show() throws.
                                if (ExitScreen.showingExitDialog) {
                                    ExitScreen.showingHouseAdd = true;
                                }
                                dialog.show();
                            } catch (Exception e) {
                                System.out.println();
                                if (ExitScreen.showingExitDialog) {
                                    ExitScreen.showingHouseAdd = false;
                                }
                            }
                        }
                    }
                });
            }
        }

    }

    // it is to create the Dialog
    protected Dialog createAdsDialogue(int id) {

        // Id 0 builds a progress dialog that cannot be cancelled and keeps it in waitDialog, so
        // dissmissAdsDialogue and onResume can find and close it later; any id other than 0 and 2
        // gives null.
        if (id == 0) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setMessage("Please wait... loading ads");
            progressDialog.setCancelable(false);            
            waitDialog = progressDialog;
            return waitDialog;
        }
        if (id == 2) {
            return apponAds.getHouseAdDialog();
        }
        return null;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Detaching on pause is paired with attachActivity in onResume, so the ads object holds an
        // activity only while it is in the foreground.
        apponAds.dettachActivity();
    }
    
    @Override
    protected void onResume() {
        // Any exception thrown by super.onResume is dropped, so the ads object is still
        // reattached.
        try{
        super.onResume();
        }catch(Exception e){
            
        }
        if(apponAds == null){
            apponAds = new AppOnAds();
            apponAds.attachActivity(this);
        }else{
            apponAds.attachActivity(this);
            // Only an object that already existed gets excecuteDismissEntry; a newly created one
            // is just attached.
            apponAds.excecuteDismissEntry();
        }
        
        // A wait dialog left open across the pause is closed on resume through the handler post.
        if(waitDialog != null && waitDialog.isShowing()){
            dissmissAdsDialogue();
        }
    }
    
    public boolean isPackageExists(String targetPackage) {
        PackageManager pm = getPackageManager();
        try {
            // Success means the package is installed; NameNotFoundException alone maps to false.
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
    
    @Override
    public String getPackageName(){
        try{
            // Returns the application context's package name; any exception, such as no
            // application context yet, gives null.
            return getApplicationContext().getPackageName();
        }catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Left empty, so dialogs are not prepared again each time they are shown.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    }

    @Override
    public void onDestroy() {
        // Destroys the shared static object but keeps the reference, so it can still be reattached
        // by a later activity.
        if(apponAds!=null)
            apponAds.destroy();
        super.onDestroy();
    }

}
