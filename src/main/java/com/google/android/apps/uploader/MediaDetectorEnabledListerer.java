/*
 * Turns a preference toggle into a media detector setting on the application's CloudSync globals.
 * onPreferenceChange reduces the new value to a boolean and passes it to the static
 * enableMediaDetector, which first makes the paused state the opposite of the flag and then sets
 * the flag.
 */
package com.google.android.apps.uploader;

import android.content.Context;
import android.preference.Preference;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

public class MediaDetectorEnabledListerer implements Preference.OnPreferenceChangeListener {
    private final Context mContext;

    public MediaDetectorEnabledListerer(Context context) {
        mContext = context;
    }

    public static void enableMediaDetector(Context context, boolean enabled) {
        // The application context must be a CloudSync, or this cast throws ClassCastException.
        CloudSync app = (CloudSync) context.getApplicationContext();
        CloudSyncGlobals globals = app.getCloudSyncGlobals();

        // Keep the paused state in line with the enabled flag.
        if (globals.isPaused() != !enabled) {
            if (globals.isPaused()) {
                globals.resume();
            } else {
                globals.pause();
            }
        }
        globals.enableMediaDetector(enabled);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Any value other than Boolean.TRUE, including null, counts as disabled.
        boolean enabled = Boolean.TRUE.equals(newValue);
        enableMediaDetector(mContext, enabled);
        return true;
    }
}
