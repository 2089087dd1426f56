// Stand-in for the TapContext ad SDK: shows no ad, only logs that it was called.
package com.tapcontext;

import android.content.Context;
import android.util.Log;

public class TapContextSDK {
	public TapContextSDK(Context context) {
	}

	public void initialize() {
		Log.i("TapContextSDK", "initialize");
	}
}
