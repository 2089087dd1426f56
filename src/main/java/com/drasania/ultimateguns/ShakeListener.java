/*
 * Turns raw accelerometer readings into shake callbacks: resume registers this object for the
 * default accelerometer, each reading is converted to units of gravity and measured, and pause
 * unregisters it again.
 */
package com.drasania.ultimateguns;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer between resume and pause, and calls onShake once for a reading
 * whose force is well above gravity. Readings in the quiet time after a shake are ignored.
 */
public class ShakeListener implements SensorEventListener {
	// A shake is a reading of more than this many times gravity
	private static final float FORCE_THRESHOLD = 2.5f;
	// Nanoseconds, as in the event timestamps
	private static final long QUIET_TIME = 1000000000L;

	private SensorManager mSensorMgr;
	private OnShakeListener mShakeListener;
	private long mQuietUntil = 0;

	public interface OnShakeListener {
		void onShake();
	}

	public ShakeListener(Context context) {
		mSensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		mShakeListener = listener;
	}

	public void resume() {
		Sensor accelerometer = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// On a device without an accelerometer nothing registers, so onShake is never called.
		if (accelerometer != null) {
			mSensorMgr.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void pause() {
		mSensorMgr.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0] / SensorManager.GRAVITY_EARTH;
		float y = event.values[1] / SensorManager.GRAVITY_EARTH;
		float z = event.values[2] / SensorManager.GRAVITY_EARTH;
		// Vector length in g: at rest this is about 1, and a reading of (40, 0, 9.81) m/s² gives
		// sqrt(4.08² + 1²) ≈ 4.2, which counts as a shake.
		double force = Math.sqrt(x * x + y * y + z * z);
		if (force > FORCE_THRESHOLD && event.timestamp >= mQuietUntil) {
			// Set even when no listener is attached, so a shake still starts the quiet time; the
			// >= above lets a reading exactly one second later count.
			mQuietUntil = event.timestamp + QUIET_TIME;
			if (mShakeListener != null) {
				mShakeListener.onShake();
			}
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
