package com.google.android.apps.plus.content;

/**
 * The settings of an account that the server hands back: whether it shares its location, and
 * the best audience that it can share it with.
 */
public class AccountSettingsData {

    private final boolean mLocationSharingEnabled;
    private final AudienceData mBestAvailableLocationSharingAudience;

    public AccountSettingsData(boolean locationSharingEnabled,
            AudienceData bestAvailableLocationSharingAudience) {
        mLocationSharingEnabled = locationSharingEnabled;
        mBestAvailableLocationSharingAudience = bestAvailableLocationSharingAudience;
    }

    public boolean isLocationSharingEnabled() {
        return mLocationSharingEnabled;
    }

    public AudienceData getBestAvailableLocationSharingAudience() {
        return mBestAvailableLocationSharingAudience;
    }
}
