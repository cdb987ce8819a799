/*
 * Configures the inherited circle settings screen for the "WHATS_HOT" volume setting type,
 * answering false to the name, your-circles and subscription queries.
 */
package com.google.android.apps.plus.fragments;

/**
 * Shows the volume settings for the What's Hot stream.
 */
public class WhatsHotSettingsFragment extends CircleSettingsFragment {
    @Override
    protected final boolean showName() {
        return false;
    }

    @Override
    protected final boolean showYourCircles() {
        return false;
    }

    @Override
    protected final boolean showSubscription() {
        return false;
    }

    @Override
    protected final String getVolumeSettingType() {
        return "WHATS_HOT";
    }
}
