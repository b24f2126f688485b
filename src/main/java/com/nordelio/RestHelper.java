/*
 * Sends JSON requests over HTTP through one shared Volley request queue and hands each result to a
 * callback object. getInst lazily creates the single instance and its queue. getCountry and
 * gameConfig each choose an endpoint path and HTTP method, then call executeJson, which builds a
 * JsonObjectRequest against the base URL plus that path. A parsed response, with its HTTP headers
 * added, is stored in the success callback, which then runs on a new thread; errors go the same
 * way to the failure callback.
 */
package com.nordelio;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.garlevel.adssdk.AppOnAdActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RestHelper {
    /**
     * Read once from a system property when the class loads, with a default used when the property
     * is absent; every API path below is appended to it.
     */
    private static final String SERVER_URL = System.getProperty("kitchentycoon.config.url", "https://services.example");
    public static final String GAME_CONFIG_API = "/com/example/api/client/config/GetConfig.php";
    public static final String TIME_API_URL = "/util/GetCountry.php";
    public static final int NORDELIO_APP_ID = 14;
    public static final String NORDELIO_SECRET_KEY = "YOUR_SECRET_KEY";
    public static final int WELCOME_STATE = 0;
    public static final int CREATE_PROFILE_STATE = 1;
    public static final int GET_PROFILE_STATE = 2;
    public static final int UPDATE_PROFILE_STATE = 3;
    public static final int DELETE_PROFILE_STATE = 4;
    public static final int GET_CONFIG_STATE = 5;

    /**
     * Created once by getInst and reused by every later call.
     */
    private static RestHelper inst;

    RequestQueue requestQueue;
    public static byte BACKEND_TYPE = 1;

    /**
     * When non-null, sent as a PHPSESSID cookie; it is read each time a request's headers are
     * built, so a change also reaches requests already queued but not yet sent.
     */
    public static String backend_sessionID = null;

    private RestHelper() {

    }

    public static RestHelper getInst() {
        // The queue needs the Context from AppOnAdActivity.getAdsActivity(), so the first call
        // must come after that returns a usable activity.
        if (inst == null) {
            inst = new RestHelper();
            inst.initQueue();
        }
        return inst;
    }

    private void initQueue() {
        requestQueue = Volley.newRequestQueue(AppOnAdActivity.getAdsActivity());
    }

    public void getCountry(NordeLioResponce onSuccess, NordeLioResponce onFailed){
        // Sent with no body.
        executeJson(SERVER_URL, Request.Method.GET, null, TIME_API_URL, onSuccess, onFailed, BACKEND_TYPE);

    }

    public void gameConfig(NordeLioResponce onSuccess, NordeLioResponce onFailed){
        // POSTs the body from json_object; the response comes back only through the callbacks.
        executeJson(SERVER_URL, Request.Method.POST, json_object(GET_CONFIG_STATE), GAME_CONFIG_API, onSuccess, onFailed,BACKEND_TYPE);

    }

    /**
     * The state argument is not read, so every state yields the same body of app id and key. If a
     * put throws, the exception is printed and the partly filled object is still returned.
     */
    public JSONObject json_object(int state){
        JSONObject jsonStr = new JSONObject();
          try {
              jsonStr.put("appId", NORDELIO_APP_ID);
              jsonStr.put("secretKey", NORDELIO_SECRET_KEY);
          }catch (Exception e){
              e.printStackTrace();
          }
            return jsonStr;
        }


    private void executeJson(final String serverUrl, int method, JSONObject jsonRequest, final String url,
                             final NordeLioResponce onSuccess, final NordeLioResponce onFailled, final byte backend) {
        try {
            System.out.println("VOLLEY: SERVER_URL + url: "+ serverUrl+url);
            // The URL is plain concatenation, e.g. the base URL followed by
            // "/util/GetCountry.php". A null jsonRequest means no body is sent.
            final JsonObjectRequest req = new JsonObjectRequest(method, serverUrl+url,jsonRequest,
                    new Response.Listener < JSONObject > () {
                                                 @Override
                                                 public void onResponse(JSONObject response) {
                                                     if (onSuccess != null) {
                                                         // The response is stored before the thread starts,
                                                         // so the callback sees it when it runs; running it
                                                         // on its own thread keeps it off Volley's delivery
                                                         // thread.
                                                         onSuccess.setObject(response);
                                                         new Thread(onSuccess).start();
                                                     }
                                                 }
                                             },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (onFailled != null) {
                                onFailled.setError(error);
                                new Thread(onFailled).start();
                            }
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                	System.out.println("HEADER 5: getHeaders ===== ");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=UTF-8");
                    params.put("Access-Control-Allow-Origin", "*");
                    if (backend_sessionID != null)
                        params.put("Cookie", "PHPSESSID=" + backend_sessionID);
                    params.put("Access-Control-Allow-Methods", "POST");
                    params.put("Access-Control-Max-Age", "3600");
                    params.put("Access-Control-Allow-Headers", "Content-Type, Access-Control-Allow-Headers, Authorization, X-Requested-With");


                    return params;
                }

                // Response headers are passed on to callers under the "headers" key.
                @Override
                protected Response<JSONObject> parseNetworkResponse(
                        NetworkResponse response) {
                    try {
                        // The charset comes from the Content-Type header, falling back to utf-8
                        // when none is given.
                        String jsonString = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject jObject = new JSONObject(jsonString);
                        // Overwrites any "headers" key already in the body. A body that is not a
                        // JSON object throws JSONException here, which becomes a ParseError and
                        // reaches the failure callback.
                        jObject.put("headers",  new JSONObject(response.headers));
                        return Response.success(jObject,
                                HttpHeaderParser.parseCacheHeaders(response));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    } catch (JSONException je) {
                        je.printStackTrace();
                        return Response.error(new ParseError(je));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    }
                }

            };

            // Queuing starts the request asynchronously, so this method returns at once. If
            // building the request throws, the outer catch only prints it, and no callback runs.
            requestQueue.add(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
