/*
 * Settings screen locked to landscape, filled from the prefs XML; MainActivity reads its Vibrate
 * and Shake values.
 */
package com.drasania.ultimateguns;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Preferences extends PreferenceActivity {

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	addPreferencesFromResource(R.xml.prefs);
}
}
