// Stand-in for the Facebook SDK's GameRequestDialog: a request is sent at once to the recipients it was given (on the main thread).
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public class GameRequestDialog {

	/** The id of a sent request and who it went to. */
	public static class Result {
		private final String requestId;
		private final List<String> requestRecipients;

		Result(String requestId, List<String> requestRecipients) {
			this.requestId = requestId;
			this.requestRecipients = requestRecipients;
		}

		public String getRequestId() {
			return requestId;
		}

		public List<String> getRequestRecipients() {
			return requestRecipients;
		}
	}

	private static int requestCount = 0;
	private FacebookCallback<Result> callback;

	public GameRequestDialog(Activity activity) {
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
		this.callback = callback;
	}

	public void show(final GameRequestContent content) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				requestCount++;
				List<String> recipients = content.getRecipients() == null ? new ArrayList<String>() : content.getRecipients();
				if (callback != null) {
					callback.onSuccess(new Result("local-request-" + requestCount, recipients));
				}
			}
		});
	}
}
