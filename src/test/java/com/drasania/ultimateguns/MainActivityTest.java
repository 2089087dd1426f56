/*
 * Robolectric tests of the gun viewer MainActivity and the Preferences screen it opens. setUp
 * resets the static start gun, gives every sound a 60-second length, records each MediaPlayer
 * created and adds an accelerometer to the shadow SensorManager. Helpers start the viewer at a
 * gun, tap or shake it, and open settings and click a preference, and the tests check the
 * resulting name, image, sound, background, animation, vibration, camera, volume and wake lock.
 */
package com.drasania.ultimateguns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Every MediaPlayer created, in creation order, so the last one belongs to the latest shot.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private Sensor accelerometer;
	/**
	 * Sensor event time in nanoseconds; shake adds 0.3 s, so two shakes in a row fall within a
	 * second of each other, and tests add a further second where the next shake must count again.
	 */
	private long sensorTime = 5000000000L;

	@Before
	public void setUp() {
		MainActivity.startGunPosition = 0;
		// MediaInfo(60000, 0): each sound lasts 60000 ms and prepares with no delay, so a shot
		// keeps playing until 60 s of looper time pass.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The shadow SensorManager offers no accelerometer unless one is added here.
		shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
	}

	private ActivityController<MainActivity> start(int gun) {
		// Set before the build so that the new viewer opens at this gun.
		MainActivity.startGunPosition = gun;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// lets the start's vibration run out
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return controller;
	}

	private static String name(MainActivity main) {
		return ((TextView) main.findViewById(R.id.soundText)).getText().toString();
	}

	private static int image(MainActivity main) {
		return shadowOf(((ImageView) main.findViewById(R.id.gunImg)).getDrawable()).getCreatedFromResId();
	}

	private boolean vibrating() {
		return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	private void tapGun(MainActivity main) {
		main.findViewById(R.id.gunImg).performClick();
	}

	private void assertFired(MainActivity main, int sound) {
		MediaPlayer player = players.get(players.size() - 1);
		assertEquals(sound, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.background_fire, shadowOf(main.findViewById(R.id.mainbg).getBackground()).getCreatedFromResId());
		assertTrue(main.findViewById(R.id.gunImg).getAnimation() != null);
		assertTrue(vibrating());
	}

	private void shake(float force) {
		sensorTime += 300000000L;
		shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer)
						.setValues(new float[] { force, 0f, SensorManager.GRAVITY_EARTH })
						.setTimestamp(sensorTime).build());
	}

	private Preferences openSettings(ActivityController<MainActivity> main) {
		shadowOf(main.get()).clickMenuItem(R.id.settings);
		Intent in = shadowOf(main.get()).getNextStartedActivity();
		// Pauses and stops the viewer as a real switch would; callers come back with
		// restart().resume(), so the viewer runs its resume path again and picks up the changed
		// settings.
		main.pause().stop();
		return Robolectric.buildActivity(Preferences.class, in).setup().get();
	}

	private static void clickPreference(Preferences settings, String key) {
		ListView list = settings.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Compared by identity, since the list adapter's items are the Preference objects
			// themselves.
			if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
				// Clicking a checkbox row toggles it and stores the new value in the default
				// shared preferences.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			}
		}
	}

	@Test
	public void showsTheStartGunAndArrowsStepThroughGuns() {
		MainActivity main = start(2).get();
		// Position 2 is AK47, and the right arrow moves to position 3, AS50.
		assertEquals("AK47", name(main));
		assertEquals(R.drawable.ak47, image(main));
		main.findViewById(R.id.rightArrow).performClick();
		assertEquals("AS50", name(main));
		assertEquals(R.drawable.as50, image(main));
		main.findViewById(R.id.leftArrow).performClick();
		assertEquals("AK47", name(main));
	}

	@Test
	public void arrowsWrapAtBothEnds() {
		MainActivity main = start(0).get();
		main.findViewById(R.id.leftArrow).performClick();
		// Left from position 0 wraps to the last gun, XM25, and right from there wraps back to
		// AA12.
		assertEquals("XM25", name(main));
		assertEquals(R.drawable.xm25, image(main));
		main.findViewById(R.id.rightArrow).performClick();
		assertEquals("AA12", name(main));
		assertEquals(R.drawable.aa12, image(main));
	}

	@Test
	public void tappingTheGunFiresIt() {
		MainActivity main = start(0).get();
		tapGun(main);
		assertFired(main, R.raw.aa12);
		// The background is back within 100 ms; after 60 s the 60-second sound has ended.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(R.drawable.background, shadowOf(main.findViewById(R.id.mainbg).getBackground()).getCreatedFromResId());
		ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
		assertFalse(players.get(0).isPlaying());
		tapGun(main);
		// END is the state a player reaches once released, so the next tap releases the earlier
		// player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void animationFollowsTheGunsFlag() {
		MainActivity main = start(0).get();
		tapGun(main);
		assertTrue(main.findViewById(R.id.gunImg).getAnimation() instanceof TranslateAnimation);
		// DESERT at position 7 rotates while AA12 translates, so the animation is chosen per gun.
		main = start(7).get();
		assertEquals("DESERT", name(main));
		tapGun(main);
		assertTrue(main.findViewById(R.id.gunImg).getAnimation() instanceof RotateAnimation);
	}

	@Test
	public void noVibrationWithVibrateOff() {
		// commit writes synchronously, so the value is stored before the viewer is built.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("Vibrate", false).commit();
		MainActivity main = start(0).get();
		tapGun(main);
		assertTrue(players.get(0).isPlaying());
		assertFalse(vibrating());
	}

	@Test
	public void infoButtonShowsTheCurrentGunsGraph() {
		MainActivity main = start(0).get();
		main.findViewById(R.id.loopBtn).performClick();
		View graph = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals(R.drawable.daa12, shadowOf(graph.getBackground()).getCreatedFromResId());
		main.findViewById(R.id.rightArrow).performClick();
		main.findViewById(R.id.loopBtn).performClick();
		graph = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals(R.drawable.dacr, shadowOf(graph.getBackground()).getCreatedFromResId());
	}

	@Test
	public void menuOpensSettingsAndCloses() {
		MainActivity main = start(0).get();
		shadowOf(main).clickMenuItem(R.id.settings);
		assertEquals(Preferences.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(main.isFinishing());
		shadowOf(main).clickMenuItem(R.id.close);
		assertTrue(main.isFinishing());
	}

	@Test
	public void preferencesChangesReachTheGunViewer() {
		ActivityController<MainActivity> main = start(0);
		Preferences settings = openSettings(main);
		// Settings open in landscape, with Vibrate on and Shake off by default.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, settings.getRequestedOrientation());
		assertTrue(((CheckBoxPreference) settings.findPreference("Vibrate")).isChecked());
		assertFalse(((CheckBoxPreference) settings.findPreference("Shake")).isChecked());

		clickPreference(settings, "Vibrate");
		assertFalse(((CheckBoxPreference) settings.findPreference("Vibrate")).isChecked());
		main.restart().resume();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		tapGun(main.get());
		assertFalse(vibrating());

		settings = openSettings(main);
		clickPreference(settings, "Vibrate");
		// Turning Vibrate back on vibrates straight away, on the settings screen itself, before
		// the viewer resumes.
		assertTrue(vibrating());
	}

	@Test
	public void shakingFiresTheGunWithShakeOn() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("Shake", true).commit();
		MainActivity main = start(0).get();
		shake(40f);
		assertFired(main, R.raw.aa12);
	}

	@Test
	public void onlyAStrongReadingOutsideTheQuietTimeWhileInFrontFires() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("Shake", true).commit();
		ActivityController<MainActivity> main = start(0);
		// A reading of exactly 1 g is no shake, so nothing plays.
		shake(0f);
		assertEquals(0, players.size());
		shake(40f);
		shake(40f);
		// Two strong readings 0.3 s apart fire once; the second falls in the quiet time.
		assertEquals(1, players.size());
		sensorTime += 1000000000L;
		// mCamera is private and read by reflection; pausing must release it and stop shakes from
		// firing until resume opens a new camera.
		Camera camera = ReflectionHelpers.getField(main.get(), "mCamera");
		main.pause();
		assertTrue(shadowOf(camera).isReleased());
		shake(40f);
		assertEquals(1, players.size());
		main.resume();
		camera = ReflectionHelpers.getField(main.get(), "mCamera");
		assertFalse(shadowOf(camera).isReleased());
		shake(40f);
		assertEquals(2, players.size());
	}

	@Test
	public void shakeSwitchedInPreferencesWhileTheViewerIsOpen() {
		ActivityController<MainActivity> main = start(0);
		shake(40f);
		// Shake is off by default, so this shake plays nothing.
		assertEquals(0, players.size());

		clickPreference(openSettings(main), "Shake");
		main.restart().resume();
		shake(40f);
		assertEquals(1, players.size());

		// Moves past the quiet time, so the unchanged count at the end comes from Shake being off
		// and the viewer being gone, not from the last shot.
		sensorTime += 1000000000L;
		Camera camera = ReflectionHelpers.getField(main.get(), "mCamera");
		clickPreference(openSettings(main), "Shake");
		main.restart().resume();
		main.pause().stop().destroy();
		assertTrue(shadowOf(camera).isReleased());
		shake(40f);
		assertEquals(1, players.size());
	}

	@Test
	public void musicAtMaximumAndScreenKeptOnOnlyInFront() {
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Volume 3 is set before the start so the test can see it raised to the maximum while the
		// viewer is in front and put back to 3 on pause and on destroy; the wake lock follows the
		// same pause and resume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		ActivityController<MainActivity> main = start(0);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		main.pause();
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		main.resume();
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		main.pause().stop().destroy();
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
