package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.plus.api.LocationQuery;
import com.google.android.apps.plus.api.TacoTruckOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Follows the device's location for a screen. Updates from the enabled providers start when the
 * controller is made and stop on {@link #release}; {@link #init} hands on the last location that
 * the screen already knew. Before a fix goes to the listener the controller asks the server to
 * snap it to places (for the account), and puts the street- and city-level locations found into the
 * fix's extras, where {@link #getFormattedAddress}, {@link #getStreetLevelLocation} and
 * {@link #getCityLevelLocation} read them.
 */
public class LocationController {

    private static final String EXTRA_STREET_LEVEL_LOCATION = "street_level_location";
    private static final String EXTRA_CITY_LEVEL_LOCATION = "city_level_location";

    private final Context mContext;
    private final EsAccount mAccount;
    private final boolean mRequestAddress;
    private final Location mLastLocation;
    private final LocationListener mListener;
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mReleased;

    private final LocationListener mProviderListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            handOn(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            mListener.onProviderDisabled(provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            mListener.onProviderEnabled(provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            mListener.onStatusChanged(provider, status, extras);
        }
    };

    /**
     * @param minTime the least time between two updates, in milliseconds
     * @param lastLocation the location that the screen already knows, or null
     */
    public LocationController(Context context, EsAccount account, boolean requestAddress,
            long minTime, Location lastLocation, LocationListener listener) {
        mContext = context.getApplicationContext();
        mAccount = account;
        mRequestAddress = requestAddress;
        mLastLocation = lastLocation;
        mListener = listener;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            for (String provider : new String[] {LocationManager.NETWORK_PROVIDER,
                    LocationManager.GPS_PROVIDER}) {
                if (isEnabled(provider)) {
                    mLocationManager.requestLocationUpdates(provider, minTime, 0, mProviderListener,
                            Looper.getMainLooper());
                }
            }
        }
    }

    private boolean isEnabled(String provider) {
        return mLocationManager.getAllProviders().contains(provider)
                && mLocationManager.isProviderEnabled(provider);
    }

    public boolean isProviderEnabled() {
        return mLocationManager != null && (isEnabled(LocationManager.NETWORK_PROVIDER)
                || isEnabled(LocationManager.GPS_PROVIDER));
    }

    /** Hands on the last location given to the constructor, if there was one. */
    public void init() {
        if (mLastLocation != null) {
            handOn(mLastLocation);
        }
    }

    /** Stops the updates; nothing more reaches the listener. */
    public void release() {
        mReleased = true;
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mProviderListener);
        }
    }

    private void handOn(final Location location) {
        if (!mRequestAddress || mAccount == null) {
            deliver(location);
            return;
        }
        // The server call blocks, so it runs off the main thread; the listener hears on it.
        new Thread() {
            @Override
            public void run() {
                addAddress(location);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(location);
                    }
                });
            }
        }.start();
    }

    private void deliver(Location location) {
        if (!mReleased) {
            mListener.onLocationChanged(location);
        }
    }

    /** Snaps the fix to places and keeps the street- and city-level locations in its extras. */
    private void addAddress(Location location) {
        LocationQuery query = new LocationQuery(location, null);
        TacoTruckOperation op = new TacoTruckOperation(mContext, mAccount, null, null);
        op.getNearbyLocations(query);
        op.start();
        if (op.hasError()) {
            return;
        }
        Cursor cursor = mContext.getContentResolver().query(
                EsProvider.buildLocationQueryUri(mAccount, query.getKey()),
                new String[] {"location"}, null, null, null);
        if (cursor == null) {
            return;
        }
        Bundle extras = location.getExtras() != null ? location.getExtras() : new Bundle();
        try {
            while (cursor.moveToNext()) {
                Data.Location place = Data.Location.parseFrom(cursor.getBlob(0));
                if (!place.hasReverseGeocode()) {
                    continue;
                }
                Data.ReverseGeocode.GranularityEnum granularity =
                        place.getReverseGeocode().getGranularity();
                if (granularity == Data.ReverseGeocode.GranularityEnum.FINEST) {
                    extras.putByteArray(EXTRA_STREET_LEVEL_LOCATION, place.toByteArray());
                } else if (granularity == Data.ReverseGeocode.GranularityEnum.LOCALITY) {
                    extras.putByteArray(EXTRA_CITY_LEVEL_LOCATION, place.toByteArray());
                }
            }
        } catch (InvalidProtocolBufferException e) {
            return;
        } finally {
            cursor.close();
        }
        location.setExtras(extras);
    }

    private static Data.Location getLocation(Location location, String key) {
        Bundle extras = location == null ? null : location.getExtras();
        byte[] bytes = extras == null ? null : extras.getByteArray(key);
        if (bytes == null) {
            return null;
        }
        try {
            return Data.Location.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The fix at street level, with its address; null when the server gave none. */
    public static Data.Location getStreetLevelLocation(Location location) {
        return getLocation(location, EXTRA_STREET_LEVEL_LOCATION);
    }

    /** The fix at city level, with the city's name; null when the server gave none. */
    public static Data.Location getCityLevelLocation(Location location) {
        return getLocation(location, EXTRA_CITY_LEVEL_LOCATION);
    }

    /** The street address of the fix, else its city; null when neither is known. */
    public static String getFormattedAddress(Location location) {
        Data.Location place = getStreetLevelLocation(location);
        if (place == null) {
            place = getCityLevelLocation(location);
        }
        return place == null ? null : place.getReverseGeocode().getAddress();
    }
}
