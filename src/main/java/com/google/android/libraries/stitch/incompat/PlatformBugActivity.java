package com.google.android.libraries.stitch.incompat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * Shown instead of the app when a PlatformBugMarker found a bug of the device's platform that keeps
 * the app from running (AppStartupListener starts it with the marker's "extra_error_type").
 */
public class PlatformBugActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getString(R.string.platform_bug_message, String.valueOf(getIntent().getStringExtra("extra_error_type"))));
        setContentView(message);
    }
}
