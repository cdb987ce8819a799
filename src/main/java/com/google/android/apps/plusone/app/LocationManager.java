/*
 * Finds the user's location, reverse-geocodes it into an Address through PlaceClient, and posts
 * that address to each registered observer on the observer's own Handler. updateLocation decides
 * whether a refresh is needed; acquireNewLocation seeds BestLocation from every provider's last
 * known fix, registers the network and GPS listeners, and then either pushes at once or schedules
 * a timeout. A listener whose fix is sufficient, or the timeout, calls pushCurrentLocation, which
 * geocodes on a new thread, stores the location and address under the mBestLocation lock, and
 * dispatches. The mPushed flag is cleared for each refresh and set at each push; listeners and the
 * timeout check it first.
 */
package com.google.android.apps.plusone.app;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.apps.plusone.net.PlaceClient;
import com.google.android.apps.plusone.util.LocationUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for "getting the user's location" and reverse geocoding it
 * into an address, which is dispatched to registered observers.
 */
public class LocationManager {
    private static final String TAG = "LocationManager";

    /**
     * A location is not considered stale unless it is at least this many
     * milliseconds old.
     */
    private static final long LOCATION_UPDATE_INTERVAL_MILLIS = 5 * 60 * 1000L;
    /**
     * If no sufficient fix arrives within 2 seconds, the best fix found so far is pushed anyway.
     */
    private static final long LOCATION_TIMEOUT_MILLIS = 2000L;
    /**
     * The target accuracy: a fix is sufficient only when Location.getAccuracy() is at most 10
     * metres.
     */
    private static final long LOCATION_TARGET_RADIUS_METRES = 10L;

    /**
     * Called on the Handler given at registration, with a null address when no location could be
     * determined.
     */
    public interface Observer {
        void onLocationChanged(Address address);
    }

    private android.location.LocationManager mLocationManager;
    /**
     * The network and GPS providers get separate listener objects, so each can unregister itself
     * without affecting the other.
     */
    private final LocationListener mNetworkListener = new Listener();
    private final LocationListener mGpsListener = new Listener();
    /**
     * Also serves as the lock that guards mCurrentLocation and mCurrentAddress.
     */
    private final BestLocation mBestLocation = new BestLocation();

    /**
     * Set when each acquisition starts; staleness is measured from this moment, not from the time
     * of the fix.
     */
    private long mLastLocationUpdateTime;
    private boolean mPushed;
    private Handler mTimeoutHandler;
    private Runnable mTimeoutRunnable;

    /**
     * mObservers and mHandlers are both guarded by the mObservers lock; each observer maps to the
     * Handler its callback is posted to.
     */
    private List<Observer> mObservers = new LinkedList<Observer>();
    private Map<Observer, Handler> mHandlers = new HashMap<Observer, Handler>();

    private Address mCurrentAddress = null;
    private Location mCurrentLocation = null;
    private final Context mContext;

    public LocationManager(Context context) {
        mContext = context;
        mLocationManager = (android.location.LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean isPushed() {
        return mPushed;
    }

    private void setPushed(boolean pushed) {
        mPushed = pushed;
    }

    ////////
    // Observer methods.

    public void registerObserver(Observer observer, Handler h) {
        synchronized (mObservers) {
            mObservers.add(observer);
            mHandlers.put(observer, h);
        }
    }

    public void unregisterObserver(Observer observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
            mHandlers.remove(observer);
        }
    }

    public Location getCurrentLocation() {
        synchronized (mBestLocation) {
            return mCurrentLocation;
        }
    }

    public Address getCurrentAddress() {
        synchronized (mBestLocation) {
            return mCurrentAddress;
        }
    }

    /**
     * Removes a pending timeout; the handler reference is kept, and only the runnable is cleared.
     */
    private void cancelTimeout() {
        if (mTimeoutHandler != null && mTimeoutRunnable != null) {
            mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        }
        mTimeoutRunnable = null;
    }

    public String getFormattedAddress() {
        Address addr = getCurrentAddress();
        return addr != null ? addr.getAddressLine(0) : null;
    }

    private void pushCurrentLocation() {
        // The flag is set before the thread starts, so listener callbacks and the timeout that
        // follow do not start a second push.
        setPushed(true);
        new Thread() {
            @Override
            public void run() {
                Location location = mBestLocation.getLocation();
                Address address = null;
                if (location != null) {
                    // reverseGeocode makes a blocking network request, which is why this runs on
                    // its own thread.
                    address = reverseGeocode(location);
                } else {
                    // A null location still stores a null address and location and dispatches, so
                    // observers hear that no location is known.
                    Log.e("Unable to determine location");
                }
                synchronized (mBestLocation) {
                    mCurrentAddress = address;
                    mCurrentLocation = location;
                }
                dispatchLocationChange();
            }
        }.start();
    }

    /**
     * Feeds provider updates into the best location and pushes it once it is
     * sufficient, if we have not pushed the current location yet.
     */
    private class Listener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // The short-circuit means update runs only until a push starts; the listener pushes
            // when its fix improves the best location and makes it sufficient.
            if (!isPushed() && mBestLocation.update(location)
                    && mBestLocation.isLocationSufficient()) {
                pushCurrentLocation();
            }

            // The listener unregisters itself after its first callback, so each registration
            // delivers a single fix.
            mLocationManager.removeUpdates(this);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // No-op.
        }

        @Override
        public void onProviderEnabled(String provider) {
            // No-op.
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // No-op.
        }
    }

    /**
     * Chooses the best fix of one acquisition cycle, preferring recent fixes with better accuracy
     * and falling back to the newest old fix.
     */
    private static class BestLocation {
        private Location mLocation = null;
        /**
         * The earliest time a fix may have to count as recent; Long.MIN_VALUE until the first
         * reset.
         */
        private long mEpoch = Long.MIN_VALUE;
        private float mTargetAccuracy = Float.MAX_VALUE;
        private float mBestAccuracy = Float.MAX_VALUE;

        private BestLocation() {
        }

        /**
         * Called at the start of each cycle with epoch = now minus 5 minutes and a target of 10
         * metres, discarding the previous cycle's fix.
         */
        private void reset(long epoch, float targetAccuracy) {
            mLocation = null;
            mEpoch = epoch;
            mTargetAccuracy = targetAccuracy;
            mBestAccuracy = Float.MAX_VALUE;
        }

        private Location getLocation() {
            return mLocation;
        }

        /**
         * Example with epoch E: a fix at E+1 with 25 m accuracy is taken and sets the best
         * accuracy to 25; a later fix with 8 m replaces it. A fix older than E is taken only while
         * no recent fix has been accepted and it is newer than the current fallback. A fix timed
         * exactly at E matches neither branch.
         */
        private boolean update(Location location) {
            boolean updated = false;

            float accuracy = location.getAccuracy();
            long time = location.getTime();
            // 0 when no fix is held, so the first old fix always beats it.
            long locationTime = (mLocation == null) ? 0L : mLocation.getTime();

            if (time > mEpoch && accuracy < mBestAccuracy) {
                // This location is more accurate.
                mLocation = location;
                mBestAccuracy = accuracy;
                updated = true;
            } else if (time < mEpoch && mBestAccuracy == Float.MAX_VALUE && time > locationTime) {
                // This location is stale but better than the previous stale
                // one.
                mLocation = location;
                updated = true;
            }

            return updated;
        }

        private boolean isLocationSufficient() {
            // Needs a recent fix with best accuracy within the target; an old fallback fix is
            // never sufficient because its time is before the epoch.
            return (mLocation == null) ? false : mLocation.getTime() >= mEpoch
                    && mBestAccuracy <= mTargetAccuracy;
        }
    }

    /**
     * An address holding only coordinates, which is what callers get when geocoding finds nothing
     * or fails.
     */
    private Address createAddressFromLocation(Location location, Locale locale) {
        Address address = new Address(locale);
        address.setLongitude(location.getLongitude());
        address.setLatitude(location.getLatitude());
        return address;
    }

    /**
     * Reverse geocodes the given location and returns it as an address.
     * Runs synchronously.
     */
    private Address reverseGeocode(Location location) {
        // The configuration's locale is used both for the PlaceClient request and for the returned
        // Address.
        Locale locale = mContext.getResources().getConfiguration().locale;
        PlaceClient mClient = new PlaceClient(mContext,
                PlusOneApplication.get(mContext).getSelectedAccount(), locale);
        Address address = createAddressFromLocation(location, locale);

        try {
            Network.SnapToPlaceResponse snapToPlaceResponse =
                    mClient.snapToPlace(location);

            List<Data.ReverseGeocode> reverseGeocodes =
                    snapToPlaceResponse.getReverseGeocodeList();
            Data.ReverseGeocode reverseGeocode =
                    LocationUtil.getFinestGrainedLocation(reverseGeocodes);
            if (reverseGeocode == null) {
                Log.e("Location reverse geocode not found");
            } else {
                address.setAddressLine(0, reverseGeocode.getAddress());

                if (android.util.Log.isLoggable(TAG, android.util.Log.DEBUG)) {
                    Date locationTime = new Date(location.getTime());
                    DateFormat dateFormat =
                            android.text.format.DateFormat.getTimeFormat(mContext);
                    address.setAddressLine(0, reverseGeocode.getAddress()
                            + " (" + location.getProvider() + "@"
                            + dateFormat.format(locationTime) + ","
                            + location.getAccuracy() + "m)");
                }
            }
        } catch (IOException e) {
            // A failed request is only logged; the coordinates-only address is still returned.
            Log.e("Reverse geocode request failed");
        }
        return address;
    }

    /**
     * Requests a location update from the network and GPS providers.
     */
    private void requestLocationUpdate() {
        // Only providers that exist on the device are registered; the update interval is passed as
        // the minimum time, with 0 as the minimum distance.
        List<String> providers = mLocationManager.getAllProviders();
        for (String provider : providers) {
            if (provider.equals(android.location.LocationManager.NETWORK_PROVIDER)) {
                mLocationManager.requestLocationUpdates(
                        android.location.LocationManager.NETWORK_PROVIDER,
                        LOCATION_UPDATE_INTERVAL_MILLIS, 0.0F, mNetworkListener);
            }
            if (provider.equals(android.location.LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestLocationUpdates(
                        android.location.LocationManager.GPS_PROVIDER,
                        LOCATION_UPDATE_INTERVAL_MILLIS, 0.0F, mGpsListener);
            }
        }
    }

    /**
     * Determines the best location from providers' last known locations
     * and pushes it if sufficiently accurate; otherwise it refines the position acquiring better
     * locations from providers.
     */
    private void acquireNewLocation() {
        // Any timeout left from an earlier cycle is cancelled before a new one can be scheduled.
        cancelTimeout();
        mLastLocationUpdateTime = System.currentTimeMillis();
        // Example: at 1,000,000,000 ms the earliest accepted fix time is 999,700,000 ms, five
        // minutes earlier.
        long earliestAcceptedTime =
                mLastLocationUpdateTime - LOCATION_UPDATE_INTERVAL_MILLIS;
        List<String> allProviders = mLocationManager.getAllProviders();
        // With no providers, BestLocation is not reset, so the push uses whatever fix it still
        // holds, or null.
        if (allProviders.isEmpty()) {
            Log.w("No location providers found ... pushing current location");
            pushCurrentLocation();
        } else {
            mBestLocation.reset(earliestAcceptedTime,
                    LOCATION_TARGET_RADIUS_METRES);
            for (String provider : allProviders) {
                Location location = mLocationManager
                        .getLastKnownLocation(provider);
                if (location != null) {
                    // The result is ignored; each last known fix only competes for the best
                    // location.
                    mBestLocation.update(location);
                } else {
                    Log.w("Location is null for " + provider);
                }
            }

            // Continue to listen for subsequent locations.
            requestLocationUpdate();

            // The listeners are registered before this check, so they keep refining even when the
            // push happens at once.
            if (mBestLocation.isLocationSufficient()) {
                pushCurrentLocation();
            } else {
                // Push location if a sufficient location is not found within the timeout period.
                Handler h = new Handler();
                // new Handler() uses the calling thread's Looper, so this method must run on a
                // thread that has one, and the timeout runs on that thread.
                mTimeoutHandler = h;
                mTimeoutRunnable = new Runnable() {
                    public void run() {
                        // If a listener has already pushed, the timeout does nothing.
                        if (!isPushed()) {
                            pushCurrentLocation();
                        }
                    }
                };
                h.postDelayed(mTimeoutRunnable, LOCATION_TIMEOUT_MILLIS);
            }
        }
    }

    /**
     * @return true if the current location is stale
     */
    private boolean isLocationStale() {
        // Measured from the start of the last acquisition: an update that started 4 minutes ago is
        // not stale even if its fix was older.
        long timeSinceLastUpdate =
                System.currentTimeMillis() - mLastLocationUpdateTime;
        return timeSinceLastUpdate > LOCATION_UPDATE_INTERVAL_MILLIS;
    }

    private void dispatchLocationChange() {
        final Address address = getCurrentAddress();
        synchronized (mObservers) {
            for (final Observer o : mObservers) {
                // The address is read once before the loop, so every observer receives the same
                // value; the lock is held only while posting, and callbacks run later on each
                // Handler.
                mHandlers.get(o).post(new Runnable() {
                    @Override
                    public void run() {
                        o.onLocationChanged(address);
                    }
                });
            }
        }
    }

    private boolean isUpdateRequired() {
        // A null address, whether no push has happened yet or the last push found no location,
        // always forces a refresh.
        return getCurrentAddress() == null || isLocationStale();
    }

    /**
     * Updates the current location of the user.
     *
     * @param isUserInitiated forces a new update even if the current location
     *     is not stale.
     *
     * @return true if a new update was requested
     */
    public boolean updateLocation(boolean isUserInitiated) {
        // Without the system location service, observers are just sent the current, possibly null,
        // address.
        if (mLocationManager == null) {
            dispatchLocationChange();
            return false;
        }

        // An automatic call with a fresh address only re-sends it; a user-initiated call always
        // starts a new acquisition.
        if (!isUserInitiated && !isUpdateRequired()) {
            dispatchLocationChange();
            return false;
        }

        Log.i("Updating location");

        // The flag is cleared before acquisition so the new cycle can push.
        setPushed(false);
        acquireNewLocation();

        return true;
    }

    public void cancelUpdate() {
        if (mLocationManager != null) {
            // Also removes listeners that already unregistered themselves; any pending timeout
            // is cancelled.
            mLocationManager.removeUpdates(mNetworkListener);
            mLocationManager.removeUpdates(mGpsListener);
            cancelTimeout();
        }
    }
}
