/*
 * Opens the device's maps app on the place a post was tagged with, searching by its address or,
 * failing that, its name.
 */
package com.google.android.apps.plusone.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.wireless.tacotruck.proto.Data;

/**
 * Shows the place that a post was tagged with in the device's maps app.
 */
public final class GoogleMaps {

    private GoogleMaps() {
    }

    public static void showActivityOnMap(Context context, String activityId, Data.Location location) {
        // A post without a location opens nothing.
        if (location == null) {
            return;
        }
        // The reverse-geocoded address is preferred; without one, the place's own name becomes the
        // search text.
        String query = location.hasReverseGeocode() && location.getReverseGeocode().hasAddress()
                ? location.getReverseGeocode().getAddress()
                : location.getName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to take the intent, the tap is only logged.
            Log.w("No maps app to show the place of activity " + activityId);
        }
    }
}
