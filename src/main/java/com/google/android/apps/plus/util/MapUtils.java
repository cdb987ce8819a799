package com.google.android.apps.plus.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plusone.util.GoogleMaps;
import com.google.api.services.plusi.model.thin.EmbedsGeocoordinates;
import com.google.api.services.plusi.model.thin.EmbedsPlace;
import com.google.api.services.plusi.model.thin.EmbedsPostaladdress;
import com.google.wireless.tacotruck.proto.Data;

/** Opens places, map links and directions in the device's maps app. */
public final class MapUtils {
    private static final String MAPS_URL = "http://maps.google.com/maps";

    private MapUtils() {
    }

    /** Shows the uri (a geo: uri or a maps link) in whatever app views it. */
    public static void launchMapsActivity(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("MapUtils", "No app to show " + uri);
        }
    }

    /** Shows the place that a post was tagged with. */
    public static void showActivityOnMap(Context context, Data.Location location) {
        GoogleMaps.showActivityOnMap(context, null, location);
    }

    /** Shows an event's place: at its coordinates when it has them, else found by its address. */
    public static void showPlaceOnMap(Context context, EmbedsPlace place) {
        String query = getAddress(place);
        EmbedsGeocoordinates geo = place.geo;
        StringBuilder uri = new StringBuilder("geo:");
        if (geo != null && geo.latitude != null && geo.longitude != null) {
            uri.append(geo.latitude).append(',').append(geo.longitude);
        } else {
            uri.append("0,0");
        }
        if (!TextUtils.isEmpty(query)) {
            uri.append("?q=").append(Uri.encode(query));
        }
        launchMapsActivity(context, Uri.parse(uri.toString()));
    }

    /** Shows the way to an event's place. */
    public static void showDrivingDirections(Context context, EmbedsPlace place) {
        EmbedsGeocoordinates geo = place.geo;
        String destination = geo != null && geo.latitude != null && geo.longitude != null
                ? geo.latitude + "," + geo.longitude
                : getAddress(place);
        launchMapsActivity(context, Uri.parse(MAPS_URL + "?daddr=" + Uri.encode(destination)));
    }

    /** A map link to the place with the cid, named by the title when there is one. */
    public static String buildMapUrl(String title, String mapsCid) {
        StringBuilder url = new StringBuilder(MAPS_URL).append("?cid=").append(Uri.encode(mapsCid));
        if (title != null) {
            url.append("&q=").append(Uri.encode(title));
        }
        return url.toString();
    }

    /** A directions link to the address, read "title, address" when there is a title. */
    public static String buildDirectionsUrl(String title, String address) {
        StringBuilder url = new StringBuilder(MAPS_URL).append("?daddr=");
        if (title != null) {
            url.append(Uri.encode(title)).append(", ");
        }
        return url.append(Uri.encode(address)).toString();
    }

    /** The place's name and postal address, comma separated, leaving out what is missing. */
    private static String getAddress(EmbedsPlace place) {
        StringBuilder text = new StringBuilder();
        append(text, place.name);
        EmbedsPostaladdress address = place.address;
        if (address != null) {
            append(text, address.streetAddress);
            append(text, address.addressLocality);
            append(text, address.addressRegion);
            append(text, address.postalCode);
            append(text, address.addressCountry);
        }
        return text.toString();
    }

    private static void append(StringBuilder text, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(part);
        }
    }
}
