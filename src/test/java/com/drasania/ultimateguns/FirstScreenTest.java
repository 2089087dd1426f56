/*
 * Robolectric tests of FirstScreen: each test builds a fresh, fully set-up screen, clicks buttons
 * or presses back, and checks the started intents, the dialogs shown, whether the screen finishes,
 * and the ad SDK calls, which are seen as log entries under the TapContextSDK and AirPlay tags.
 * The last test checks IsValidURL against a local HTTP server.
 */
package com.drasania.ultimateguns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

	private FirstScreen start() {
		// setup() takes the activity through create, start and resume, so it is in front with its
		// content visible.
		return Robolectric.buildActivity(FirstScreen.class).setup().get();
	}

	private Intent click(FirstScreen screen, int buttonId) {
		screen.findViewById(buttonId).performClick();
		// getNextStartedActivity removes the intent it returns from Robolectric's queue, so
		// successive calls see successive starts, and null means nothing was started.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void startShowsFourButtonsAndStartsTheAds() {
		FirstScreen screen = start();
		for (int id : new int[] { R.id.fullview, R.id.gridview, R.id.about, R.id.exit }) {
			assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
		}
		// Setup alone, with no click, must already have initialized the ad SDK.
		assertFalse(ShadowLog.getLogsForTag("TapContextSDK").isEmpty());
	}

	@Test
	public void fullViewOpensTheGunViewer() {
		Intent in = click(start(), R.id.fullview);
		assertEquals(MainActivity.class.getName(), in.getComponent().getClassName());
	}

	@Test
	public void aboutDialogOpensAddressesAndShares() {
		FirstScreen screen = start();
		screen.findViewById(R.id.about).performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());

		help.findViewById(R.id.facebook).performClick();
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://facebook.com/appmaker", view.getDataString());
		help.findViewById(R.id.twitter).performClick();
		assertEquals("http://twitter.com/appmaker", shadowOf(screen).getNextStartedActivity().getDataString());
		help.findViewById(R.id.drasania).performClick();
		assertEquals("http://appmaker.example", shadowOf(screen).getNextStartedActivity().getDataString());

		help.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent sits inside the chooser under EXTRA_INTENT; its text is the app's share
		// string followed by this package's store link.
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith(screen.getString(R.string.share_app_text)));
		assertTrue(text.endsWith("details?id=com.drasania.ultimateguns"));
	}

	@Test
	public void exitShowsTheExitAdAndStartsTheSmartWall() {
		FirstScreen screen = start();
		screen.findViewById(R.id.exit).performClick();
		assertTrue(screen.isFinishing());
		assertFalse(ShadowLog.getLogsForTag("AirPlay").isEmpty());
	}

	@Test
	public void backShowsTheAdAlertWhoseButtonsLeave() {
		FirstScreen screen = start();
		screen.onBackPressed();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		// AlertDialog passes button clicks on through a Handler message, so the listener only runs
		// once the main looper is idled.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(screen.isFinishing());

		screen = start();
		screen.onBackPressed();
		// Clearing here means only the positive button's effects can satisfy the AirPlay check
		// below.
		ShadowLog.clear();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(ShadowLog.getLogsForTag("AirPlay").isEmpty());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void secondBackPressLeavesOnlyWithinTwoSeconds() throws InterruptedException {
		FirstScreen screen = start();
		screen.onBackPressed();
		// the screen reads the wall clock
		Thread.sleep(2100);
		// while the alert shows, the back key reaches the alert
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		ShadowLooper.idleMainLooper();
		// The late press raised a second alert rather than leaving; the next press, well within
		// two seconds, does leave.
		assertFalse(screen.isFinishing());
		assertEquals(2, ShadowDialog.getShownDialogs().size());

		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void isValidUrlIsTrueOnlyForHttp200() throws Exception {
		assertEquals("true", validUrlAnswer(200));
		assertEquals("false", validUrlAnswer(404));
	}

	// Answers IsValidURL's HEAD request from a loopback server, reached as the JVM's HTTP proxy
	private static String validUrlAnswer(final int status) throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// An array because the handler lambda can only capture effectively final variables.
		final String[] method = new String[1];
		server.createContext("/", exchange -> {
			method[0] = exchange.getRequestMethod();
			// A length of -1 sends the headers only, with no body, as a HEAD reply has none.
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		// Java's default proxy selector reads these for http URLs, so the request reaches this
		// server whatever host it names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			String answer = FirstScreen.IsValidURL();
			assertEquals("HEAD", method[0]);
			return answer;
		} finally {
			// Cleared in finally so that later tests are not routed to the stopped server.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
	}
}
