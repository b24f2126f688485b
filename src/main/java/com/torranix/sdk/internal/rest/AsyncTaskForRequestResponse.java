/*
 * Runs one HTTP request off the UI thread, chosen by the integer state passed to the constructor,
 * and hands the reply to a WebServiceListner on the UI thread. doInBackground sends a GET to
 * params[0], or, for states that carry data, a form POST whose fields come from the UserProfile,
 * and returns the raw body, null, or "error". onPostExecute then parses that string as JSON and
 * routes it to onSuccess, to onError with the server's own error, or to a generic failure.
 * setUserProfile, setListener and, for state 30, setRequest_id must be called before execute.
 */
package com.torranix.sdk.internal.rest;

import android.os.AsyncTask;
import android.util.Log;

import com.torranix.backend.KeyValuePair;
import com.torranix.backend.UserProfile;
import com.torranix.sdk.PBException;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * The single String parameter is the URL, no progress is published, and the String result is the
 * response body, null or "error".
 */
public class AsyncTaskForRequestResponse extends AsyncTask<String, String, String> {
	/**
	 * Picks the case in doInBackground and appears in the log lines and in the generic failure
	 * message.
	 */
	private int state = -1;
	/**
	 * Can stay null; onPostExecute then only logs or drops the result.
	 */
	private WebServiceListner listener;

	/**
	 * Supplies the form fields for POST states and is handed back unchanged in onSuccess.
	 */
	private UserProfile userProfile = null;
	Map<String, String> custom_data = null;

	String msg = "";

	/**
	 * An AsyncTask instance can be executed only once, so each request needs a new task built with
	 * its state.
	 */
	public AsyncTaskForRequestResponse(int state) {
		this.state = state;
	}

	/**
	 * The profile's getters run on the background thread inside doInBackground, so changing it
	 * while the task runs can change what is sent.
	 */
	public void setUserProfile(UserProfile userProfile) {
		this.userProfile = userProfile;
	}

	/**
	 * params[0] must be the full request URL for every state. POST states also need setUserProfile
	 * called before execute. Without it the NullPointerException is caught and the result stays
	 * null, so the listener gets onError. An unknown state also returns null.
	 */
	@Override
	protected String doInBackground(String... params) {
		// Stays null if a request throws before the body is read. Once the body is read it is
		// kept, so a later JSON check that throws still leaves the body for onPostExecute to
		// judge.
		String response = null;

		switch (state) {

			case 0:
				// GET whose body is parsed here only as a check. If the body is not JSON or has no
				// "status", the exception is caught, but response already holds the body, so
				// onPostExecute parses it again and reports the failure.
				OkHttpClient client = new OkHttpClient();
				try {
					Request request = new Request.Builder()
							.url(params[0])
							.build();
					Response res=client.newCall(request).execute();
					// string() reads the whole body. The HTTP status code is not checked, so a 404
					// or 500 page is passed on like any other body.
					response = res.body().string();
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.getString("status");
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;

			case 1:
				OkHttpClient client1 = new OkHttpClient();
				try {


					// Fields are added in the order the profile lists them. FormBody URL-encodes
					// each key and value, and a repeated key is sent twice, not replaced.
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForCreateProfile();
					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request1 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client1.newCall(request1).execute();
					response = res.body().string();
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.getString("status");


				} catch (Exception ec) {
					ec.printStackTrace();
				}
				break;
			case 2:
				// Plain GET with no check here; any body, JSON or not, goes straight to
				// onPostExecute.
				OkHttpClient client2 = new OkHttpClient();
				try {
					Request request2 = new Request.Builder()
							.url(params[0])
							.build();
					Response res=client2.newCall(request2).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
				break;
			case 3:
				new OkHttpClient();
				break;
			case 4:
				new OkHttpClient();
				break;
			case 5:
				OkHttpClient client5 = new OkHttpClient();
				try {
					Request request5 = new Request.Builder()
							.url(params[0]).build();
					Response res=client5.newCall(request5).execute();
					response = res.body().string();
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.getString("status");
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 6:
				new OkHttpClient();
				break;
			case 7:
				OkHttpClient client7 = new OkHttpClient();
				try {
					Request request7 = new Request.Builder()
							.url(params[0]).build();

					Response res=client7.newCall(request7).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 8:
				OkHttpClient client8 = new OkHttpClient();
				try {
					Request request8 = new Request.Builder()
							.url(params[0]).build();
					// Set before the call and again after the body is read. On success
					// RESTClient.timeDelay holds the time the reply arrived; if the call throws,
					// it keeps the time the request started.
					RESTClient.timeDelay = System.currentTimeMillis();
					Response res=client8.newCall(request8).execute();
					response = res.body().string();
					RESTClient.timeDelay = System.currentTimeMillis();
				} catch (Exception ec) {
					ec.printStackTrace();
				}
				break;
			case 9:
				OkHttpClient client30 = new OkHttpClient();
				try {
					Request request30 = new Request.Builder()
							.url(params[0]).build();
					Response res=client30.newCall(request30).execute();
					response = res.body().string();
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.getString("status");
				} catch (Exception ec) {
					ec.printStackTrace();
				}
				break;
			case 10:
				OkHttpClient client31 = new OkHttpClient();
				try {
					Request request31 = new Request.Builder()
							.url(params[0]).build();
					Response res=client31.newCall(request31).execute();
					response = res.body().string();
					// Only checks that the body is JSON; unlike state 9, no "status" is read here.
					JSONObject jsonObject = new JSONObject(response);
				} catch (Exception ec) {
					ec.printStackTrace();
				}
				break;
			case 11:
				OkHttpClient client9 = new OkHttpClient();
				try {
					// Same form POST pattern as state 1, with the profile's update fields.
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForUpdateProfile();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request9 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client9.newCall(request9).execute();
					response = res.body().string();
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 12:
				OkHttpClient client10 = new OkHttpClient();
				try {

					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForUpdateProfile_mobile_no();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request10 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client10.newCall(request10).execute();
					response = res.body().string();
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 13:
				OkHttpClient client32 = new OkHttpClient();
				try {
					Request request32 = new Request.Builder()
							.url(params[0]).build();
					Response res=client32.newCall(request32).execute();
					response = res.body().string();
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.getString("status");
				} catch (Exception ec) {
					ec.printStackTrace();
				}
				break;

			case 14:
				OkHttpClient client11 = new OkHttpClient();
				try {
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForUpdateProfileFB();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request11 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client11.newCall(request11).execute();
					response = res.body().string();
					// Prints the full reply to standard output.
					System.out.println("response UPDATE_PROFILE_FB_STATE: " + response);

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 15:
				OkHttpClient client12 = new OkHttpClient();
				try {
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForUpdateProfileGoogle();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request12 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client12.newCall(request12).execute();
					response = res.body().string();
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.getString("status");
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 16:
				OkHttpClient client13 = new OkHttpClient();
				try {
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForGuestUser();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request13 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client13.newCall(request13).execute();
					// If the retry below also returns something that is not JSON, that body is
					// still passed on, and onPostExecute catches the parse failure and calls the
					// listener's onError. Only one retry is made.
					response = res.body().string();
					// A parse failure here is handled by the inner catch and does not reach the
					// outer catch.
					JSONObject jsonObject= null;
					try {
						jsonObject = new JSONObject(response);
					} catch (Exception ec) {
						ec.printStackTrace();

						// The response was not valid JSON: send the request once more
						FormBody formBody1=builder.build();
						Request request14 = new Request.Builder()
								.url(params[0])
								.post(formBody1)
								.build();
						// The retry reuses the same client and URL with a form rebuilt from the
						// same builder. If it throws, the outer catch leaves response holding the
						// first non-JSON body.
						Response res1=client13.newCall(request14).execute();
						response = res1.body().string();

					}
				} catch (Exception ex) {
					// Reached when the profile list, the first call or the retry throws; response
					// is then null or the first body.
					System.out.println("torranix exception: " + ex.getMessage());
					ex.printStackTrace();
				}
			break;
			case 17:
				OkHttpClient client3;
				client3 = new OkHttpClient();
				try {
					Request request3 = new Request.Builder()
							.url(params[0]).build();
					Response res=client3.newCall(request3).execute();
					response = res.body().string();
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 18:
				OkHttpClient client4 = new OkHttpClient();
				try {
					Request request4 = new Request.Builder()
							.url(params[0]).build();
					Response res=client4.newCall(request4).execute();
					response = res.body().string();
				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 19:
				OkHttpClient client15 = new OkHttpClient();
				try {
					Request request15 = new Request.Builder()
							.url(params[0]).build();
					Response res=client15.newCall(request15).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 20:
				OkHttpClient client16 = new OkHttpClient();
				try {

					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForSetAccessToken();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request16 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client16.newCall(request16).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 21:
				OkHttpClient client17 = new OkHttpClient();
				try {
					Request request17 = new Request.Builder()
							.url(params[0]).build();
					Response res=client17.newCall(request17).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 22:
				OkHttpClient client18 = new OkHttpClient();
				try {
					// This list holds Apache NameValuePair items, so keys come from getName
					// instead of getKey.
					ArrayList<NameValuePair> postParameters = userProfile
							.getKeyValuesForSaveStorageData();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						NameValuePair param = postParameters.get(i);
						builder.add(param.getName(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request18 = new Request.Builder()
							.addHeader("content-type",
									"application/json; charset=utf-8")
							.url(params[0])
							.post(formBody)
							.build();

					Response res=client18.newCall(request18).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}

			break;
			case 23:
				OkHttpClient client19 = new OkHttpClient();
				try {
					Request request19 = new Request.Builder()
							.url(params[0]).build();
					Response res=client19.newCall(request19).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 24:
				OkHttpClient client20 = new OkHttpClient();
				try {
					// States 24 to 27 differ only in which profile list supplies the credit or
					// debit fields.
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForCreditGems();
					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request20 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client20.newCall(request20).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 25:
				OkHttpClient client21 = new OkHttpClient();
				try {
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForDebitGems();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request21 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client21.newCall(request21).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 26:
				OkHttpClient client22 = new OkHttpClient();
				try {
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForCreditCoins();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request22 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client22.newCall(request22).execute();
					response = res.body().string();

				} catch (Exception ec) {
					// Prints the exception message before the stack trace; response stays null
					// unless the body was already read.
					System.out.println("TORRANIX:: " + ec.getMessage());
					ec.printStackTrace();
				}
			break;
			case 27:
				OkHttpClient client23 = new OkHttpClient();
				try {
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForDebitCoins();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request23 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client23.newCall(request23).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 28:
				OkHttpClient client24 = new OkHttpClient();
				try {

					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesFor_Request_Gift();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request24 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client24.newCall(request24).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 29:
				OkHttpClient client25 = new OkHttpClient();
				try {

					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForListOfGift();
					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request25 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client25.newCall(request25).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 30:
				OkHttpClient client26 = new OkHttpClient();
				try {

					// Reads the id set through setRequest_id on this background thread and hands
					// it to the profile to build the gift form.
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesFor_Send_Gift(getRequest_id());

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();
					Request request26 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					// Logs the target URL before sending.
					System.out.println("request: " + request26.url().toString());
					Response res=client26.newCall(request26).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 31:
				OkHttpClient client27 = new OkHttpClient();
				try {

					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesFor_Send_Gift_In_Bunch();

					FormBody.Builder builder=new FormBody.Builder();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request27 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client27.newCall(request27).execute();
					response = res.body().string();

				} catch (Exception ec) {
					ec.printStackTrace();
				}
			break;
			case 32:
				OkHttpClient client28 = new OkHttpClient();
				System.out.println("torranix: AsyncTask UPdateScoreState: " + params[0]);
				try {

					FormBody.Builder builder=new FormBody.Builder();
					// The builder is created before the list is fetched; the order has no effect
					// on the form.
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForUpdateScore();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request28 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();
					Response res=client28.newCall(request28).execute();
					response = res.body().string();
					System.out.println("torranix: RESTClient.UPDATE_SCORE_STATE: " + response);
					// Parsed here so that a body that is not JSON falls into the catch below.
					JSONObject jsonObject= new JSONObject(response);
					System.out.println("torranix: RESTClient.UPDATE_SCORE_STATE: " + jsonObject.toString());

				} catch (Exception ec) {
					// Setting "error" here makes onPostExecute report a failure to the listener.
					// A body that was read but is not valid JSON is replaced too.
					response = "error";
					System.out.println("torranix: " + ec.getMessage());
					ec.printStackTrace();
				}
			break;
			case 33:
				OkHttpClient client29 = new OkHttpClient();
				System.out.println("torranix: AsyncTask UPDATE_GLOBAL_SCORE_STATE: " + params[0]);
				try {
					FormBody.Builder builder=new FormBody.Builder();
					// Sends the same profile fields as state 32; only the URL the caller passes
					// differs, and failures become "error" the same way.
					ArrayList<KeyValuePair> postParameters = userProfile.getKeyValuesForUpdateScore();
					for (int i = 0; i < postParameters.size(); i++) {
						KeyValuePair param = postParameters.get(i);
						builder.add(param.getKey(), param.getValue());
					}
					RequestBody formBody=builder.build();

					Request request29 = new Request.Builder()
							.url(params[0])
							.post(formBody)
							.build();

					Response res=client29.newCall(request29).execute();
					response = res.body().string();
					System.out.println("torranix: RESTClient.UPDATE_SCORE_STATE: " + response);
					JSONObject jsonObject= new JSONObject(response);
					System.out.println("torranix: RESTClient.UPDATE_SCORE_STATE: " + jsonObject.toString());

				} catch (Exception ec) {
					response = "error";
					System.out.println("torranix: " + ec.getMessage());
					ec.printStackTrace();
				}
			break;
			case 34:
				OkHttpClient client33 = new OkHttpClient();
				try {
					// Logs the URL before the request and the body after it.
					System.out.println("torranix: RestClient.USER_LEADERBOARD_NEAEBY_STATE: " + params[0]);
					Request request33 = new Request.Builder()
							.url(params[0]).build();
					Response res=client33.newCall(request33).execute();
					response = res.body().string();
					System.out.println("torranix: RESTClient.USER_LEADERBOARD_NEAEBY_STATE:" + response);
				} catch (Exception ec) {
					// Same "error" rule as the score states: onPostExecute reports a failure to
					// the listener for this value.
					response = "error";
					ec.printStackTrace();
				}
				break;
			case 35:
				OkHttpClient client14 = new OkHttpClient();
				try {
					Request request14 = new Request.Builder()
							.url(params[0]).build();
					Response res=client14.newCall(request14).execute();
					response = res.body().string();
					System.out.println("torranix: USER_FRIEND_LIST_STATE: " + response);

				} catch (Exception ec) {
					ec.printStackTrace();
					// Replaces whatever body may already have been read, so onPostExecute reports
					// a failure to the listener.
					response = "error";
				}
			break;

		}
		// AsyncTask passes this to onPostExecute unless the task was cancelled, in which case
		// onCancelled receives it instead.
		return response;

	}

	/**
	 * Runs on the UI thread after doInBackground, so listener callbacks happen there. A null
	 * result or a result of "error" calls the listener's onError.
	 */
	@Override
	protected void onPostExecute(String result) {
		// Both lines print the state and the whole reply to standard output.
		System.out.println("onPost=======================state: " + this.state);
		System.out.println("onPost=======================" + result);
		if (result != null) {
			// The match ignores case, so "ERROR" also counts as failure, as would a real body that
			// is only that word.
			if (listener != null && !result.equalsIgnoreCase("error")) {
				// Prevents a second callback: if onSuccess or onError throws after being called,
				// the catch sees notified set and does not call onError again.
				boolean notified = false;
				try {
					JSONObject object = new JSONObject(result);
					// The comparison ignores case, so "OK" also succeeds; a reply with no "status"
					// throws here and ends in notifyFailure.
					if (object.getString("status").equalsIgnoreCase("ok")) {
						notified = true;
						// Passes the profile given to setUserProfile, which is null for GET states
						// where it was never set.
						listener.onSuccess(userProfile, object);
					} else {
						System.out.println("PBException state :" + this.state);
						// Any reply that is not "ok" must carry an "error" object with "code",
						// "code_str" and "message". If any of these is missing, the JSONException
						// is caught below and the listener gets onError.
						JSONObject error_object = object.getJSONObject("error");
						PBException error = new PBException(error_object
								.getInt("code"), error_object
								.getString("code_str"), error_object
								.getString("message"));
						notified = true;
						listener.onError(error);
					}
				} catch (Exception ex) {
					System.out.println("Exception In AsyncTaskForRequestResponse: " + this.state);
					ex.printStackTrace();
					// Reached for a body that is not JSON, a missing "status" or an incomplete
					// error object, before any listener call.
					if (!notified) {
						notifyFailure();
					}
				}
			} else if (listener != null) {
				// Reached only when the result is "error", in any letter case.
				notifyFailure();
			} else {
				// A reply with no listener is only logged, never parsed.
				Log.v("Error", "Listner not set");
			}
		} else if (listener != null) {
			// A null result with no listener set is dropped without any log.
			notifyFailure();
		}
		super.onPostExecute(result);
	}

	/**
	 * Callers check listener for null first. For example, a failure in state 12 gives code -1,
	 * code_str "request_failed" and the message "Request failed in state 12".
	 */
	private void notifyFailure() {
		listener.onError(new PBException(-1, "request_failed", "Request failed in state " + this.state));
	}

	/**
	 * Only state 30 reads this value, on the background thread, so it must be set before execute.
	 */
	public void setRequest_id(String request_id) {
		this.request_id = request_id;
	}

	public String getRequest_id() {
		return request_id;
	}

	/**
	 * Null until setRequest_id is called.
	 */
	String request_id = null;

	/**
	 * onPostExecute reads this on the UI thread, so it must be set before the task finishes for
	 * any callback to happen.
	 */
	public void setListener(WebServiceListner listener) {
		this.listener = listener;
	}
}
