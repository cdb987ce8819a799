package com.google.android.apps.plus.content;

import android.util.Log;

import com.google.android.apps.plus.util.EsLog;

/**
 * Device-wide location settings. Caches recently saved settings for a short time.
 */
public final class DeviceLocationSettings {

    private static final String TAG = "DeviceLocationSettings";

    // Time in milliseconds for the cached settings to remain valid.
    private final static long ACTIVE_SETTINGS_PERIOD = 10000;

    /**
     * Static, so the cache is shared across the whole process.
     */
    private static long sLastSavedTimestamp;
    private static DeviceLocationSettings sLastSavedSettings;

    public final Boolean isLocationSharingEnabled;
    public final AudienceData bestAvailableLocationAudience;

    private DeviceLocationSettings(boolean isLocationSharingEnabled,
            AudienceData bestAvailableLocationAudience) {
        this.isLocationSharingEnabled = isLocationSharingEnabled;
        this.bestAvailableLocationAudience = bestAvailableLocationAudience;
    }

    /**
     * Called when device location settings are saved. Keeps values of the settings in memory
     * for a short time.
     */
    public static void onSettingsSaved(boolean isLocationSharingEnabled,
            AudienceData bestAvailableLocationAudience) {
        // The timestamp and settings are two separate fields updated without synchronization.
        sLastSavedTimestamp = System.currentTimeMillis();
        sLastSavedSettings = new DeviceLocationSettings(isLocationSharingEnabled,
                bestAvailableLocationAudience);
    }

    /**
     * Returns the locally cached settings, or null if the saved value has grown too old.
     */
    public static DeviceLocationSettings getRecentlySavedSettings() {
        // Saved at time 5000, a call at 15001 exceeds the window by one millisecond and clears the
        // cache.
        if (System.currentTimeMillis() - sLastSavedTimestamp > ACTIVE_SETTINGS_PERIOD) {
            sLastSavedTimestamp = 0;
            sLastSavedSettings = null;
        }
        if (EsLog.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "Using cached location sharing settings: " +
                    (sLastSavedSettings != null));
        }
        // Null when nothing was saved or the saved value expired.
        return sLastSavedSettings;
    }
}
