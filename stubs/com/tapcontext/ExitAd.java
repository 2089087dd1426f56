// Stand-in for the TapContext exit ad: shows no ad and, as closing an exit ad does, leaves the activity.
package com.tapcontext;

import android.app.Activity;

public class ExitAd {
	private final Activity activity;

	public ExitAd(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		activity.finish();
	}
}
