package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.R;

/**
 * This class is responsible for displaying and editing notification preferences.
 */
public class NotificationSettingsActivity extends FragmentActivity {

    /**
     * The activity only inflates its layout; the preference display and editing are handled by
     * what that layout contains.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.notification_settings_activity);
    }

}
