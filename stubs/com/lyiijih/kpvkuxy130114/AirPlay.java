// Stand-in for the AirPlay smart-wall ad SDK: shows no ad, only logs that it was called.
package com.lyiijih.kpvkuxy130114;

import android.app.Activity;
import android.util.Log;

public class AirPlay {
	public AirPlay(Activity activity, Object listener, boolean caching) {
	}

	public void startSmartWallAd() {
		Log.i("AirPlay", "startSmartWallAd");
	}
}
