/*
 * Full-screen snow view that waits for a shake and then starts a snow auto-awesome task for the
 * media item given in the intent. The shake detector is registered while resumed only until a task
 * has been started. onShake starts the task, unregisters the detector and shows a progress dialog;
 * onAutoAwesomeResult shows an error dialog and re-registers the detector when the task fails. The
 * autoAwesomeGenerated flag ties these steps together and is kept across recreation. A tap, or a
 * stop without window focus, finishes the activity.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.google.android.apps.plus.R;

import java.net.HttpURLConnection;
import java.util.Arrays;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.AlertFragmentDialog;
import unnamed.TaskResult;
import unnamed.AutoAwesomeCallback;
import unnamed.AutoAwesomeParams;
import unnamed.AutoAwesomePresenter;
import unnamed.BaseActivity;
import com.google.android.apps.plus.api.MediaRef;
import unnamed.ShakeDetector;
import unnamed.ShakeListener;
import unnamed.SnowAwesomeTask;
import unnamed.SnowView;

public class SnowActivity extends BaseActivity
                          implements View.OnClickListener, ShakeListener, AutoAwesomeCallback {
    /**
     * Receives this activity as both of its first two arguments, so task results come back through
     * onAutoAwesomeResult.
     */
    private final AutoAwesomePresenter presenter = new AutoAwesomePresenter(this, this, lifecycle);
    private SensorManager sensorManager;
    private EsAccount account;
    private MediaRef mediaRef;
    private ShakeDetector shakeDetector;
    /**
     * True from the moment a task is started until a failed result arrives; while true, onResume
     * does not register the shake detector.
     */
    private boolean autoAwesomeGenerated;
    /**
     * Time of the first shake; when the intent lacks it, the time of onCreate is used, so shakes
     * only count after a second from launch.
     */
    private long firstShakeMs;

    /**
     * Updated on each focus change and read in onStop.
     */
    private boolean windowFocused;

    /**
     * Create the requested activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SnowView snowView = new SnowView(this);
        snowView.setOnClickListener(this);
        setContentView(snowView);

        shakeDetector = new ShakeDetector(this);
        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        mediaRef = (MediaRef)getIntent().getParcelableExtra("media_ref");
        account = (EsAccount)getIntent().getParcelableExtra("account");
        firstShakeMs = getIntent().getLongExtra("first_shake_ms",
                System.currentTimeMillis());

        if (savedInstanceState != null) {
            // Restored so that a task already started before recreation does not re-arm the shake
            // detector in onResume.
            autoAwesomeGenerated = savedInstanceState.getBoolean("auto_awesome_generated");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!autoAwesomeGenerated) {
            // Registered again on every resume, since onPause always unregisters it.
            sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(
                    Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so no sensor updates arrive while paused.
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("auto_awesome_generated", autoAwesomeGenerated);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused = hasFocus;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leave the activity once it is stopped without window focus.
        if (!windowFocused) {
            finish();
        }
    }

    /**
     * Starts the auto-awesome task once more than a second has passed since the first shake.
     */
    @Override
    public final void onShake() {
        // Example: with firstShakeMs at 5000, a shake at 5800 is ignored and one at 6001 starts
        // the task; a gap of exactly 1000 ms is still ignored.
        if (System.currentTimeMillis() - firstShakeMs > 1000L) {
            AutoAwesomeParams params = new AutoAwesomeParams();
            params.mediaRefs = Arrays.asList(mediaRef);
            params.themeType = 9;
            SnowAwesomeTask task = new SnowAwesomeTask(this, account, params);
            presenter.runTask(task);

            // Stop listening for shakes while the task runs
            autoAwesomeGenerated = true;
            sensorManager.unregisterListener(shakeDetector);

            // Shown after the detector is off, so no further shake can start a second task while
            // this one runs.
            showSnowDialog(R.string.auto_awesome_generating);

            // Buzz during initial shake
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(250L);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
        // Zero for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Handle the result of an auto-awesome task.
     */
    @Override
    public final void onAutoAwesomeResult(String resultCallerId, TaskResult response) {
        // A null or successful result does nothing, so the flag stays true and shakes stay
        // ignored.
        if (response == null || !response.hasError()) {
            return;
        }

        // An HTTP 409 conflict code picks the flash message; any other error picks the no-snow
        // message.
        showSnowDialog(response.errorCode == HttpURLConnection.HTTP_CONFLICT ?
                R.string.auto_awesome_flash : R.string.auto_awesome_no_snow);

        // So we can snow again
        autoAwesomeGenerated = false;
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor
                (Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    private void showSnowDialog(int messageId) {
        // An earlier snow dialog found by tag is dismissed before the new one is shown under the
        // same tag.
        AlertFragmentDialog dialog = (AlertFragmentDialog)fragmentManager.findFragmentByTag("snow_dialog");
        if (dialog != null) {
            dialog.dismiss();
        }

        AlertFragmentDialog.newInstance(null, getString(messageId),
            getString(android.R.string.ok), null).show(fragmentManager, "snow_dialog");
    }
}
