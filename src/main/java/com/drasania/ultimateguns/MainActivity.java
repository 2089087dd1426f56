/*
 * Plays a chosen gun's sound with an animation and a short fire background when the gun image is
 * tapped, or in shake mode when ShakeListener reports a shake. The selected gun is an index stored
 * under "LAST_POS" in the default shared preferences. The arrows move it, and playback, the image,
 * the label and the graph dialog all read it back, so that key is the state these methods share.
 * onCreate reads the Vibrate and Shake settings, builds the shake handler if needed, and then
 * calls initializeElements to wire the views and raise the music volume. onPause and onResume
 * release and reacquire the wake lock and camera, and switch the volume between the saved level
 * and the maximum.
 */
package com.drasania.ultimateguns;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainActivity extends Activity implements OnClickListener, OnSharedPreferenceChangeListener{
	private MediaPlayer _mediaPlayer;
	private AudioManager audioManager = null;
	private boolean isLoop = false;
	/**
	 * Music volume read before initializeElements raises it to the maximum, and restored in
	 * onPause and onDestroy.
	 */
	private int oldMediaVolume;
	/**
	 * Static, so it is shared by every instance; onCreate and onSharedPreferenceChanged set it,
	 * and each vibrate call checks it.
	 */
	static boolean IsVibrateEnabled = true;
	private ImageButton loopBtn;
	private int maxVolume = 0;
	private SharedPreferences prefs = null;
	private ImageView leftArrow;
	private ImageView rightArrow;
	private TextView soundText;
	private ImageView gunImg;
	private WakeLock wl = null;
	private RelativeLayout addbannerRelative;
	private ImageView dialoginfoicon;
	private Parameters parameters = null;
	private Camera mCamera;
	private Vibrator vibe = null;
	private LinearLayout mainbg;
	private ShakeListener mshaker;
	static boolean IsShakeEnabled = false;
	/**
	 * Static and 0 by default; initializeElements copies it into LAST_POS on each create, so the
	 * selection restarts there.
	 */
	static int startGunPosition;
	SharedPreferences mysharedpreference;
	SharedPreferences.Editor editor;
	
	// Moves the stored position by the offset, wrapping around the gun list
	private String getNextGunName(int offset) {
		this.stopPlay(); 
		this.isLoop = false;
		int lastPos = this.prefs.getInt("LAST_POS", 0);
		// With 5 guns: lastPos 0 and offset -1 wraps to 4; lastPos 4 and offset 1 gives 5 > 4 and
		// wraps to 0; lastPos 2 and offset 1 gives 3.
		if (lastPos == 0 && offset == -1) {
			this.prefs.edit()
				.putInt("LAST_POS", HelpUtil.getUltimateGuns().size() -1)
				.commit();
			currentGunName = HelpUtil.getUltimateGuns().get(HelpUtil.getUltimateGuns().size() -1).toString();
		}
		else if ((lastPos + offset) > (HelpUtil.getUltimateGuns().size() -1)){
			this.prefs.edit()
			.putInt("LAST_POS", 0)
			.commit();
			currentGunName = HelpUtil.getUltimateGuns().get(0).toString();
		}
		else {
			this.prefs.edit()
				.putInt("LAST_POS", lastPos + offset)
				.commit();
			currentGunName = HelpUtil.getUltimateGuns().get(lastPos + offset).toString();
		}
		
		// The result is also kept in the currentGunName field.
		return this.currentGunName;
	}

	private void initializeElements() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock is only created here; onResume acquires it and onPause releases it, keeping the
		// screen on while in front.
		this.wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,
			      "DoNotDimScreen");
		this.loopBtn = (ImageButton) this.findViewById(R.id.loopBtn);
		// Makes the hardware volume keys adjust the music stream that the gun sounds play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()); 
		
		this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		this.addbannerRelative=(RelativeLayout) this
                .findViewById(R.id.addbanner);
		// Must run before the setStreamVolume call below, or the saved level would already be the
		// maximum.
		this.oldMediaVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		this.loopBtn.setOnClickListener(this);
		
		this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		this.mainbg = (LinearLayout) this.findViewById(R.id.mainbg);
		this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 
				maxVolume, 
				0);
		
		this.leftArrow = (ImageView) this.findViewById(R.id.leftArrow);
		this.rightArrow = (ImageView) this.findViewById(R.id.rightArrow);
		this.leftArrow.setOnClickListener(this);
		this.rightArrow.setOnClickListener(this);
		this.soundText = (TextView) this.findViewById(R.id.soundText);
		this.gunImg = (ImageView) this.findViewById(R.id.gunImg);
		// stopPlay runs first so the old player is released before startPlay replaces the field.
		// The delayed post undoes startPlay's fire background after 100 ms.
		this.gunImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlay();
				startPlay();
				
				if (IsVibrateEnabled) {
					vibe.vibrate(500);
				}
				
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					public void run() {
						mainbg.setBackgroundResource(R.drawable.background);
					}
				}, 100);
			}
		});
		
		this.gunImg.setFocusable(true);
		this.gunImg.setFocusableInTouchMode(true);

		// Seeds LAST_POS from startGunPosition and labels it; any exception here is swallowed,
		// leaving the label as laid out.
		try{
			this.prefs.edit()
			.putInt("LAST_POS", startGunPosition)
			.commit();
			this.soundText.setText(HelpUtil.getUltimateGuns().get(this.prefs.getInt("LAST_POS", 0)).getSoundName());

			
		}catch (Exception ex) {
     	}
	
		this.gunImg.setImageResource(HelpUtil.getUltimateGuns().get(this.prefs.getInt("LAST_POS", 0)).getImage());
		
	}
	
	/**
	 * Only writes an info log entry.
	 */
	private void showAdmobAdvertisement(){
		
		Log.i("Admob Chosen", "Admob Chosen");
	}
	
	/**
	 * Reads LAST_POS for the sound and animation, and switches to the fire background that the tap
	 * handler later resets. Callers run stopPlay first so no player is left unreleased.
	 */
	private void startPlay() {
		int pos = this.prefs.getInt("LAST_POS", 0);
         this.mainbg.setBackgroundResource(R.drawable.background_fire);

		this._mediaPlayer = MediaPlayer.create(this.getApplicationContext(),
				HelpUtil.getUltimateGuns().get(pos).getSound() );
		this._mediaPlayer.start();
		
		// The flag is a string: "true" in any letter case selects rotation, and any other value
		// selects translation.
		if (HelpUtil.getUltimateGuns().get(pos).getAnimation().equalsIgnoreCase("true")) {
			this.gunImg.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.rotate_indefinitely));				
		}
		else{
			this.gunImg.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.translate_indefinitely));				
		}
	}
	
	// Opens the camera unless it is open already. If opening fails, parameters stays null and the
	// torch steps are skipped.
	private void openCamera() {
		if (mCamera == null) { 
			try{
				mCamera = Camera.open(); 
				parameters = mCamera.getParameters();
			 } catch(RuntimeException e) { 
				 
				 Log.e("Compass Create", "Camera.Open() failed");
			 }
		 }
	}
	
	private void stopPlay() {
		// The player is released and cleared whether it is still playing or has finished.
		if (this._mediaPlayer != null) {
			// reset then release frees the player; clearing the field lets the null check skip a
			// second call.
			this._mediaPlayer.reset();
			this._mediaPlayer.release();
			this._mediaPlayer = null;
		}
	}
	
	  private void tryOtherApps() {
			try {
			        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://SellerDetail/SELLER_ID"));

			        startActivity(i);
			    } catch (Exception e) {
			    	
			    }
		}
	
	/**
	 * Dialog id shared by onClick's showDialog and the switch in onCreateDialog.
	 */
	public static final int DIALOG_HELP = 1;
	public String currentGunName;

	
	/**
	 * Views are matched by reference, so only these three registered views do anything.
	 */
	public void onClick(View v) {		
		if (v == this.leftArrow) {
			this.soundText.setText(getNextGunName(-1));
			this.gunImg.setImageResource(HelpUtil.getUltimateGuns().get(this.prefs.getInt("LAST_POS", 0)).getImage());
		}
		if (v == this.rightArrow) {
			this.soundText.setText(getNextGunName(1));
			this.gunImg.setImageResource(HelpUtil.getUltimateGuns().get(this.prefs.getInt("LAST_POS", 0)).getImage());
		}		
		if (v == this.loopBtn) {

			 // Activity caches managed dialogs per id; removing it first makes onCreateDialog
			 // rebuild it with the current gun's graph.
			 this.removeDialog(DIALOG_HELP);
			 this.showDialog(DIALOG_HELP);
			}		
	}
	
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 
		 // Must come before setContentView, which Android requires for window features.
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	     this.setContentView(R.layout.main);

	     
	     // Obtained before the shake handler and initializeElements, since both vibrate through
	     // it.
	     vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	     mysharedpreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	 	 IsVibrateEnabled = mysharedpreference.getBoolean("Vibrate", true);
	 	 IsShakeEnabled = mysharedpreference.getBoolean("Shake", false);
	 	
	 	 if (IsVibrateEnabled) {
			vibe.vibrate(500);
	 	}
	 	 
	 	  if (IsShakeEnabled) {
	 		 // The camera is opened only for shake mode.
	 		 openCamera();
			
	  
	 		 // On shake: vibrate, torch on, restart the sound, torch off. startPlay returns once
	 		 // playback has started, so the torch is lit only for that call.
	 		 mshaker = new ShakeListener(MainActivity.this);
	 		 mshaker.setOnShakeListener(new ShakeListener.OnShakeListener () {
	 			public void onShake()
	 			{
	 				
	 				if (IsVibrateEnabled&& vibe != null) {
	 					vibe.vibrate(500);
	 				}
	 				
	 				// Flash only when the camera could be opened
	 				if ( parameters != null ) {
	 					parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
	 					mCamera.setParameters(parameters);
	 				}
	 				stopPlay();
	 				startPlay();
	 				if ( parameters != null ) {
	 					parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
	 					mCamera.setParameters(parameters);
	 				}
	 			
	 			}
	 		});

	 	}
		// Runs after the shake setup; it finds the views, saves and raises the volume, and seeds
		// LAST_POS.
		initializeElements();
		
	}
	

	
	@Override
	public void onDestroy() {
	
		super.onDestroy();
		// Puts back the volume saved in initializeElements.
		this.audioManager.setStreamVolume(
				AudioManager.STREAM_MUSIC, this.oldMediaVolume, 0);
		
		 if (IsShakeEnabled) {
			// Releases the camera only if the shaker exists and the camera is still open; onPause
			// has usually released it already.
			if ( mshaker != null & mCamera != null) {
				mshaker.pause();
				mCamera.release();
				mCamera = null;
			}
		 }

	}
	@Override
	protected void onPause(){
		super.onPause();
		
		if (IsShakeEnabled) {
			if (mshaker != null) 
				mshaker.pause();
		}
		// The camera is released while the activity is not in front; onResume opens it again.
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
			parameters = null;
		}
		
		this.stopPlay();
		// Failures in releasing the lock or restoring the volume are ignored so onPause always
		// completes.
		try{
			this.wl.release();
			this.audioManager.setStreamVolume(
					AudioManager.STREAM_MUSIC, this.oldMediaVolume, 0);
		} catch (Exception ex) {
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		  
		if (IsShakeEnabled) {
			// Reopens the camera that onPause released, then resumes an existing shaker.
			openCamera();
			if (mshaker != null) {
			
						mshaker.resume();
			}
		}
		
		try{
			// Reacquires the screen lock and raises the volume again each time the activity
			// returns to the front.
			this.wl.acquire();
			this.audioManager.setStreamVolume(
					AudioManager.STREAM_MUSIC, this.maxVolume, 0);
		} catch (Exception ex) {
		}
	}
	
	/**
	 * Only stores the index; it takes effect at the next initializeElements, which runs from
	 * onCreate.
	 */
	public void SetStartGunImageAndSound(int startPos) {
		startGunPosition = startPos;
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.close:
			this.finish();
			break;
		case R.id.settings:
			 // The change listener is registered only once the settings screen is opened; before
			 // that, settings are read only in onCreate.
			 PreferenceManager.getDefaultSharedPreferences(getBaseContext())
	         .registerOnSharedPreferenceChangeListener(this);
			 Intent settingsActivity = new Intent(getApplicationContext(),
		               Preferences.class);
			 startActivity(settingsActivity);
			 break;		 
		}
		return false;
	}
	
	 /**
	  * Called as the user edits settings, so the flags change without a restart.
	  */
	 public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			if (key.equals("Vibrate")) {
				if (prefs != null) {
					// Default here is false, unlike true in onCreate; it applies only while the
					// key is absent.
					IsVibrateEnabled = prefs.getBoolean("Vibrate", false);
					if (IsVibrateEnabled) {
						vibe.vibrate(500);
					}
				}				
			}
			
			 if (key.equals("Shake")) {
				 if (prefs != null) {
					 // Both flags are reread so the new shake handler sees the current vibrate
					 // setting.
					 IsVibrateEnabled =  prefs.getBoolean("Vibrate", false);
					 IsShakeEnabled =  prefs.getBoolean("Shake", false);
					
					 if (IsShakeEnabled) {
						 openCamera();
				 			  
						
					 		 // A new listener is created on every enable. Disabling only pauses it;
					 		 // onPause releases the camera.
					 		 mshaker = new ShakeListener(MainActivity.this);
					 		 mshaker.setOnShakeListener(new ShakeListener.OnShakeListener () {
					 			public void onShake()
					 			{
					 			
					 				if (IsVibrateEnabled && vibe != null) {
					 					vibe.vibrate(500);
					 				}
					 				
					 				if ( parameters != null ) {
					 					parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
					 					mCamera.setParameters(parameters);
					 				}
					 				stopPlay();
					 				startPlay();
					 				if ( parameters != null ) {
					 					parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
					 					mCamera.setParameters(parameters);
					 				}
					 			
					 			}
					 		});
					 		
					 } else  {
						 // Disabling pauses the existing listener but leaves the camera open until
						 // onPause.
						 if (mshaker != null) {
							 mshaker.pause();
						 }
					 }
				        
				}
			 }		
		}
	 
	 public void ShareApp(String msg)
		{ 		try {
			// Offers a text share through the system chooser; any launch failure is swallowed.
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, msg);
			startActivity(Intent.createChooser(intent, "Share"));
		} catch (Exception e) {
		}
		 }

	 @Override
		protected Dialog onCreateDialog(int id) {
			Dialog dlg = null;

			// The graph view is built for every id from the gun at LAST_POS; ids other than
			// DIALOG_HELP return null.
			TextView graphView = new TextView(this);
		
		graphView.setBackgroundResource(HelpUtil.getUltimateGuns().get(this.prefs.getInt("LAST_POS", 0)).getGunGraph());
			switch (id) {
			case DIALOG_HELP:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setView(graphView);	
				dlg = builder.create();
			    break;
			default:
				break;
			}
			return dlg;
		}
	}
