// Stand-in for the Facebook SDK's CallbackManager: results are delivered straight to the registered callbacks, so activity results carry none.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	private CallbackManager() {
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
