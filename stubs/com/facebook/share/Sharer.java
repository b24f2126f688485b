// Stand-in for the Facebook SDK's Sharer: only its share result type.
package com.facebook.share;

public interface Sharer {

	final class Result {
		public Result() {
		}
	}
}
