/*
 * Runs the app's launcher screen. onCreate starts the ad helpers and wires four image buttons: two
 * open the full and grid activities, one shows ads, and one opens the help dialog. onCreateDialog
 * builds that dialog with link and share buttons, and ShareApp passes text to a chooser. Back
 * presses are timed through lastPress: the first press shows an ad alert, and a second press
 * within two seconds leaves. ValidURL runs the HEAD check in IsValidURL off the main thread.
 */
package com.drasania.ultimateguns;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.lyiijih.kpvkuxy130114.AirPlay;
import com.tapcontext.ExitAd;
import com.tapcontext.TapContextSDK;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class FirstScreen extends Activity {
	private ImageButton fullview, gridview, about, exit;
	AirPlay airplay;
	public static final int HELP_DIALOG_ID = 1;
	/**
	 * Starts at 0, so the first back press always sees a gap far above 2000 ms and shows the
	 * alert.
	 */
	long lastPress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first_screen);
		new TapContextSDK(getApplicationContext()).initialize();

		// On a fresh activity instance the field is always null here, so one helper is made per
		// instance.
		if (airplay == null)
			airplay = new AirPlay(this, null, true);

		fullview = (ImageButton) findViewById(R.id.fullview);
		gridview = (ImageButton) findViewById(R.id.gridview);
		about = (ImageButton) findViewById(R.id.about);
		exit = (ImageButton) findViewById(R.id.exit);

		// Inside the anonymous listeners `this` is the listener, so the activity is kept here for
		// building the intents.
		final Context screen = this;

		fullview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(screen, MainActivity.class);
				startActivity(in);
			}
		});
		gridview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(screen, GridActivity.class);
				startActivity(in);
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ExitAd eAd = new ExitAd(FirstScreen.this);
				eAd.show();
				if (airplay != null)
					airplay.startSmartWallAd();
			}
		});
		about.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The activity calls onCreateDialog only on the first show and reuses that dialog
				// afterwards.
				showDialog(HELP_DIALOG_ID);
			}
		});
	}

	// Sends a HEAD request and reports "true" only for an HTTP 200 answer.
	public static String IsValidURL() {
		// Starts as "false" so that any failure below returns a negative answer.
		String result = "false";
		try {
			URL url = new URL(
					"http://www.appmaker.example/airpushurls/partner/ultimateguns.mp3");
			URLConnection urlConn = url.openConnection();
			// This is a static setting, so it changes the default for every HttpURLConnection
			// created afterwards in the process, not only this one.
			HttpURLConnection.setFollowRedirects(false);
			HttpURLConnection httpConn = (HttpURLConnection) urlConn;
			// HEAD asks for headers only, so no response body is downloaded.
			httpConn.setRequestMethod("HEAD");
			// Any other status, including a redirect or a 404, gives "false".
			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				result = "true";
			} else {
				result = "false";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		}
		return result;
	}

	public class ValidURL extends AsyncTask<Void, Void, Boolean> {
		private ProgressDialog progress;

		/**
		 * Runs on a worker thread, which keeps the blocking network request off the UI thread.
		 */
		protected Boolean doInBackground(Void... params) {
			String result = FirstScreen.IsValidURL();
			if (result.equals("true")) {
				return true;
			} else {
				return false;
			}
		}

		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// The dialog is built before the id is checked and is dropped if the id is unknown.
		Dialog mdialog = new Dialog(this);
		mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		switch (id) {
		case HELP_DIALOG_ID:
			mdialog.setContentView(R.layout.help);
			mdialog.setTitle("Help");
			mdialog.setCancelable(true);
			Button facebook = (Button) mdialog.findViewById(R.id.facebook);
			facebook.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://facebook.com/appmaker")));
				}
			});
			Button twitter = (Button) mdialog.findViewById(R.id.twitter);
			twitter.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://twitter.com/appmaker")));
				}
			});
			Button drasania = (Button) mdialog
					.findViewById(R.id.drasania);
			drasania.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://appmaker.example")));
				}
			});
			Button share = (Button) mdialog.findViewById(R.id.share);
			share.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					// The shared text is the localized string, then ": ", then the store link for
					// this package.
					String str_share_app_text = getString(R.string.share_app_text)
							+ ": https://play.google.com/store/apps/details?id=com.drasania.ultimateguns";
					ShareApp(str_share_app_text);
				}
			});
			break;
		default:
			// Any id other than HELP_DIALOG_ID yields no dialog.
			mdialog = null;
		}
		return mdialog;
	}

	public void ShareApp(String msg) {
		try {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
			// The chooser lets the user pick the target app each time instead of using a default.
			startActivity(Intent.createChooser(shareIntent, "Share"));

		} catch (Exception ex) {

		}
	}

	// A second back press within two seconds leaves; otherwise the ad dialog is shown.
	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// Example: with lastPress at 0, a press at 10000 ms gives a gap of 10000, so 10000 is
		// stored and the alert shows. A press at 11500 ms gives a gap of 1500, so the activity
		// leaves.
		if ((currentTime - lastPress) > 2000) {
			lastPress = currentTime;
			AlertDialog(FirstScreen.this);
		} else {
			super.onBackPressed();
		}
	}

	public void AlertDialog(final Activity activity) {
		setTheme(android.R.style.Theme_Dialog);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.push_icon);
		builder.setTitle(R.string.app_name);
		String text = "Please Click On Ad which will help us to bring new apps for free";
		builder.setMessage(text);
		builder.setPositiveButton("Click Ad",
				new DialogInterface.OnClickListener() {
					// "Click Ad" shows both ad kinds, the helper's wall first and then the exit ad
					// for the passed activity.
					public void onClick(DialogInterface dialog, int id) {
						if (airplay != null) {
							airplay.startSmartWallAd();
						}
						ExitAd eAd = new ExitAd(activity);
						eAd.show();
					}
				});
		builder.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Finishes the activity at once, without the second back press.
						finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
		// Outside touches no longer dismiss the alert; the back key cancels it and counts as a back
		// press, so a second press within two seconds leaves.
		alert.setCancelable(true);
		alert.setCanceledOnTouchOutside(false);
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				onBackPressed();
			}
		});
	}

}
