package com.google.android.apps.plusone.util;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.wireless.tacotruck.proto.Data;

import java.util.List;

/**
 * The device's position fixes, and the places that the server's reverse geocodes name.
 */
public final class LocationUtil {
    /** The place that a post is to be tagged with, as a serialized Data.Location. */
    private static final String EXTRA_LOCATION = "com.google.plusone.intent.extra.LOCATION";

    /** A fix this much newer than the one held replaces it, however coarse. */
    private static final long SIGNIFICANTLY_NEWER_MSEC = 2 * 60 * 1000;
    /** A fix whose accuracy is this much worse than the one held does not replace it. */
    private static final int SIGNIFICANTLY_LESS_ACCURATE_METERS = 200;

    private LocationUtil() {
    }

    /** Asks every enabled provider for fixes until {@link #removeUpdates}. */
    public static void requestUpdates(LocationManager manager, LocationListener listener) {
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            try {
                manager.requestLocationUpdates(provider, 0, 0, listener);
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w("Cannot request location updates from " + provider, e);
            }
        }
    }

    public static void removeUpdates(LocationManager manager, LocationListener listener) {
        manager.removeUpdates(listener);
    }

    /**
     * Whether the new fix is better than the one held: it is when none is held, when it is much
     * newer, or when it is newer or more accurate and not much less accurate.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        if (timeDelta > SIGNIFICANTLY_NEWER_MSEC) {
            return true;
        } else if (timeDelta < -SIGNIFICANTLY_NEWER_MSEC) {
            return false;
        }
        boolean isNewer = timeDelta > 0;
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isLessAccurate = accuracyDelta > 0;
        boolean sameProvider = location.getProvider() == null
                ? currentBestLocation.getProvider() == null
                : location.getProvider().equals(currentBestLocation.getProvider());
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        }
        return isNewer && accuracyDelta <= SIGNIFICANTLY_LESS_ACCURATE_METERS && sameProvider;
    }

    /** The place that the intent asks a post to be tagged with, or null. */
    public static Data.Location getLocationFromIntent(Intent intent) {
        return (Data.Location) intent.getSerializableExtra(EXTRA_LOCATION);
    }

    /** The street-level geocode among them, or null. */
    public static Data.ReverseGeocode getStreetLevelLocation(List<Data.ReverseGeocode> geocodes) {
        return find(geocodes, Data.ReverseGeocode.GranularityEnum.FINEST);
    }

    /** The city-level geocode among them, or null. */
    public static Data.ReverseGeocode getCityLevelLocation(List<Data.ReverseGeocode> geocodes) {
        return find(geocodes, Data.ReverseGeocode.GranularityEnum.LOCALITY);
    }

    /** The street-level geocode among them, else the city-level one, or null. */
    public static Data.ReverseGeocode getFinestGrainedLocation(List<Data.ReverseGeocode> geocodes) {
        Data.ReverseGeocode street = getStreetLevelLocation(geocodes);
        return street != null ? street : getCityLevelLocation(geocodes);
    }

    private static Data.ReverseGeocode find(List<Data.ReverseGeocode> geocodes,
            Data.ReverseGeocode.GranularityEnum granularity) {
        for (Data.ReverseGeocode geocode : geocodes) {
            if (geocode.getGranularity() == granularity) {
                return geocode;
            }
        }
        return null;
    }
}
