/*
 * Describes which activity stream to request: a profile's posts, a circle's posts or one of the
 * loop views, together with the network view, logging view and optional location for that request.
 * Static factories hand out one shared instance per profile id, circle id or View, and each map is
 * guarded by synchronizing on itself. Callers asking for the same stream therefore share one
 * object and its continuation token. Only the NEARBY loop instance gets the application's
 * LocationManager, which getLocation consults for the current address.
 */
package com.google.android.apps.plusone.model;

import android.content.Context;
import android.location.Address;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.LocationManager;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Options for requesting and sending a stream request.
 */
public class Stream {

    /**
     * Each view maps a title string to the network request view and the logging target; ALL and
     * STRANGERS log under the same LOOP_EVERYONE target.
     */
    public enum View {
        NEARBY(R.string.loop_view_nearby,
                Network.GetActivitiesRequest.View.NEARBY_POSTS,
                Logging.Targets.Views.LOOP_NEARBY),
        ALL(R.string.loop_view_all,
                Network.GetActivitiesRequest.View.ALL,
                Logging.Targets.Views.LOOP_EVERYONE),
        STRANGERS(R.string.loop_view_strangers,
                Network.GetActivitiesRequest.View.STRANGERS,
                Logging.Targets.Views.LOOP_EVERYONE),
        CIRCLES(R.string.loop_view_circles,
                Network.GetActivitiesRequest.View.CIRCLES,
                Logging.Targets.Views.LOOP_CIRCLES);

        private final int mTitleResourceId;
        private final Network.GetActivitiesRequest.View mNetworkView;
        private final Logging.Targets.Views mLoggingView;

        private View(int titleResoureId,
                Network.GetActivitiesRequest.View networkView,
                Logging.Targets.Views loggingView) {
            mTitleResourceId = titleResoureId;
            mNetworkView = networkView;
            mLoggingView = loggingView;
        }

        public Network.GetActivitiesRequest.View getNetworkView() {
            return mNetworkView;
        }

        public Logging.Targets.Views getLoggingView() {
            return mLoggingView;
        }

        public int getTitleResourceId() {
            return mTitleResourceId;
        }
    }

    /**
     * Caches for the get*Instance factories; nothing in this class removes entries, so each
     * instance lives for the rest of the process once created.
     */
    private static Map<Long, Stream> sProfileInstances = new HashMap<Long, Stream>();
    private static Map<String, Stream> sCircleInstances = new HashMap<String, Stream>();
    private static Map<View, Stream> sLoopInstances = new HashMap<View, Stream>();

    private String mContinuationToken = null;

    /**
    *
    * Static accessor methods.
    *
    */

    public static Stream getProfileInstance(Context context, long profileId) {
        Long key = profileId;
        synchronized (sProfileInstances) {
            Stream instance = sProfileInstances.get(key);
            if (instance == null) {
                // Profile streams carry no location manager or circle id and use View.ALL, so
                // their network view is ALL.
                instance = new Stream(null, null, profileId, null, View.ALL);
                sProfileInstances.put(key, instance);
            }
            return instance;
        }
    }

    public static Stream getCircleInstance(Context context, String circleId) {
        synchronized (sCircleInstances) {
            Stream instance = sCircleInstances.get(circleId);
            if (instance == null) {
                // Create a new stream object for the circle.
                instance = new Stream(null, null, 0, circleId, View.ALL);
                // Circle streams use profile id 0 and View.ALL, so the circle id alone tells them
                // apart.
                sCircleInstances.put(circleId, instance);
            }
            return instance;
        }
    }

    public static Stream getLoopInstance(Context context, View view) {
        synchronized (sLoopInstances) {
            Stream instance = sLoopInstances.get(view);
            if (instance == null) {
                if (view == View.NEARBY) {
                    // For the nearby stream, use the location manager singleton for the app.
                    PlusOneApplication app = PlusOneApplication.get(context);
                    LocationManager manager = app.getLocationManager();
                    // The instance is built only once per view, so NEARBY keeps the
                    // LocationManager fetched on the first call; the context is used only in this
                    // branch.
                    instance = new Stream(null, manager, 0, null, view);
                } else {
                    instance = new Stream(null, null, 0, null, view);
                }

                sLoopInstances.put(view, instance);
            }
            return instance;
        }
    }

    /**
     *
     * Stream instance methods.
     *
     */

    private final Data.Location mLocation;
    private final LocationManager mLocationManager;
    private final long mProfileId;
    private final String mCircleId;
    private final View mView;

    private Stream(Data.Location location, LocationManager locationManager,
            long profileId, String circleId, View view) {
        mLocationManager = locationManager;
        mLocation = location;
        mProfileId = profileId;
        mCircleId = circleId;
        mView = view;
    }

    public Network.GetActivitiesRequest.View getNetworkView() {
        return mView.getNetworkView();
    }

    public Logging.Targets.Views getLoggingView() {
        return mView.getLoggingView();
    }

    public boolean isLocalView() {
        return mView == View.NEARBY;
    }

    public boolean isCirclesView() {
        return mView == View.CIRCLES;
    }

    /**
     * Builds a fresh location from the manager's current address when there is one. Coordinates
     * are stored as degrees times 1e7, truncated to int, e.g. a latitude of 37.5 becomes
     * 375000000, with a fixed accuracy of 22000.
     */
    public Data.Location getLocation() {
        if (mLocationManager != null) {
            Address address = mLocationManager.getCurrentAddress();
            if (address != null) {
                return Data.Location.newBuilder()
                        .setAccuracy(22000)
                        .setPosition(Data.Point.newBuilder()
                        .setLatitudeE7((int) (address.getLatitude() * 1e7))
                        .setLongitudeE7((int) (address.getLongitude() * 1e7)).build())
                        .build();
            }
        }

        // Without a manager or an address this falls back to mLocation, which every factory here
        // sets to null.
        return mLocation;
    }

    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    public long getProfileId() {
        return mProfileId;
    }

    public String getCircleId() {
        return mCircleId;
    }

    /**
     * The token is read and written under the instance lock because one shared instance may be
     * used by several callers.
     */
    public void setContinuationToken(String cont) {
        synchronized (this) {
            mContinuationToken = cont;
        }
    }

    public String getContinuationToken() {
        synchronized (this) {
            return mContinuationToken;
        }
    }
}
