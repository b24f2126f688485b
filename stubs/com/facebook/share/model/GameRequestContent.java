// Stand-in for the Facebook SDK's GameRequestContent: a game request's title, message and recipients.
package com.facebook.share.model;

import java.util.List;

public class GameRequestContent {

	/**
	 * Title and message are stored, but unlike the SDK class this stub offers no getter for them.
	 */
	private final String title;
	private final String message;
	private final List<String> recipients;

	private GameRequestContent(String title, String message, List<String> recipients) {
		this.title = title;
		this.message = message;
		this.recipients = recipients;
	}

	public List<String> getRecipients() {
		return recipients;
	}

	public static class Builder {
		private String title;
		private String message;
		private List<String> recipients;

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setRecipients(List<String> recipients) {
			this.recipients = recipients;
			return this;
		}

		public GameRequestContent build() {
			return new GameRequestContent(title, message, recipients);
		}
	}
}
