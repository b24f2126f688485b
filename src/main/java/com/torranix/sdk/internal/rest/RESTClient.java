/*
 * Builds URLs for a REST back end and runs each request as an AsyncTaskForRequestResponse that
 * carries the caller's listener and, usually, the user profile. Each public request method
 * optionally runs guard checks, fills a SERVICE_MAP path template with the profile's login mode
 * and id, and makes it absolute through getAbsoluteUrl and the base URL for the current
 * environment. It then executes a newly built task with its own integer code on one of a few
 * shared task fields. An AsyncTask runs only once, so every call replaces the task in its field,
 * and methods that share a field overwrite each other's reference. Only get_profile, fetch_Wallet
 * and get_vodaphone_eula ever cancel the task they replace. The methods return nothing; a call
 * refused by a guard returns without starting a task or calling the listener.
 */
package com.torranix.sdk.internal.rest;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.torranix.backend.ConstantsTorranix;
import com.torranix.backend.UserProfile;
import com.torranix.sdk.internal.APIClient;

import java.util.HashMap;

/**
 * The task fields are read and replaced without locking, and AsyncTask's execute methods must be
 * called on the main thread, so every request method here belongs on that thread.
 */
public class RESTClient extends APIClient {

    /**
     * getAbsoluteUrl does not use this tag; it logs under the literal tag PBSDK.
     */
    public static final String TAG = RESTClient.class.getName();

    /**
     * Static, so one value is shared by every RESTClient. It starts at class-load time, and
     * get_profile, fetch_Wallet and get_vodaphone_eula reset it to the current time each time they
     * start a request.
     */
    public static long timeDelay = System.currentTimeMillis();

    // Base URL per environment, indexed by getEnv()
    private static final String[] _BASE_URLS = new String[] {

            System.getProperty("kitchentycoon.social.url", "https://api.torranix.com/v1/app/%s/"),
            System.getProperty("kitchentycoon.social.url", "https://api.torranix.com/v1/app/%s/"),

    };

    /**
     * Maps an operation key to a path relative to the base URL. The calling method fills each %s
     * with String.format, so it must pass at least as many arguments as the template has
     * placeholders; fewer throws MissingFormatArgumentException, and extra arguments are ignored.
     * A key missing from the map yields null, and String.format(null, ...) throws
     * NullPointerException.
     */
    private static final HashMap<String, String> SERVICE_MAP = new HashMap<String, String>();

    static {

        // Every two-placeholder template takes the login mode first and the login id second, as
        // all callers pass them; for example mode email and id 42 give profile/email/42/new.
        SERVICE_MAP.put("new_profile", "profile/%s/%s/new");
        SERVICE_MAP.put("login", "profile/%s/%s/login");
        SERVICE_MAP.put("logout", "profile/%s/%s/logout");
        SERVICE_MAP.put("profile_status", "profile/%s/%s/status");
        // get_profile and set_profile map to the same path, so get_profile, update_profile and the
        // two social-id updates build the same relative URL. They differ in task code (7, 11, 14,
        // 15), and only get_profile adds the secret_key query.
        SERVICE_MAP.put("get_profile", "profile/%s/%s");
        SERVICE_MAP.put("set_profile", "profile/%s/%s");
        SERVICE_MAP.put("delete_profile", "profile/%s/%s/delete");
        SERVICE_MAP.put("get_profile_details", "profile/details");
        SERVICE_MAP.put("migrate_profile", "profile/%s/%s/migrate");
        SERVICE_MAP.put("get_user_stats", "profile/%s/%s/stats");
        SERVICE_MAP.put("get_user_history", "profile/%s/%s/history");

        SERVICE_MAP.put("new_session", "session/%s/%s/new");
        // Templates with three %s need a third argument after mode and id; formatting them with
        // only the two profile values would throw MissingFormatArgumentException.
        SERVICE_MAP.put("join_session", "session/%s/%s/%s/join");
        SERVICE_MAP.put("leave_session", "session/%s/%s/%s/leave");
        SERVICE_MAP.put("switch_turn", "session/%s/%s/%s/switch_turn");
        SERVICE_MAP.put("post_action", "session/%s/%s/%s/action");
        SERVICE_MAP.put("new_round", "session/%s/%s/%s/round/new");
        SERVICE_MAP.put("delete_session", "session/%s/%s/%s/delete");
        SERVICE_MAP.put("bulk_delete_session", "session/%s/%s/bulk_delete");

        SERVICE_MAP.put("check_challenge", "session/challenge/%s/%s/check");
        SERVICE_MAP.put("new_challenge", "session/challenge/%s/%s/new");
        SERVICE_MAP.put("reply_challenge", "session/challenge/%s/%s/%s/reply");

        SERVICE_MAP.put("get_notifications", "notifications/%s/%s");
        SERVICE_MAP.put("post_notification", "notifications/%s/%s/post");

        SERVICE_MAP.put("user_leaderboard_nearby", "leaderboards/user/%s/%s/%s/nearby");
        SERVICE_MAP.put("user_leaderboard", "leaderboards/user/%s/%s");
        // Keys without placeholders, such as this one or profile/details, come out of
        // String.format unchanged whatever arguments are passed.
        SERVICE_MAP.put("overall_leaderboard", "leaderboards");
        SERVICE_MAP.put("current_time", "timer/current_time");

        // The three gift keys back RequestForGiftsFromFriends (gifts), SendGiftsForFriends
        // (send_gifts) and SendGiftsForFriends_In_Bunch (send_gifts_without_req). A reply's
        // request id goes on the task, not into this path.
        SERVICE_MAP.put("gifts", "gifts/%s/%s/request/new");
        SERVICE_MAP.put("gifts_lists", "gifts/%s/%s/list");
        SERVICE_MAP.put("send_gifts", "gifts/%s/%s/request/reply");
        SERVICE_MAP.put("send_gifts_without_req", "gifts/%s/%s/send");

        // set_Access_Token formats this template. get_friends_list has the same prefix without the
        // token suffix, and get_FriendList adds ?show=all to it.
        SERVICE_MAP.put("set_access_token", "social/graph/%s/%s/token");
        SERVICE_MAP.put("get_friends_list", "social/graph/%s/%s");

        SERVICE_MAP.put("get_lobby", "lobby/%s/%s");
        SERVICE_MAP.put("get_random_lobby", "lobby/%s/%s/random");

        SERVICE_MAP.put("current_League", "leagues/%s/%s/running");
        SERVICE_MAP.put("past_League", "leagues/%s/%s/past");

        SERVICE_MAP.put("update_score", "scores/profile/%s/%s/set");

        // Same template as new_profile. create_Guest fills it with the literals guest and random,
        // so its relative URL is always profile/guest/random/new.
        SERVICE_MAP.put("guest_profile", "profile/%s/%s/new");

        SERVICE_MAP.put("get_country", "profile/user_location");
        // Has no placeholder; get_vodaphone_eula reads this path from the map and uses it without
        // String.format.
        SERVICE_MAP.put("get_config_data", "config");
        // Same path as current_time, under a second key.
        SERVICE_MAP.put("get_current_time", "timer/current_time");

        SERVICE_MAP.put("fetch_storage_latest_data", "storage/%s/%s/latest");
        // Same path as fetch_storage_latest_data, under a second key.
        SERVICE_MAP.put("save_storage_data", "storage/%s/%s/latest");

        // fetch_Wallet uses the first template. credit_wallet serves both credit methods and
        // debit_wallet both debit methods, so the coin and gem variants build identical URLs and
        // differ only in the task code.
        SERVICE_MAP.put("fetch_wallet", "wallet/%s/%s");
        SERVICE_MAP.put("credit_wallet", "wallet/%s/%s/credit");
        SERVICE_MAP.put("debit_wallet", "wallet/%s/%s/debit");


    }

    /**
     * Shared by eleven request methods: set_Access_Token, create_Guest, update_profile,
     * get_profile, fetch_Wallet, the four credit and debit methods and the two social-id updates.
     * Whichever of them ran last owns the field. Earlier tasks drop out of the field but keep
     * running, unless get_profile or fetch_Wallet cancels its own earlier task.
     */
    private AsyncTaskForRequestResponse asyncTaskObjectForAll = null;
    /**
     * Shared by get_vodaphone_eula, get_notifications and get_FriendList. get_vodaphone_eula
     * cancels whatever task it finds running here, including one started by the other two.
     */
    private AsyncTaskForRequestResponse asyncTaskObjectForEULE = null;
    /**
     * login is the only method here that starts tasks on this field, so only a later login
     * replaces a login task.
     */
    private AsyncTaskForRequestResponse asyncTaskForCountryGeo = null;
    private AsyncTaskForRequestResponse asyncTaskForStorageAPISaveData = null;
    /**
     * Shared by the three gift methods, none of which cancels the task it replaces, so several
     * gift requests can be in flight at once.
     */
    private AsyncTaskForRequestResponse asyncTaskForGift = null;
    private AsyncTaskForRequestResponse asyncTaskForLeague = null;
    // Tasks last started by get_profile and fetch_Wallet. Only these are cancelled by a later call
    // of the same method.
    private AsyncTaskForRequestResponse lastProfileTask = null;
    private AsyncTaskForRequestResponse lastWalletFetchTask = null;
    /**
     * Each task created below starts PENDING. The first call of any request method therefore skips
     * the FINISHED and RUNNING branches and builds and executes its own task in the else branch.
     */
    public RESTClient(String appID, String appSecret, int env) {
        super(appID, appSecret, env);

        init_client();

        // On the fields that request methods use, these initial tasks are only read for their
        // status and then replaced. The codes given here, for example 17 on the field that login
        // later fills with code 0, are never the codes a request runs with.
        asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(18);
        asyncTaskForCountryGeo = new AsyncTaskForRequestResponse(17);
        asyncTaskObjectForAll = new AsyncTaskForRequestResponse(0);
        asyncTaskForStorageAPISaveData = new AsyncTaskForRequestResponse(22);
        asyncTaskForGift = new AsyncTaskForRequestResponse(28);
        asyncTaskForLeague = new AsyncTaskForRequestResponse(8);


    }
    private void init_client() {

    }

    /**
     * getEnv() must return 0 or 1, the indices of _BASE_URLS; any other value throws
     * ArrayIndexOutOfBoundsException. Both entries read the same system property with the same
     * fallback, so both indices yield the same template.
     */
    private String getBaseURL() {
        return _BASE_URLS[getEnv()];
    }

    /**
     * Fills the base template's single %s with the app ID and appends the relative path; for
     * example relative path profile/email/42/login is added directly after the filled base. No
     * separator is inserted, so the base template must end with a slash.
     */
    private String getAbsoluteUrl(String relativeUrl) {

        String urlTemp = String.format(getBaseURL(), getAppID()) + relativeUrl;

        // Logs the full URL at debug level. Query parameters that callers add afterwards, such as
        // secret_key, are not part of this line.
        Log.d("PBSDK", "getAbsoluteUrl: " + urlTemp);

        return urlTemp;
    }



    /**
     * Sends the profile's login mode and id to the set_access_token path with task code 20. A
     * guard that returns true (id equal to the basic string, a blank or random id, or the global
     * profile in basic mode) ends the call with no task started and no listener call.
     */
    @SuppressLint("NewApi")
    public void set_Access_Token(UserProfile userProfile, WebServiceListner listener){

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        if(checkMode()){
            return;
        }


        // No secret_key query is added to this request, unlike login or get_profile.
        String urlTemp = String.format(SERVICE_MAP.get("set_access_token"),userProfile.getUserLoginMode(), userProfile.getUserLoginId());

        // An AsyncTask can execute only once, so a FINISHED task is replaced with a fresh one.
        // That new task is PENDING, which sends control to the else branch below, where another
        // task is built and executed. Every request method repeats this three-way pattern.
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(20);

            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }

        // A request still running here is not cancelled. The field is pointed at a new task, and
        // the old one keeps running with its own listener, so two requests can be in flight
        // together.
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){

            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(20);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
            String url = null;

                url = getAbsoluteUrl(urlTemp);

            // From Honeycomb on, plain execute() runs tasks one at a time on a single background
            // thread, so executeOnExecutor with THREAD_POOL_EXECUTOR lets this request run
            // alongside others. Older releases lack executeOnExecutor, and the method's
            // @SuppressLint("NewApi") covers that call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);
        }
        else{

            // Here the task is PENDING, so a fresh task with this request's code is started with
            // the new listener and profile.
            String url = null;

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(20);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            url = getAbsoluteUrl(urlTemp);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }

    /**
     * Starts a login with task code 0 on asyncTaskForCountryGeo. No guard runs, so any mode and id
     * are sent, and a null userProfile throws NullPointerException while the path is built.
     */
    @SuppressLint("NewApi")
    public void login(UserProfile userProfile,WebServiceListner listener){

        String urlTemp = String.format(SERVICE_MAP.get("login"), userProfile.getUserLoginMode(), userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: login :: 0");

        if(asyncTaskForCountryGeo.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskForCountryGeo = new AsyncTaskForRequestResponse(0);
            asyncTaskForCountryGeo.setListener(listener);
            asyncTaskForCountryGeo.setUserProfile(userProfile);
        }

        // A login still running is left running, and the new login runs beside it.
        if(asyncTaskForCountryGeo.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskForCountryGeo = null;
            asyncTaskForCountryGeo = new AsyncTaskForRequestResponse(0);
            asyncTaskForCountryGeo.setListener(listener);
            asyncTaskForCountryGeo.setUserProfile(userProfile);
            // The app secret goes in a secret_key query added after getAbsoluteUrl, so the debug
            // log shows the URL without it. For mode email and id 42 the URL ends in
            // profile/email/42/login?secret_key= followed by the secret.
            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            asyncTaskForCountryGeo.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForCountryGeo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForCountryGeo.execute(url);

        }
        else{
            asyncTaskForCountryGeo = new AsyncTaskForRequestResponse(0);
            asyncTaskForCountryGeo.setListener(listener);
            asyncTaskForCountryGeo.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForCountryGeo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForCountryGeo.execute(url);

        }


    }
    /*
    * create guest profile
    * */

    @SuppressLint("NewApi")
    public void create_Guest(UserProfile userProfile,WebServiceListner listener){

        // The fixed segments guest and random replace the profile's mode and id, and no guard
        // runs. The profile is handed to the task but does not shape the URL.
        String urlTemp = String.format(SERVICE_MAP.get("guest_profile"), "guest", "random");

        System.out.println("RESTCLIENT: CREATE_GUEST :: 16");


        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(16);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        // A task running on the shared field is replaced, not cancelled, so a guest creation can
        // overlap any of the other ten methods on asyncTaskObjectForAll.
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(16);
            asyncTaskObjectForAll.setUserProfile(userProfile);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(16);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }
    /*
    * updating user profile in server
    * */

    @SuppressLint("NewApi")
    public void update_profile(UserProfile userProfile,WebServiceListner listener){

        // Runs the same three guards as set_Access_Token, with the basic-mode check before the id
        // check; any guard that returns true ends the call. The request runs with task code 11.
        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        // The relative path is the same as get_profile's; this request carries no secret_key.
        String urlTemp = String.format(SERVICE_MAP.get("set_profile"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: update_profile :: 11");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(11);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(11);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(11);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }
    /*
    * getting user profile from server
    * */

    @SuppressLint("NewApi")
    public void get_profile(UserProfile userProfile,WebServiceListner listener){

        // Fetches the profile with task code 7 and no guard checks. Unlike most methods on
        // asyncTaskObjectForAll, it records its task in lastProfileTask so that a later
        // get_profile can cancel it.
        String urlTemp = String.format(SERVICE_MAP.get("get_profile"), userProfile.getUserLoginMode(), userProfile.getUserLoginId());

        System.out.println("RESTCLIENT: get_profile :: ");

        // The task built here is not stored in lastProfileTask, but the else branch replaces it
        // before anything runs. lastProfileTask is assigned only just before execute, so it always
        // names a get_profile task that was started.
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(7);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){

            // timeDelay is reset before the request starts, in both branches.
            timeDelay = System.currentTimeMillis();
            // cancel(true) interrupts the running task on the shared asyncTaskObjectForAll field
            // only when an earlier get_profile started it. A task from another method keeps
            // running.
            if(asyncTaskObjectForAll == lastProfileTask)
                asyncTaskObjectForAll.cancel(true);
            // For example, calling get_profile twice while the first is running cancels the first.
            // Calling get_profile, then update_profile, then get_profile leaves both earlier
            // requests running, because the field then holds the update task.
            asyncTaskObjectForAll = null;

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(7);
            lastProfileTask = asyncTaskObjectForAll;
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            // secret_key is added after getAbsoluteUrl, so the debug log omits it.
            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{

            timeDelay = System.currentTimeMillis();
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(7);
            lastProfileTask = asyncTaskObjectForAll;
            asyncTaskObjectForAll.setListener(listener);

            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }

    /**
     * Fetches the wallet with task code 23 after the same three guards as update_profile. It
     * tracks its task in lastWalletFetchTask the way get_profile uses lastProfileTask, so it
     * cancels only a wallet fetch it started itself.
     */
    @SuppressLint("NewApi")
    public void fetch_Wallet(UserProfile userProfile,WebServiceListner listener){

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("fetch_wallet"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: fetch_Wallet :: 23");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(23);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){

            // Writes the same static timeDelay as get_profile, so the value reflects whichever of
            // the two started a request last.
            timeDelay = System.currentTimeMillis();

            // As in get_profile, this cancels the request running on asyncTaskObjectForAll only
            // when an earlier fetch_Wallet started it.
            if(asyncTaskObjectForAll == lastWalletFetchTask)
                asyncTaskObjectForAll.cancel(true);
            asyncTaskObjectForAll = null;

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(23);
            lastWalletFetchTask = asyncTaskObjectForAll;
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{

            timeDelay = System.currentTimeMillis();

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(23);
            lastWalletFetchTask = asyncTaskObjectForAll;
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }

    /**
     * Posts to the credit_wallet path with task code 24 after the three guards, with no
     * secret_key. credit_coins_wallet builds the identical URL, so only the task code separates
     * the two in this class.
     */
    @SuppressLint("NewApi")
    public void credit_gems_wallet(UserProfile userProfile, WebServiceListner listener){

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("credit_wallet"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: credit_gems_wallet :: 24");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(24);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        // Two credits in quick succession both run: the earlier one is neither cancelled nor
        // merged with the new one.
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(24);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(24);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }

    /**
     * Matches credit_gems_wallet step for step except for task code 26.
     */
    @SuppressLint("NewApi")
    public void credit_coins_wallet(UserProfile userProfile, WebServiceListner listener){

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("credit_wallet"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: credit_coins_wallet :: 26");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(26);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(26);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(26);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }
    /**
     * Debits with task code 25 on the debit_wallet path after the three guards. The parameters are
     * final, but no inner class captures them, so final only blocks reassignment.
     */
    @SuppressLint("NewApi")
    public void debit_gems_wallet(final UserProfile userProfile,final WebServiceListner listener){

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("debit_wallet"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: debit_gems_wallet :: 25");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(25);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        // A debit started while another task runs on the shared field does not wait for it; both
        // are in flight, and the field refers only to the debit.
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(25);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(25);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }

    /**
     * Matches debit_gems_wallet step for step except for task code 27.
     */
    @SuppressLint("NewApi")
    public void debit_coins_wallet(final UserProfile userProfile,final WebServiceListner listener){

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("debit_wallet"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: debit_coins_wallet :: 27");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(27);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){

            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(27);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(27);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }

    /**
     * Requests the config path with task code 18 on asyncTaskObjectForEULE. It takes no profile
     * and runs no guards, so the listener is the only thing handed to the task.
     */
    @SuppressLint("NewApi")
    public void get_vodaphone_eula(WebServiceListner listener){

        // The config key has no placeholder, so the path goes to getAbsoluteUrl unformatted.
        String urlTemp = SERVICE_MAP.get("get_config_data");

        System.out.println("RESTCLIENT: get_vodaphone_eula :: 18");

        if(asyncTaskObjectForEULE.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(18);
            asyncTaskObjectForEULE.setListener(listener);
        }
        if(asyncTaskObjectForEULE.getStatus() == AsyncTask.Status.RUNNING){


            timeDelay = System.currentTimeMillis();
            // Cancels unconditionally, unlike get_profile, so a running get_notifications or
            // get_FriendList task on this field is interrupted as well.
            asyncTaskObjectForEULE.cancel(true);
            asyncTaskObjectForEULE = null;
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(18);
            asyncTaskObjectForEULE.setListener(listener);

            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForEULE.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForEULE.execute(url);
        }
        else{

            timeDelay = System.currentTimeMillis();
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(18);
            asyncTaskObjectForEULE.setListener(listener);

            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForEULE.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForEULE.execute(url);
        }


    }
    /*
     * getting user notification from server
     * */

    @SuppressLint("NewApi")
    public void get_notifications(UserProfile  userProfile,WebServiceListner listener){

        // Fetches notifications with task code 2 on asyncTaskObjectForEULE after the three guards,
        // here with the id check before the basic-mode check. secret_key is added after
        // getAbsoluteUrl, as in get_profile.
        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkID(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        String urlTemp = String.format(SERVICE_MAP.get("get_notifications"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());

        System.out.println("RESTCLIENT: get_notifications: ");

        if(asyncTaskObjectForEULE.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(2);
            asyncTaskObjectForEULE.setListener(listener);
            asyncTaskObjectForEULE.setUserProfile(userProfile);
        }
        // A running task on this field, possibly a config or friends-list request, is left running
        // while the field passes to the notifications task.
        if(asyncTaskObjectForEULE.getStatus() == AsyncTask.Status.RUNNING){


            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();
            asyncTaskObjectForEULE = null;
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(2);
            asyncTaskObjectForEULE.setListener(listener);
            asyncTaskObjectForEULE.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForEULE.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForEULE.execute(url);


        }
        else{

            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(2);
            asyncTaskObjectForEULE.setListener(listener);
            asyncTaskObjectForEULE.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp)+"?"+"secret_key="+getAppSecret();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForEULE.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForEULE.execute(url);

        }


    }
    /*
    * update user facebook id in server
    * */

    @SuppressLint("NewApi")
    public void update_profile_fbId(UserProfile userProfile,WebServiceListner listener){

        // Sends the profile with task code 14 to the set_profile path, with no secret_key. No
        // guard runs, so a blank or random id still becomes the id path segment.
        String urlTemp = String.format(SERVICE_MAP.get("set_profile"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: update_profile_fbId ");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(14);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(14);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(14);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }
    /*
* update user google id in server
* */

    @SuppressLint("NewApi")
    public void update_profile_googleId(UserProfile userProfile,WebServiceListner listener){

        // The same request as update_profile_fbId, but with task code 15 and the three guards run
        // first.
        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("set_profile"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT: update_profile_googleId :: 15");

        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(15);
            asyncTaskObjectForAll.setListener(listener);
            asyncTaskObjectForAll.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForAll.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(15);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }
        else{
            asyncTaskObjectForAll = null;
            asyncTaskObjectForAll = new AsyncTaskForRequestResponse(15);
            asyncTaskObjectForAll.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskObjectForAll.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForAll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForAll.execute(url);

        }


    }
    /*
      * Request for gifts from friends
      **/
    @SuppressLint("NewApi")
    public void RequestForGiftsFromFriends(final UserProfile userProfile, final WebServiceListner listener) {

        // Starts a gift request with task code 28 on asyncTaskForGift after the three guards. The
        // path carries only the mode and id, and no secret_key is added.
        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("gifts"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT- RequestForGiftsFromFriends "+userProfile.getUserLoginMode());

        if(asyncTaskForGift.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskForGift = new AsyncTaskForRequestResponse(28);
            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setUserProfile(userProfile);
        }
        if(asyncTaskForGift.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskForGift = new AsyncTaskForRequestResponse(28);
            asyncTaskForGift.setListener(listener);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskForGift.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForGift.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForGift.execute(url);

        }
        else{
            asyncTaskForGift = null;
            asyncTaskForGift = new AsyncTaskForRequestResponse(28);
            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setUserProfile(userProfile);
            String url = getAbsoluteUrl(urlTemp);
            asyncTaskForGift.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForGift.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForGift.execute(url);

        }
    }
    /**
     * Replies to a gift request with task code 30. requestId is not put into the URL; every branch
     * sets it on the task with setRequest_id before the task could run.
     */
    public void SendGiftsForFriends(final UserProfile userProfile, final String requestId, final WebServiceListner listener) {

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("send_gifts"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT- SendGiftsForFriends()- "+userProfile.getUserLoginMode());

        if(asyncTaskForGift.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskForGift = new AsyncTaskForRequestResponse(30);

            asyncTaskForGift.setRequest_id(requestId);
            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setUserProfile(userProfile);
        }
        if(asyncTaskForGift.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskForGift = new AsyncTaskForRequestResponse(30);
            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setRequest_id(requestId);

            String url = getAbsoluteUrl(urlTemp);
            asyncTaskForGift.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForGift.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForGift.execute(url);

        }
        else{
            asyncTaskForGift = null;
            asyncTaskForGift = new AsyncTaskForRequestResponse(30);
            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setRequest_id(requestId);
            asyncTaskForGift.setUserProfile(userProfile);

            String url = getAbsoluteUrl(urlTemp);
            asyncTaskForGift.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForGift.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForGift.execute(url);

        }
    }
    /**
     * Sends gifts with task code 31 and no request id to the send_gifts_without_req path. Any
     * earlier gift task on the field keeps running.
     */
    public void SendGiftsForFriends_In_Bunch(final UserProfile userProfile, final WebServiceListner listener) {

        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        String urlTemp = String.format(SERVICE_MAP.get("send_gifts_without_req"),userProfile.getUserLoginMode(),userProfile.getUserLoginId());
        System.out.println("RESTCLIENT- SendGiftsForFriends_In_Bunch()- "+userProfile.getUserLoginMode());

        if(asyncTaskForGift.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskForGift = new AsyncTaskForRequestResponse(31);

            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setUserProfile(userProfile);
        }
        if(asyncTaskForGift.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskForGift = new AsyncTaskForRequestResponse(31);
            asyncTaskForGift.setListener(listener);

            String url = getAbsoluteUrl(urlTemp);
            asyncTaskForGift.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForGift.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForGift.execute(url);

        }
        else{
            asyncTaskForGift = null;
            asyncTaskForGift = new AsyncTaskForRequestResponse(31);
            asyncTaskForGift.setListener(listener);
            asyncTaskForGift.setUserProfile(userProfile);

            String url = getAbsoluteUrl(urlTemp);
            asyncTaskForGift.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskForGift.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskForGift.execute(url);

        }
    }
    /*
* getting friendlist from server
* */
    @SuppressLint("NewApi")
    public void get_FriendList(UserProfile userProfile,WebServiceListner listener){

        // Fetches the friends list with task code 35 on asyncTaskObjectForEULE after the three
        // guards. The relative path already contains ?show=all, so the secret key is joined with &
        // rather than ?.
        if(checkAccountCreated(userProfile)){
            return;
        }
        if(checkMode()){
            return;
        }
        if(checkID(userProfile)){
            return;
        }

        // the secret key is appended after getAbsoluteUrl so it is not written to the log
        String urlTemp = String.format(SERVICE_MAP.get("get_friends_list"),userProfile.getUserLoginMode(),userProfile.getUserLoginId())+"?show=all";
        if(asyncTaskObjectForEULE.getStatus() == AsyncTask.Status.FINISHED){
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(35);
            asyncTaskObjectForEULE.setListener(listener);
            asyncTaskObjectForEULE.setUserProfile(userProfile);
        }
        if(asyncTaskObjectForEULE.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskObjectForEULE = null;
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(35);
            asyncTaskObjectForEULE.setListener(listener);
            asyncTaskObjectForEULE.setUserProfile(userProfile);
            // For mode email and id 42 the URL ends in social/graph/email/42?show=all&secret_key=
            // followed by the secret.
            String url = getAbsoluteUrl(urlTemp)+"&secret_key="+getAppSecret();
            asyncTaskObjectForEULE.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForEULE.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForEULE.execute(url);

        }
        else{
            String url = getAbsoluteUrl(urlTemp)+"&secret_key="+getAppSecret();
            asyncTaskObjectForEULE = new AsyncTaskForRequestResponse(35);
            asyncTaskObjectForEULE.setListener(listener);
            asyncTaskObjectForEULE.setUserProfile(userProfile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                asyncTaskObjectForEULE.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            else
                asyncTaskObjectForEULE.execute(url);

        }


    }


    /**
     * Returns true, which makes the caller stop, when the profile's login id equals
     * UserProfile.USER_LOGIN_ID_BASIC_STRING, ignoring case. A null profile or null id throws
     * NullPointerException, and because this guard runs first in every guarded method, that
     * exception surfaces here.
     */
    public boolean checkAccountCreated(UserProfile userProfile){
        if(userProfile.getUserLoginId().equalsIgnoreCase(UserProfile.USER_LOGIN_ID_BASIC_STRING)){
            return true;
        }
        return false;

    }
    /**
     * Returning true stops the calling request method. A null global profile or null mode throws
     * NullPointerException, and while the global profile's mode matches, every guarded request is
     * refused whatever profile it was given.
     */
    public boolean checkMode(){

        // Reads the global ConstantsTorranix.USER_PROFILE, not the profile passed to the calling
        // method. It compares that profile's login mode with the basic login id string.
        if (ConstantsTorranix.USER_PROFILE.getUserLoginMode().equalsIgnoreCase(UserProfile.USER_LOGIN_ID_BASIC_STRING)){
            return true;
        }

        return false;
    }
    /**
     * Returns true, which makes the caller stop, for an id that is empty after trimming or that
     * equals random ignoring case, the same literal create_Guest puts in its path. A null id
     * throws NullPointerException.
     */
    public boolean checkID(UserProfile userProfile){
        // True exactly when the trimmed id is empty; for example an id of three spaces trims to
        // the empty string and gives true, while 42 gives false.
        if(userProfile.getUserLoginId().trim().length() <= 0 && userProfile.getUserLoginId().trim().equalsIgnoreCase(""))
        {
            return true;
        }
        // Trimming comes first, so an id of " Random " also matches and is refused.
        if(userProfile.getUserLoginId().trim().equalsIgnoreCase("random"))
        {
            return true;
        }
        return false;
    }


    String leaderboard_String = "scores['kc_";
    String leaderboard_String_end = "']";


}
