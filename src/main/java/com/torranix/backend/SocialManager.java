/*
 * Sends player profile and wallet updates to the server only when the device has a network: each
 * update method first runs a connectivity check, then hands the work to the shared
 * SocialImplementer instance, and does nothing when offline. A single SocialManager is created
 * lazily by getInstance and reused after that.
 */
package com.torranix.backend;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlevel.util.GameActivity;

public class SocialManager {

    private static SocialManager instance;

    public static SocialManager getInstance(){
        if(null == instance){
            instance = new SocialManager();
        }
        return instance;
    }

    /**
     * Unlike the two update calls below, this runs with no network check.
     */
    public String getAppSecretKey() {
        return SocialImplementer.getInstance().getAppSecretKey();
    }


    public void updateProfileOnServer() {
        if(true == checkInternetConnection()) {
           SocialImplementer.getInstance().updateProfileGeneral();
        }
    }

    public void fetchWalletAndCreditDebitIt() {
        if(true == checkInternetConnection()) {
            SocialImplementer.getInstance().fetchWalletAndCreditDebitIt();
        }
    }



    /**
     * A network that is still connecting counts as online, so the request may still fail later.
     */
    private static final boolean checkInternetConnection() {
        boolean toReturn = false;
        ConnectivityManager connec = (ConnectivityManager) GameActivity
                .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connec) {

            NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
            // No active network, for example in airplane mode, means offline.
            if (null == activeNetwork) {
                return false;
            }
            if (activeNetwork.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        }
        return toReturn;
    }
}
