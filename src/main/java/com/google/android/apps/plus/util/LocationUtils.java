package com.google.android.apps.plus.util;

import android.text.TextUtils;

import com.google.api.services.plusi.model.EmbedsPostalAddress;
import com.google.api.services.plusi.model.GeoCoordinates;
import com.google.api.services.plusi.model.Location;
import com.google.api.services.plusi.model.Place;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Helpful utilities for location-related functions.
 */
public final class LocationUtils {

    /**
     * The position of the device's location, in degrees times 10^7.
     */
    public static Data.Point createPoint(android.location.Location location) {
        return Data.Point.newBuilder()
                .setLatitudeE7((int) Math.round(location.getLatitude() * 1e7))
                .setLongitudeE7((int) Math.round(location.getLongitude() * 1e7)).build();
    }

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

    /** The device-style location at the point of a stored location; null when it has none. */
    public static android.location.Location convertLocation(Data.Location location) {
        if (location == null || !location.hasPosition()) {
            return null;
        }
        android.location.Location result = new android.location.Location((String) null);
        result.setLatitude(location.getPosition().getLatitudeE7() / 1e7);
        result.setLongitude(location.getPosition().getLongitudeE7() / 1e7);
        return result;
    }

    /** A stored location at the point of a device location, with the name when one is given. */
    public static Data.Location convertLocation(android.location.Location location, String name) {
        if (location == null) {
            return null;
        }
        Data.Location.Builder builder = Data.Location.newBuilder().setPosition(createPoint(location));
        if (name != null) {
            builder.setName(name);
        }
        return builder.build();
    }
}
