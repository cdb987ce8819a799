package com.google.android.apps.plus.util;

import android.text.TextUtils;

import com.google.api.services.plusi.model.EmbedsPostalAddress;
import com.google.api.services.plusi.model.GeoCoordinates;
import com.google.api.services.plusi.model.Location;
import com.google.api.services.plusi.model.Place;

/**
 * Helpful utilities for location-related functions.
 */
public final class LocationUtils {

    /**
     * Converts a Location object to Place.
     */
    public static Place convertLocationToPlace(Location location) {
        if (location == null) {
            return null;
        }

        Place p = new Place();
        // Coordinates are set only when both parts are present; otherwise geo stays null.
        if (location.latitudeE7 != null && location.longitudeE7 != null) {
            p.geo = new GeoCoordinates();
            // E7 fields hold degrees times 10^7, so 374220000 becomes 37.422 degrees.
            p.geo.latitude = location.latitudeE7.intValue() / 1e7;
            p.geo.longitude = location.longitudeE7.intValue() / 1e7;
        }

        // An empty tag falls back to the best address, which may itself be null, leaving the place
        // unnamed.
        String name = !TextUtils.isEmpty(location.locationTag) ? location.locationTag :
            location.bestAddress;
        if (name != null) {
            p.name = name;
            p.description = name;
            p.address = new EmbedsPostalAddress();
            p.address.name = location.bestAddress;
        }
        return p;
    }
}
