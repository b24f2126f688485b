/*
 * Keeps the game's shared ConstantsTorranix.USER_PROFILE in step with the backend through one
 * lazily created RESTClient singleton. It covers guest creation, profile fetch and update, wallet
 * credit or debit, Google and Facebook id linking, gifts, notification polling and friend lists.
 * Each REST call is asynchronous, and its WebServiceListner callback updates the shared profile,
 * static flags in ConstantsTorranix, GlobalStorage keys or progress dialogs. init must run before
 * any REST call, because all of them go through the client it builds. Many callbacks chain further
 * requests through getInstance(): guest creation leads to a profile fetch, and a Facebook link
 * leads to login, then a token upload, then a friend-list fetch.
 */
package com.torranix.backend;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.social.Social_Menu;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import com.facebook.AccessToken;
import com.torranix.sdk.Constant;
import com.torranix.sdk.PBException;
import com.torranix.sdk.internal.rest.RESTClient;
import com.torranix.sdk.internal.rest.WebServiceListner;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton front end to the Torranix REST client. Almost every request acts on the shared
 * ConstantsTorranix.USER_PROFILE, and results arrive later through WebServiceListner callbacks.
 */
public class SocialImplementer {
    /**
     * Null until init builds it, so any method that reaches the client before init throws a
     * NullPointerException.
     */
    private RESTClient client = null;
    /**
     * Created on the first getInstance call and reached again through getInstance from every
     * callback below.
     */
    private static SocialImplementer instance;
    AlertDialog dialog = null;
    boolean permission11 = false;
    /**
     * Starts at -1. It returns to -1 after guest creation succeeds, after the follow-up profile
     * fetch succeeds, or when an update_profile response arrives. It becomes 0 when guest creation
     * or that follow-up fetch fails.
     */
    public static int create_guest_state = -1;
    public static String _userCountry = "SS_usercountry";
    String country = null;

    /**
     * Returns the single instance, which has no client until init is called on it.
     */
    public static SocialImplementer getInstance() {
        if (instance == null) {
            instance = new SocialImplementer();
        }
        return instance;
    }

    /**
     * Builds the client for the production environment from the app id and secret key, then
     * requests the remote config at once, so the first network call starts during init.
     */
    public void init() {
        client = new RESTClient(ConstantsTorranix.APP_ID, ConstantsTorranix.SECRETE_KEY_ID, Constant.PRODUCTION);
        get_vodaphone_eula();
    }

    /**
     * Delegates to the client, so it throws if init has not run yet.
     */
    public String getAppSecretKey() {

        return client.getAppSecret();
    }

//setting up Comming Resort Date
    public void get_vodaphone_eula() {
        // Offline, no request goes out and IS_SAVE_DATA_AFTER_CREATE_OR_GET_USER_API is set to
        // true, the same flag getprofileAtNewUser sets after a successful fetch.
        if (checkInternetConnection()) {
            // Only the JSON configs matter here; the userProfile argument of the callback is not
            // read.
            client.get_vodaphone_eula(new WebServiceListner() {
                @Override
                public void onSuccess(UserProfile userProfile, JSONObject json) {
                    try {

                        // Scans every config entry, comparing cfg_key with Comming_ResortDate
                        // while ignoring case. If several entries match, the last one with usable
                        // data wins.
                        JSONArray configsArray = json.getJSONArray("configs");
                        for (int i = 0; i < configsArray.length(); i++) {
                            JSONObject configsOBject = configsArray.getJSONObject(i);
                            if (configsOBject.getString("cfg_key").equalsIgnoreCase("Comming_ResortDate")) {
                                // A value that reads as the text null, in any case, leaves
                                // MapMenu.Comming_ResortDate unchanged. This includes a JSON null,
                                // which getString returns as that text.
                                if (configsOBject.getString("cfg_data") != null && !configsOBject.getString("cfg_data").equalsIgnoreCase("null"))
                                    MapMenu.Comming_ResortDate = configsOBject.getString("cfg_data");
                            }

                        }
                    } catch (Exception e) {
                        // A missing configs array, cfg_key or cfg_data stops the scan at that
                        // entry and keeps whatever date was set already.
                        e.printStackTrace();
                    }
                }

                // Errors are ignored, so the resort date keeps its previous value.
                @Override
                public void onError(PBException ex) {

                }
            });
        } else {
            ConstantsTorranix.IS_SAVE_DATA_AFTER_CREATE_OR_GET_USER_API = true;
        }
    }

    /**
     * Does nothing offline. With a stored user it refreshes that profile from the server;
     * otherwise it registers a new guest, whose success path then fetches the new profile.
     */
    public void createNewUser_FetchOldUser_FromServer() {
        if (checkInternetConnection()) {

            if (ConstantsTorranix.USER_PROFILE.isUserPresent()) {
                checkUserPresent();
            } else {
                generateGuest();
            }
        }

    }

    private void generateGuest() {

        // Resets the shared profile for a new guest with the values random and GUEST plus a number
        // from Util.getRandomNumber(1, 500), for example GUEST42. The range is small, so two
        // players may get the same generated name.
        ConstantsTorranix.USER_PROFILE.initAtCreateGuest("random", "GUEST" + Util.getRandomNumber(1, 500));
        client.create_Guest(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {

                try {
                    create_guest_state = -1;
                    // The id the server returns becomes the device id and is also passed to
                    // resetAllIdsAtGuest. saveRms runs before the follow-up profile fetch, so that
                    // save does not depend on the fetch succeeding.
                    ConstantsTorranix.USER_PROFILE.setDeviceid(json.getString("id"));
                    ConstantsTorranix.USER_PROFILE.resetAllIdsAtGuest(json.getString("id"));
                    ConstantsTorranix.USER_PROFILE.saveRms();
                    getInstance().getprofileAtNewUser();

                } catch (Exception e) {
                    // A response without id lands here, so nothing is saved and no profile fetch
                    // follows, while create_guest_state keeps the -1 set above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(PBException ex) {
                // 0 marks the failed creation; the profile keeps the guest values set before the
                // request.
                create_guest_state = 0;
                System.out.println("torranix create_Guest error===" + ex.get_message() + " : " + ex.get_code_str() + " : " + ex.get_code());
                ex.printStackTrace();
            }
        });
    }

    /**
     * Registers the shared profile as a new server user after updateProfileForModeGoogle has reset
     * its ids for Google, saving that state first. On success the server id becomes the device id,
     * the Google id is set again, and updateProfileForModeGoogle runs once more with the same id
     * and name.
     */
    public void generateGoogleNewUser(final String googleID, final String name) {
        ConstantsTorranix.USER_PROFILE.saveRms();
        // The success path leaves this dialog open for updateProfileForModeGoogle to dismiss; only
        // the two failure paths below close it here.
        GameActivity.getInstance().showProgressDialog("", "Please Wait! Creating User", 6);

        client.create_Guest(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {

                try {

                    // The device id and guest ids are reset from the server id first. The Google
                    // id is set after that reset, so the reset cannot undo it.
                    ConstantsTorranix.USER_PROFILE.setDeviceid(json.getString("id"));
                    ConstantsTorranix.USER_PROFILE.resetAllIdsAtGuest(json.getString("id"));
                    ConstantsTorranix.USER_PROFILE.saveRms();
                    ConstantsTorranix.USER_PROFILE.setGoogleid(googleID);
                    getInstance().updateProfileForModeGoogle(googleID, name, null);

                } catch (Exception e) {
                    // A response without id closes the progress dialog, since no further request
                    // will do it.
                    GameActivity.dismissProgressDialog(10);
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(PBException ex) {
                ex.printStackTrace();
                GameActivity.dismissProgressDialog(9);
            }
        });
    }

    /**
     * Reads back the profile just created as a guest and merges the response into the shared
     * profile with populate. It saves the merge locally only when isIsVersionGreater reports true
     * afterwards.
     */
    private void getprofileAtNewUser() {
        client.get_profile(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                // In campaign mode on the lres or mres resource directories, the callback returns
                // here. create_guest_state, the save flag and the local profile are all left
                // untouched.
                if (ConstantsTorranix.isCampaign) {
                    if (Resources.getResDirectory().equalsIgnoreCase("lres")
                            || Resources.getResDirectory().equalsIgnoreCase("mres")) {
                        return;
                    }
                    getInstance().IsCurrentLeagueAvailable(userProfile, true);
                }
                create_guest_state = -1;
                // Set to true whether or not the merged data is saved below.
                ConstantsTorranix.IS_SAVE_DATA_AFTER_CREATE_OR_GET_USER_API = true;
                ConstantsTorranix.USER_PROFILE.populate(json);
                // Saves only when the merged profile reports isIsVersionGreater; otherwise the
                // merge stays in memory only.
                if (ConstantsTorranix.USER_PROFILE.isIsVersionGreater()) {
                    ConstantsTorranix.USER_PROFILE.saveRms();
                }
            }

            @Override
            public void onError(PBException ex) {
                // 0 flags the failed fetch; the guest ids that generateGuest saved before this
                // request remain stored.
                create_guest_state = 0;
                ex.printStackTrace();
            }
        });
    }

    /**
     * Refreshes an existing user's profile from the server and merges it with populate. Unlike
     * getprofileAtNewUser, it never saves the merge locally and never changes create_guest_state.
     */
    public void checkUserPresent() {
        client.get_profile(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                if (ConstantsTorranix.isCampaign) {
                }
                ConstantsTorranix.USER_PROFILE.populate(json);
            }

            @Override
            public void onError(PBException ex) {
                ex.printStackTrace();
                System.out.println("torranix get_profile error===" + ex.get_message() + " :: " + ex.get_code_str() + " :: " + ex.get_code());

                // Only the failure path dismisses a progress dialog here; success leaves any
                // dialog as it is.
                GameActivity.dismissProgressDialog(5);
            }
        });
    }

    /**
     * Sends the shared profile to the credit or the debit coins endpoint, depending on the flag.
     * No amount is passed here. Neither callback changes local state, and errors are only printed.
     */
    public void creditDebitCoins(final boolean Creadit) {
        // A null shared profile skips the request without any message.
        if (ConstantsTorranix.USER_PROFILE != null) {

            if (Creadit) {
                client.credit_coins_wallet(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                    @Override
                    public void onSuccess(UserProfile userProfile, JSONObject json) {
                    }

                    @Override
                    public void onError(PBException ex) {
                        ex.printStackTrace();
                    }
                });
            } else {
                client.debit_coins_wallet(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                    @Override
                    public void onSuccess(UserProfile userProfile, JSONObject json) {

                    }

                    @Override
                    public void onError(PBException ex) {
                        ex.printStackTrace();
                    }
                });
            }


        }
    }

    /**
     * Gem counterpart of creditDebitCoins, with the same null check and the same callbacks, which
     * change nothing locally.
     */
    public void creditDebitGems(final boolean Creadit) {
        if (ConstantsTorranix.USER_PROFILE != null) {

            if (Creadit) {
                client.credit_gems_wallet(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                    @Override
                    public void onSuccess(UserProfile userProfileAtFetchData, JSONObject json) {

                    }

                    @Override
                    public void onError(PBException ex) {
                        ex.printStackTrace();
                    }
                });
            } else {
                client.debit_gems_wallet(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                    @Override
                    public void onSuccess(UserProfile userProfileAtFetchData, JSONObject json) {
                    }

                    @Override
                    public void onError(PBException ex) {
                        ex.printStackTrace();
                    }
                });
            }

        }
    }

    /**
     * Reads the server wallet and records its gem and coin counts on the shared profile. It then
     * asks the profile whether each currency needs a credit or a debit and sends that request.
     * Each successful fetch that reaches the currencies object therefore fires two wallet writes.
     */
    public void fetchWalletAndCreditDebitIt() {

        if (ConstantsTorranix.USER_PROFILE != null) {
            client.fetch_Wallet(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                @Override
                public void onSuccess(UserProfile userProfileAtFetchData, JSONObject json) {
                    if (json != null) {
                        JSONObject walletJsonObject = null;
                        try {
                            // A response without wallet or currencies, or with a value of another
                            // type, throws here, and the catch skips the whole sync.
                            walletJsonObject = (JSONObject) json.get("wallet");
                            JSONObject currenciesObject = (JSONObject) walletJsonObject.get("currencies");

                            if (currenciesObject != null) {
                                // If either currency is missing or JSON null, both are treated as
                                // zero, even when the other one had a value. In this branch gems
                                // are passed as 0 and coins as 0.0, while the other branch passes
                                // whole numbers for both.
                                if (currenciesObject.isNull("gems") || currenciesObject.isNull("coins")) {
                                    ConstantsTorranix.USER_PROFILE.setServerGemsCoinsVariables("0", "0.0");
                                    getInstance().creditDebitGems(ConstantsTorranix.USER_PROFILE.checkIsCreditGems("0"));
                                    getInstance().creditDebitCoins(ConstantsTorranix.USER_PROFILE.checkIsCreditCoins("0.0"));
                                } else {
                                    String gemsData = currenciesObject.getString("gems");
                                    String gems = gemsData + "";
                                    // Server values may be decimals. Float.valueOf followed by
                                    // intValue truncates toward zero, so 12.7 becomes 12 and -0.5
                                    // becomes 0. Amounts above 16777216 can shift by the float's
                                    // rounding step, values beyond the int range clamp to
                                    // Integer.MAX_VALUE, and non-numeric text throws
                                    // NumberFormatException into the catch.
                                    gems = Float.valueOf(gems).intValue() + "";
                                    String coinsData = currenciesObject.getString("coins");
                                    String coins = coinsData + "";
                                    coins = Float.valueOf(coins).intValue() + "";

                                    int gemsCount = Integer.parseInt(gems);
                                    int coinsCount = Integer.parseInt(coins);

                                    // Stored as plain integer strings, for example 12 and 340, and
                                    // the same strings are handed to the credit-or-debit checks.
                                    ConstantsTorranix.USER_PROFILE.setServerGemsCoinsVariables(gemsCount + "", coinsCount + "");
                                    getInstance().creditDebitGems(ConstantsTorranix.USER_PROFILE.checkIsCreditGems(gemsCount + ""));
                                    getInstance().creditDebitCoins(ConstantsTorranix.USER_PROFILE.checkIsCreditCoins(coinsCount + ""));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(PBException ex) {
                    ex.printStackTrace();
                }
            });
        }

    }

    /**
     * Pushes the shared profile to the server unless FOUND_OLD_SAVE_DATA is set, a flag
     * updateProfileForModeGoogle raises when another server profile already owns the Google id.
     * The response then drives Google linking. A Google id in the server attribs, or else a
     * non-blank local one, is linked only in guest login mode. With no Google attribute at all,
     * sign-in starts if the player is not signed in.
     */
    public void updateProfileGeneral() {
        if (ConstantsTorranix.USER_PROFILE != null) {
            {
                // While that conflict flag is set, no update request goes out and no linking
                // happens.
                if (ConstantsTorranix.FOUND_OLD_SAVE_DATA) {
                    return;
                } else {

                    client.update_profile(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                        @Override
                        public void onSuccess(UserProfile userProfile, JSONObject json) {
                            try {


                                create_guest_state = -1;
                                // A response without attribs throws into the catch, so no Google
                                // linking happens.
                                JSONObject attribs = json.getJSONObject("attribs");
                                if (attribs.has(UserProfile.GOOGLE_ID_ATTRIBUTE_STRING)) {
                                    String googleID = attribs.getString(UserProfile.GOOGLE_ID_ATTRIBUTE_STRING);

                                    // The server value counts only when it is non-blank and not
                                    // the text null in any case. For example, a value of spaces or
                                    // NULL falls through to the local Google id.
                                    if ((googleID != null) && (googleID.trim().length() > 0) && !googleID.equalsIgnoreCase("null")) {

                                        // Linking happens only in guest login mode; other modes
                                        // keep their current ids.
                                        if (ConstantsTorranix.USER_PROFILE.getUserLoginMode().equalsIgnoreCase("guest")) {
                                            ConstantsTorranix.USER_PROFILE.setGoogleid(googleID);
                                            getInstance().updateProfileForModeGoogle(googleID, "", null);
                                        }

                                    } else {

                                        // Falls back to the locally stored Google id, applying the
                                        // same test for null, blank and the text null.
                                        String googleID1 = ConstantsTorranix.USER_PROFILE.getGoogleid();

                                        if ((googleID1 != null) && (googleID1.trim().length() > 0) && !googleID1.equalsIgnoreCase("null")) {

                                            if (ConstantsTorranix.USER_PROFILE.getUserLoginMode().equalsIgnoreCase("guest")) {
                                                ConstantsTorranix.USER_PROFILE.setGoogleid(googleID1);

                                                getInstance().updateProfileForModeGoogle(googleID1, "", null);

                                            }
                                        }
                                    }

                                } else {
                                    //Check is Signed In
                                    if (!GameActivity.getInstance().isSignedIn()) {
                                        // No Google attribute on the server and not signed in: a
                                        // user-initiated sign-in starts. When signed in with a
                                        // non-empty local Google id, that id is linked whatever
                                        // the login mode. A null local id throws on length and
                                        // ends the callback in the catch.
                                        create_guest_state = -1;
                                        GameActivity.getInstance().beginUserInitiatedSignIn();

                                    } else if (ConstantsTorranix.USER_PROFILE.getGoogleid().length() > 0) {
                                        getInstance().updateProfileForModeGoogle(ConstantsTorranix.USER_PROFILE.getGoogleid(), "", null);
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(PBException ex) {
                            ex.printStackTrace();
                        }
                    });

                }
            }
        }

    }

    /**
     * Links a Facebook id to the shared profile. On success it resets the ids for Facebook, saves,
     * stores the token, and chains login and setAccessToken, the latter fetching the friend list.
     * If the server reports that the profile already exists (E_PROFILE_EXISTS or code -1004), it
     * looks up that profile by Facebook id and adopts its device id, so this device continues as
     * the existing account.
     */
    public void updateProfileForModeFB(final String fbid, final String fname, final AccessToken accesToken) {
        if (ConstantsTorranix.USER_PROFILE != null) {
            // This runs only when a Facebook id is given; otherwise nothing happens and no dialog
            // is dismissed. The version is bumped and saved before the request goes out.
            if (fbid.length() > 0) {

                ConstantsTorranix.USER_PROFILE.setfirstname(fname);
                ConstantsTorranix.USER_PROFILE.setFbid(fbid);
                ConstantsTorranix.USER_PROFILE.increaseVersionAndSaveRms();
                client.update_profile_fbId(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {

                    @Override
                    public void onSuccess(UserProfile userProfile, JSONObject json) {
                        ConstantsTorranix.USER_PROFILE.resetAllIdsAtFacebook(fbid);
                        ConstantsTorranix.USER_PROFILE.saveRms();

                        // login and setAccessToken both send the shared profile, so the token has
                        // to be set on it before either call.
                        ConstantsTorranix.USER_PROFILE.setAccessToken(accesToken.getToken());
                        getInstance().login();
                        getInstance().setAccessToken();
                    }

                    @Override
                    public void onError(PBException ex) {
                        ex.printStackTrace();

                        // Only the profile-exists error, matched on its code string ignoring case
                        // or on code -1004, triggers recovery. Every other error just closes the
                        // progress dialog.
                        if (ex.get_code_str().equalsIgnoreCase("E_PROFILE_EXISTS") || ex.get_code() == -1004) {

                            // The lookup is made with a separate profile that holds only the
                            // Facebook id and name, so the shared profile's ids stay untouched
                            // until a result arrives.
                            final UserProfile userProfileToget = new UserProfile();
                            userProfileToget.setFbid(fbid);
                            userProfileToget.resetAllIdsAtFacebook(fbid);
                            userProfileToget.setfirstname(fname);
                            getInstance().client.get_profile(userProfileToget, new WebServiceListner() {

                                @Override
                                public void onSuccess(UserProfile userProfile, JSONObject json) {
                                    // The dialog closes as soon as the lookup answers, before the
                                    // JSON is read.
                                    GameActivity.dismissProgressDialog(13);
                                    ConstantsTorranix.USER_PROFILE.setFbid(fbid);
                                    try {
                                        JSONObject attribs = json.getJSONObject("attribs");
                                        // Only when the existing profile has a device id does this
                                        // device take it over: both id sets are reset, the result
                                        // is saved, and login and the token upload run. Without a
                                        // device id, the shared profile only keeps the Facebook id
                                        // set just above.
                                        if (attribs.has(UserProfile.DEVICE_ID_ATTRIBUTE_STRING)) {

                                            String deviceid = attribs.getString(UserProfile.DEVICE_ID_ATTRIBUTE_STRING);
                                            ConstantsTorranix.USER_PROFILE.setDeviceid(deviceid);
                                            ConstantsTorranix.USER_PROFILE.setFbid(fbid);
                                            ConstantsTorranix.USER_PROFILE.resetAllIdsAtGuest(deviceid);
                                            ConstantsTorranix.USER_PROFILE.resetAllIdsAtFacebook(fbid);
                                            ConstantsTorranix.USER_PROFILE.saveRms();
                                            getInstance().login();
                                            getInstance().setAccessToken();


                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(PBException ex) {
                                    ex.printStackTrace();
                                    // A failed lookup closes the dialog, and the shared profile
                                    // keeps the Facebook id and version set before the first
                                    // request.
                                    GameActivity.dismissProgressDialog(14);
                                }
                            });
                        } else {
                            GameActivity.dismissProgressDialog(15);
                        }
                    }
                });
            }
        }

    }

    /**
     * Logs in with the shared profile; both outcomes are only printed.
     */
    public void login() {
        client.login(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {
            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                System.out.println("Torranix: Login Success===============");
            }

            @Override
            public void onError(PBException ex) {
                System.out.println("Torranix: Login Failed===============");

            }
        });
    }

    /**
     * Uploads the token held on the shared profile. On success it fetches friends with updateCall
     * true, so friendList_fetch does not go on to a leaderboard request.
     */
    public void setAccessToken() {
        client.set_Access_Token(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {
            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                getInstance().friendList_fetch(userProfile, true);
            }

            @Override
            public void onError(PBException ex) {
                ex.printStackTrace();

            }
        });
    }

    /**
     * Sends gifts to friends in a single request built from the shared profile. The result is only
     * printed, and unlike SendGift no notification is removed.
     */
    public void SendGiftToBunch() {
        client.SendGiftsForFriends_In_Bunch(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {
            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                System.out.println("torranix SendGiftsForFriends Success: ");
            }

            @Override
            public void onError(PBException ex) {
                System.out.println("torranix SendGiftsForFriends Error: " + ex.get_message());
            }
        });
    }

    /**
     * Answers one gift request by its id. Success and failure both drop the matching notification:
     * the first entry whose request id equals Request_ID, ignoring case, is removed from the open
     * social menu and from notication_list, and the list is saved.
     */
    public void SendGift(final String Request_ID) {
        client.SendGiftsForFriends(ConstantsTorranix.USER_PROFILE, Request_ID, new WebServiceListner() {
            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                System.out.println("torranix SendGiftsForFriends Success: ");
                System.out.println("torranix notification size before: " + ConstantsTorranix.notication_list.size());
                // The break right after remove keeps the loop from reading shifted indices, and
                // any later entry with the same request id stays in the list.
                for (int i = 0; i < ConstantsTorranix.notication_list.size(); i++) {
                    Notification_of_Gift g = ConstantsTorranix.notication_list.get(i);
                    String reqID = g.getRequestID();
                    if (Request_ID.equalsIgnoreCase(reqID)) {
                        // The menu control is removed only while the social menu has a container;
                        // the list entry is removed either way.
                        if (Social_Menu.getInstance().getContainer() != null)
                            Social_Menu.getInstance().removeMessageControl(g.getRequestID());
                        ConstantsTorranix.notication_list.remove(g);
                        Notification_of_Gift.saveRMS();
                        break;
                    }
                }
                System.out.println("torranix notification size after: " + ConstantsTorranix.notication_list.size());
            }

            @Override
            public void onError(PBException ex) {
                System.out.println("torranix SendGiftsForFriends Error: " + ex.get_message());
                // Same removal as on success, so the notification is gone whether or not the send
                // worked.
                for (int i = 0; i < ConstantsTorranix.notication_list.size(); i++) {
                    Notification_of_Gift g = ConstantsTorranix.notication_list.get(i);
                    String reqID = g.getRequestID();
                    if (Request_ID.equalsIgnoreCase(reqID)) {
                        if (Social_Menu.getInstance().getContainer() != null)
                            Social_Menu.getInstance().removeMessageControl(g.getRequestID());
                        ConstantsTorranix.notication_list.remove(g);
                        Notification_of_Gift.saveRMS();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Asks friends for gifts using the shared profile; the result is only printed.
     */
    public void RequestGift() {
        client.RequestForGiftsFromFriends(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {
            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                System.out.println("torranix RequestForGiftsFromFriends Success: ");
            }

            @Override
            public void onError(PBException ex) {
                System.out.println("torranix RequestForGiftsFromFriends Error: " + ex.get_message());
            }
        });
    }

    /**
     * Attaches a Google id to the shared profile. A profile still on the basic login id is reset
     * for Google and registered as a new server user, and any other profile sends the id in an
     * update. If another server profile already owns the id, that profile's device id is recorded
     * as the old save. Then, at canvas state 4, the conflict dialog is shown; in any other state
     * FOUND_OLD_SAVE_DATA is raised and the canvas moves to state 5.
     */
    public void updateProfileForModeGoogle(final String googleId, final String fname, final String accessToken) {
        // Unlike updateProfileForModeFB, a null shared profile or an empty id here dismisses the
        // progress dialog instead of leaving it open.
        if (ConstantsTorranix.USER_PROFILE != null) {
            if (googleId.length() > 0) {

                if (ConstantsTorranix.USER_PROFILE.getUserLoginId().equalsIgnoreCase(UserProfile.USER_LOGIN_ID_BASIC_STRING)) {
                    // Offline, it closes the dialog and returns before any id is reset, so the
                    // profile stays as it was.
                    if (!GameActivity.checkInternetConnection()) {
                        GameActivity.dismissProgressDialog(11);
                        return;
                    }
                    // generateGoogleNewUser saves before anything else, so this reset is stored
                    // before the create request goes out.
                    ConstantsTorranix.USER_PROFILE.resetAllIdsAtGoogle(googleId);

                    //Create The New Profile
                    getInstance().generateGoogleNewUser(googleId, fname);

                } else {
                    if (!GameActivity.checkInternetConnection()) {
                        GameActivity.dismissProgressDialog(12);
                        return;
                    }
                    // The id is set before the request because update_profile_googleId sends the
                    // shared profile; the full Google reset waits for success.
                    ConstantsTorranix.USER_PROFILE.setGoogleid(googleId);

                    client.update_profile_googleId(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {
                        @Override
                        public void onSuccess(UserProfile userProfile, JSONObject json) {
                            // The ids are reset and the name stored only after success. The name
                            // is written even when empty, which is what updateProfileGeneral
                            // always passes.
                            ConstantsTorranix.USER_PROFILE.resetAllIdsAtGoogle(googleId);
                            ConstantsTorranix.USER_PROFILE.setGoogleid(googleId);
                            ConstantsTorranix.USER_PROFILE.setfirstname(fname);
                            ConstantsTorranix.USER_PROFILE.saveRms();
                            GameActivity.dismissProgressDialog(16);
                        }

                        @Override
                        public void onError(PBException ex) {
                            ex.printStackTrace();

                            // Same profile-exists test as the Facebook path: the code string
                            // ignoring case, or code -1004.
                            if (ex.get_code_str().equalsIgnoreCase("E_PROFILE_EXISTS") || ex.get_code() == -1004) {
                                final UserProfile userProfileToget = new UserProfile();
                                userProfileToget.setGoogleid(googleId);
                                userProfileToget.resetAllIdsAtGoogle(googleId);
                                userProfileToget.setfirstname(fname);
                                getInstance().client.get_profile(userProfileToget, new WebServiceListner() {

                                    @Override
                                    public void onSuccess(UserProfile userProfile, JSONObject json) {
                                        // The dialog closes as soon as the lookup answers;
                                        // everything after that only records the conflict.
                                        GameActivity.dismissProgressDialog(13);
                                        ConstantsTorranix.USER_PROFILE.setGoogleid(googleId);


                                        try {
                                            JSONObject attribs = json.getJSONObject("attribs");
                                            if (attribs.has(UserProfile.DEVICE_ID_ATTRIBUTE_STRING)) {
                                                // The owner's device id is kept in memory and under
                                                // DANA_OLD_DEVICE_ID; the branches below write it
                                                // again.
                                                ConstantsTorranix.oldDeviceID = attribs.getString(UserProfile.DEVICE_ID_ATTRIBUTE_STRING);
                                                GlobalStorage.getInstance().addValue("DANA_OLD_DEVICE_ID", ConstantsTorranix.oldDeviceID);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // At canvas state 4 the player is asked at once through
                                        // show_Old_gameData_Dialog. In any other state the
                                        // conflict is only recorded, and FOUND_OLD_SAVE_DATA then
                                        // blocks updateProfileGeneral.
                                        if (ResortTycoonCanvas.getCanvasState() == 4) {
                                            try {

                                                ConstantsTorranix.oldGoogleID = googleId;
                                                ConstantsTorranix.oldGame_PlayName = fname;
                                                ConstantsTorranix.confictLoginMode = "GOOGLE";
                                                GlobalStorage.getInstance().addValue("DANA_OLD_PLAYER_NAME", ConstantsTorranix.oldGame_PlayName);
                                                GlobalStorage.getInstance().addValue("DANA_OLD_GOOGLE_ID", googleId);
                                                GlobalStorage.getInstance().addValue("DANA_CONFILIT_LOGIN", ConstantsTorranix.confictLoginMode);
                                                JSONObject attribs = json.getJSONObject("attribs");
                                                if (attribs.has(UserProfile.DEVICE_ID_ATTRIBUTE_STRING)) {
                                                    String deviceid = attribs.getString(UserProfile.DEVICE_ID_ATTRIBUTE_STRING);
                                                    ConstantsTorranix.oldDeviceID = deviceid;
                                                    GlobalStorage.getInstance().addValue("DANA_OLD_DEVICE_ID", ConstantsTorranix.oldDeviceID);
                                                    // The dialog appears only if the owner profile has a
                                                    // device id, while the name, Google id and conflict
                                                    // mode are stored even when it has none. Facebook id
                                                    // is passed as empty text on this Google path.
                                                    getInstance().show_Old_gameData_Dialog(deviceid, googleId, fname, "", "GOOGLE");
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            // Set before the try, so the flag and conflict mode
                                            // stay set even if the attribs lookup throws; in that
                                            // case only the move to canvas state 5 is skipped.
                                            ConstantsTorranix.FOUND_OLD_SAVE_DATA = true;
                                            ConstantsTorranix.confictLoginMode = "GOOGLE";

                                            try {
                                                ConstantsTorranix.oldGoogleID = googleId;
                                                GlobalStorage.getInstance().addValue("DANA_OLD_GOOGLE_ID", googleId);
                                                GlobalStorage.getInstance().addValue("DANA_CONFILIT_LOGIN", ConstantsTorranix.confictLoginMode);
                                                JSONObject attribs = json.getJSONObject("attribs");
                                                if (attribs.has(UserProfile.DEVICE_ID_ATTRIBUTE_STRING)) {
                                                    String deviceid = attribs.getString(UserProfile.DEVICE_ID_ATTRIBUTE_STRING);
                                                    ConstantsTorranix.oldDeviceID = deviceid;
                                                    GlobalStorage.getInstance().addValue("DANA_OLD_DEVICE_ID", ConstantsTorranix.oldDeviceID);
                                                }
                                                ResortTycoonCanvas.getInstance().setCanvasState(5);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(PBException ex) {
                                        // A failed lookup only closes the dialog; the Google id
                                        // set before the update request stays on the shared
                                        // profile.
                                        GameActivity.dismissProgressDialog(14);
                                    }
                                });
                            } else {
                                GameActivity.dismissProgressDialog(15);

                            }
                        }
                    });
                }
            } else {
                GameActivity.dismissProgressDialog(17);
            }
        } else {
            GameActivity.dismissProgressDialog(18);
        }

    }

    /**
     * The dialog cannot be cancelled, so exactly one of the two buttons decides the conflict. The
     * message reads ConstantsTorranix.oldGame_XP, which this class never sets.
     */
    public void show_Old_gameData_Dialog(final String deviceid, final String googleID, final String fname, final String fbID, final String conficltMode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
        builder.setTitle("OLD SAVE FOUND!");
        builder.setCancelable(false);
        builder.setMessage("Do you want to load progress with Popularity level " + ConstantsTorranix.oldGame_XP + "?.\n\nWarning: Progress in the current game will be lost.");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Yes keeps every conflict value in memory and in GlobalStorage, sets
                // DELETE_ALL_DATA and moves the canvas to state 4. The old device id is stored in
                // memory only here; on the Google path it was written under DANA_OLD_DEVICE_ID
                // before the dialog opened.
                ConstantsTorranix.DELETE_ALL_DATA = true;
                try {
                    ConstantsTorranix.oldGoogleID = googleID;
                    ConstantsTorranix.oldGame_PlayName = fname;
                    ConstantsTorranix.oldDeviceID = deviceid;
                    ConstantsTorranix.oldFacebookID = fbID;
                    ConstantsTorranix.confictLoginMode = conficltMode;

                    GlobalStorage.getInstance().addValue("DANA_OLD_PLAYER_NAME", ConstantsTorranix.oldGame_PlayName);
                    GlobalStorage.getInstance().addValue("DANA_OLD_GOOGLE_ID", googleID);
                    GlobalStorage.getInstance().addValue("DANA_OLD_FACEBOOK_ID", fbID);
                    GlobalStorage.getInstance().addValue("DANA_CONFILIT_LOGIN", conficltMode);

                    // The canvas change comes last inside the try, so a storage failure above
                    // leaves the canvas state as it was.
                    ResortTycoonCanvas.getInstance().setCanvasState(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                {
                    // No clears both social ids and rebuilds the ids from the current device id
                    // with resetAllIdsAtGuest. The old ids are still recorded. Neither button
                    // touches FOUND_OLD_SAVE_DATA or oldDeviceID.
                    ConstantsTorranix.DELETE_ALL_DATA = false;
                    ConstantsTorranix.USER_PROFILE.setGoogleid("");
                    ConstantsTorranix.USER_PROFILE.setFbid("");
                    ConstantsTorranix.USER_PROFILE.resetAllIdsAtGuest(ConstantsTorranix.USER_PROFILE.getDeviceid());

                    ConstantsTorranix.oldGoogleID = googleID;
                    ConstantsTorranix.oldGame_PlayName = fname;
                    ConstantsTorranix.oldFacebookID = fbID;
                    ConstantsTorranix.confictLoginMode = conficltMode;

                    GlobalStorage.getInstance().addValue("DANA_OLD_PLAYER_NAME", ConstantsTorranix.oldGame_PlayName);
                    GlobalStorage.getInstance().addValue("DANA_OLD_GOOGLE_ID", googleID);
                    GlobalStorage.getInstance().addValue("DANA_OLD_FACEBOOK_ID", fbID);
                    GlobalStorage.getInstance().addValue("DANA_CONFILIT_LOGIN", conficltMode);
                }

                dialog.dismiss();
            }
        });
        builder.show();

    }

    //******************************************friendListAPIs

    private static final boolean checkInternetConnection() {
        {
            // Uses the ads activity as the Context for the connectivity service. A missing service
            // or no active network counts as offline, and a network that is still connecting
            // counts as online.
            ConnectivityManager conMgr = (ConnectivityManager) AppOnAdActivity.getAdsActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (conMgr != null) {
                NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (netInfo.isConnectedOrConnecting()) {
                        return true;
                    } else {
                        return false;
                    }
                } else
                    return false;
            } else
                return false;
        }
    }

    /**
     * True while a Get_Notification request started by the timer is pending; both callbacks reset
     * it, so the timer starts at most one such request at a time.
     */
    public static boolean getNotification_success;
    /**
     * One Timer per instance, and each call to Call_Get_Notification schedules another repeating
     * task on it.
     */
    final Timer timer = new Timer();

    /**
     * Polls every 20000 ms starting at once. Each tick posts to the game's handler, so the check
     * and the request start on that handler's thread rather than the timer thread.
     */
    public void Call_Get_Notification() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                GameActivity.getHandler().post(new Runnable() {
                    public void run() {
                        try {
                            // Ticks made offline, or while a request is pending, do nothing. The
                            // check used is KitchenTycoonActivity's connectivity test, not this
                            // class's.
                            if (KitchenTycoonActivity.checkInternetConnection() && !getNotification_success) {
                                getNotification_success = true;
                                getInstance().Get_Notification();
                            }
                        } catch (Exception e) {
                            System.out.println("Torranix Exception calling Get_Notification()=====");
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, 20000);
    }

    /**
     * Downloads pending messages and turns each into a Notification_of_Gift appended to
     * notication_list, skipping ones already stored. It then refreshes the social menu when the
     * server count is positive and the menu is open.
     */
    public void Get_Notification() {
        client.get_notifications(ConstantsTorranix.USER_PROFILE, new WebServiceListner() {
            @Override
            public void onSuccess(UserProfile userProfile, JSONObject json) {
                // Cleared first, so the next timer tick can poll again even if the parsing below
                // fails.
                getNotification_success = false;
                System.out.println("torranix Get_Notification Success: ");
                Notification_of_Gift gift = null;
                try {
                    JSONObject notification = json.getJSONObject("notifications");
                    String count = notification.getString("count");
                    JSONArray data = notification.getJSONArray("msgs");
                    System.out.println("torranix: nofitivation size: " + data.length());
                    for (int j = 0; j < data.length(); j++) {
                        gift = new Notification_of_Gift();
                        JSONObject jsonObject = data.getJSONObject(j);
                        gift.setMsg(jsonObject.getString("msg"));
                        JSONObject event = jsonObject.getJSONObject("event");
                        gift.setType(event.getString("type"));
                        // The sender data sits in a second event object nested inside the first,
                        // for example msgs[j].event.event.from.attribs.first_name.
                        JSONObject from = event.getJSONObject("event");
                        JSONObject fromJSONObject = from.getJSONObject("from");
                        JSONObject attribsJSONObject = fromJSONObject.getJSONObject("attribs");
                        gift.setfName(attribsJSONObject.getString("first_name"));
                        // picture_url and fbid are optional, but first_name and deviceid are
                        // required. A missing one throws and ends the whole loop, so later
                        // messages in the batch and the menu refresh are skipped.
                        if (attribsJSONObject.has("picture_url")) {
                            gift.setPicture_url(attribsJSONObject.getString("picture_url"));
                        }
                        if (attribsJSONObject.has("fbid")) {
                            gift.setFbid(attribsJSONObject.getString("fbid"));
                        }
                        gift.setDeviceID(attribsJSONObject.getString("deviceid"));
                        gift.setMode(fromJSONObject.getString("mode"));
                        gift.setId(fromJSONObject.getString("id"));
                        gift.setRequestID(from.getString("req_id"));

                        String RequestId = from.getString("req_id");

                        // A req_id that reads as the text null marks a message whose extra is one
                        // object. Any other req_id means extra is an array of items.
                        if (RequestId.equalsIgnoreCase("null")) {
                            System.out.println("error in notification requestID is null =======================");
                            JSONObject extra = from.getJSONObject("extra");
                            JSONObject itemJs = extra.getJSONObject("item");
                            String itemName = itemJs.getString("item");
                            int quantity = itemJs.getInt("quantity");
                            gift.setItemName(itemName);
                            gift.setQuantity(quantity);
                        } else {
                            System.out.println("error in notification requestID = " + RequestId);
                            JSONArray extraArray = from.getJSONArray("extra");
                            // Each array item overwrites the previous one, so the gift keeps only
                            // the last item. For example, extras of apple with quantity 2 and then
                            // pear with quantity 5 leave pear and 5.
                            for (int i = 0; i < extraArray.length(); i++) {
                                JSONObject extra = extraArray.getJSONObject(i);
                                JSONObject itemJs = extra.getJSONObject("item");
                                String itemName = itemJs.getString("item");
                                int quantity = itemJs.getInt("quantity");
                                gift.setItemName(itemName);
                                gift.setQuantity(quantity);
                            }
                        }
                        System.out.println("Notification: " + gift.toString());
                        // skip notifications already stored with the same sender and message
                        boolean isdataExist = true;
                        for (int i = 0; i < ConstantsTorranix.notication_list.size(); i++) {
                            if (ConstantsTorranix.notication_list.get(i).getDeviceID().equalsIgnoreCase(gift.getDeviceID()) && ConstantsTorranix.notication_list.get(i).getMsg().equalsIgnoreCase(gift.getMsg())) {
                                isdataExist = false;
                                break;
                            }
                        }
                        // isdataExist stays true only when no stored gift has the same device id
                        // and message (both compared ignoring case), so true means the gift is
                        // new. The sound plays only for a new gift, while the save below still
                        // runs for every message, duplicates included.
                        if (isdataExist)
                            ConstantsTorranix.notication_list.add(gift);
                        if (ConstantsTorranix.notication_list.size() <= 0)
                            ConstantsTorranix.notication_list.add(gift);
                        if (isdataExist)
                            SoundManager.getInstance().playSound(8);
                        Notification_of_Gift.saveRMS();
                    }
                    System.out.println("torranix count: " + count);
                    // count is parsed only after the loop. A non-numeric count throws into the
                    // catch after every gift has already been added and saved.
                    if (Integer.parseInt(count) > 0) {
                        if (Social_Menu.getInstance().getContainer() != null) {
                            Social_Menu.getInstance().updateMessage();
                            // Called on the menu container after updateMessage. The full package
                            // name is needed because a different Util class is imported above.
                            com.garlevel.miniframework.Util.reallignContainer(Social_Menu.getInstance().getContainer());
                        }
                    }
                } catch (Exception e) {
                    System.out.println("torranix: exception in getNotication " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(PBException ex) {
                // Cleared on error as well, so polling resumes on the next tick.
                getNotification_success = false;
                System.out.println("torranix Get_Notification Error: " + ex.get_message());
            }
        });
    }

    /**
     * Runs only online and with a shared profile, but sends the userProfile argument rather than
     * the shared profile. When updateCall is false, success goes on to a leaderboard request for
     * the current level.
     */
    public void friendList_fetch(UserProfile userProfile, final boolean updateCall) {
        if (checkInternetConnection()) {
            if (ConstantsTorranix.USER_PROFILE != null) {
                System.out.println("torranix: calling friendList_fetch ==: ");
                client.get_FriendList(userProfile, new WebServiceListner() {
                    @Override
                    public void onSuccess(UserProfile userProfile, JSONObject json) {
                        System.out.println("torranix: friendList_fetch successs ");
                        System.out.println("torranix Constants.USER_CURRENT_LEVEL_ID: " + Constants.USER_CURRENT_LEVEL_ID);
                        // LeaderBoard_ID is indexed by Constants.USER_CURRENT_LEVEL_ID, so that
                        // level must be a valid index; otherwise this callback throws before the
                        // leaderboard call.
                        System.out.println("torranix lbID: " + ConstantsTorranix.LeaderBoard_ID[Constants.USER_CURRENT_LEVEL_ID]);
                        if (!updateCall)
                            getInstance().get_User_Specific_LeadarBoard(userProfile, ConstantsTorranix.LeaderBoard_ID[Constants.USER_CURRENT_LEVEL_ID], Constants.USER_CURRENT_LEVEL_ID);
                    }

                    @Override
                    public void onError(PBException ex) {
                        System.out.println("torranix: friendList_fetch onError");
                        ex.printStackTrace();
                    }
                });
            }
        } else
            System.out.println("torranix: calling friendList_fetch connection========");
    }

    //******************************************friendListAPIs ENDS
    //******************************************Leaderboards frameworks
    boolean isCounterCheckForLeagueAvail = false;

    public void IsCurrentLeagueAvailable(final UserProfile userProfile1, final boolean ishelp) {
        if (!Resources.getResDirectory().equalsIgnoreCase("lres") && !Resources.getResDirectory().equalsIgnoreCase("mres")) {
            return;
        }
    }

    private String currentLeagueId = "start";
    private String defaultString = "start";

    public void get_User_Specific_LeadarBoard(final UserProfile userProfile1, final String lbID, final int levelID) {

    }

    String leaderboard_String = "scores['kc_";
    String leaderboard_String_end = "']";
    String TAG = "DANA_LEAGUG";

}
