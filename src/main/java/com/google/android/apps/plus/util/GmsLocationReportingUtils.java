/*
 * Picks an Activity intent for the location reporting settings screen, trying three targets in
 * order and returning null when none fits. A target counts only if it resolves to an activity
 * whose package is signed like this app. The GCore settings intent wins when Maps is disabled or
 * absent, or when Maps offers a settings service with a matching signature; next comes the Maps
 * location settings intent (exactly one account only), then the Maps network usage screen.
 */
package com.google.android.apps.plus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

public final class GmsLocationReportingUtils
{
    /**
     * Every candidate carries FLAG_ACTIVITY_NEW_TASK, so any Context can start the result; callers
     * must handle null.
     */
    public static Intent getLocationReportingSettingsIntent(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        Intent gcoreUlrSettingsIntent = new Intent("com.google.android.location.settings.LOCATION_REPORTING_SETTINGS");
        // A new task, so the intent can start from a non-Activity context.
        gcoreUlrSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent mapsLocationSettingsIntent = new Intent("com.google.android.apps.maps.LOCATION_SETTINGS");
        mapsLocationSettingsIntent.setPackage("com.google.android.apps.maps");
        mapsLocationSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent mapsSettingsIntent = new Intent("android.intent.action.MANAGE_NETWORK_USAGE");
        mapsSettingsIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        mapsSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isAvailableAndSignatureMatches(context, gcoreUlrSettingsIntent)) {
            boolean isMapsEnabled = false;
            Intent settingsIntent = new Intent();
            settingsIntent.setClassName("com.google.android.apps.maps", "com.google.android.apps.gmm.ulr.GcoreUlrService");
            // This only checks that Maps declares the service class; the package it resolves to is
            // then checked by signature.
            ResolveInfo resolveInfo = packageManager.resolveService(settingsIntent, 0);

            if (resolveInfo != null && resolveInfo.serviceInfo != null && resolveInfo.serviceInfo.packageName != null) {
                String packageName = resolveInfo.serviceInfo.packageName;

                // 0 is PackageManager.SIGNATURE_MATCH; a mismatch leaves isMapsEnabled false and
                // is logged as a should-never-happen error.
                if (packageManager.checkSignatures(context.getPackageName(), packageName) == 0) {
                    isMapsEnabled = true;
                } else
                    Log.wtf("GmsLocationReporting", "Someone is spoofing Google Maps: " + resolveInfo);
            }
            else {
                if (EsLog.isLoggable("GmsLocationReporting", Log.INFO))
                    Log.i("GmsLocationReporting", "No GMM settings service, resolveInfo: " + resolveInfo);
            }

            // An uninstalled Maps counts as disabled, because isEnabled returns false when the
            // lookup throws.
            boolean isMapsDisabled = !isEnabled(packageManager, "com.google.android.apps.maps");

            // Use the GCore settings unless an enabled Maps lacks a trusted settings service
            if (isMapsDisabled || isMapsEnabled)
                return gcoreUlrSettingsIntent;
        }

        // Reached when GCore settings don't resolve, or when Maps is enabled without a matching
        // settings service; with zero or several accounts this screen is skipped.
        if (isAvailableAndSignatureMatches(context, mapsLocationSettingsIntent)
                && AccountsUtil.getNumAccounts(context) == 1)
        {
            return mapsLocationSettingsIntent;
        } else if (isAvailableAndSignatureMatches(context, mapsSettingsIntent)) {
            return mapsSettingsIntent;
        }

        return null;
    }

    private static boolean isAvailableAndSignatureMatches(Context context, Intent intent)
    {
        boolean enabled = false;

        PackageManager packageManager = context.getPackageManager();
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);
        if (resolveInfo != null && resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null) {
            String packageName = resolveInfo.activityInfo.packageName;
            enabled = packageManager.checkSignatures(context.getPackageName(), packageName) == 0;
        }
        else if (EsLog.isLoggable("GmsLocationReporting", Log.INFO)){
            Log.i("GmsLocationReporting", "No activity found: " + resolveInfo);
        }
        return enabled;
    }

    @SuppressLint("InlinedApi")
    private static boolean isEnabled(PackageManager packageManager, String packageName) {
        boolean enabled = false;
        // An unknown package throws IllegalArgumentException, which leaves the result false.
        try {
            int state = packageManager.getApplicationEnabledSetting(packageName);
            // 2 and 3 are the disabled and user-disabled states; default (0), enabled (1) and any
            // other state count as enabled.
            enabled = state != 2 && state != 3;
        } catch (IllegalArgumentException ignore) {
        }

        return enabled;
    }
}
