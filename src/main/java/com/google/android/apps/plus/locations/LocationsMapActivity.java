/*
 * Shows one person's location as a single pin on a map. onCreate fills the name, person id and
 * microdegree coordinates from the saved bundle, or else from the launch intent, and draws the pin
 * at once if it found them. onResume starts a ProfileLoader for that person, whose result replaces
 * those fields with the profile's first device location and redraws. The refresh button sends an
 * EsService profile request and keeps its id. The service listener, registered only between
 * onResume and onPause, matches that id, clears it and hides the progress indicator.
 */
package com.google.android.apps.plus.locations;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.fragments.ProfileLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.google.api.services.plusi.model.DeviceLocation;

import java.util.List;

public class LocationsMapActivity extends MapActivity {
    /**
     * The one pin overlay on the map; resetLocation removes it and adds a new one, so at most one
     * pin is shown.
     */
    private ContactOverlay mOverlay;

    private EsAccount mAccount;
    private HostActionBar mActionBar;
    private String mName;
    private String mPersonId;
    /**
     * Latitude in microdegrees (degrees times 1e6), as GeoPoint takes it; null until saved state,
     * the intent or the loader supplies it, and it must be non-null together with mLngE6 before
     * resetLocation runs.
     */
    private Integer mLatE6;
    private Integer mLngE6;

    private MyProfileLoader mProfileLoader;
    /**
     * Id of the outstanding refresh request, or null; while non-null the action bar shows its
     * progress indicator.
     */
    private Integer mLastRequestId;
    private MapView mMapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean hasInitialDetails;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.locations_map_activity);

        final Intent intent = getIntent();
        mAccount = intent.getParcelableExtra("account");
        mActionBar = (HostActionBar) findViewById(R.id.title_bar);

        // Because || short-circuits, saved state wins and the intent is read only when the bundle
        // lacks one of its four keys; the two sources use different keys for the name.
        hasInitialDetails = checkState(savedInstanceState) || checkState(intent);

        final Resources resources = getResources();

        // prepareActionBar also falls back to the default title when mName is null.
        prepareActionBar(hasInitialDetails ? mName
                : resources.getString(R.string.locations_map_default_title));

        mMapView = (MapView) findViewById(R.id.map_view);
        mMapView.setTraffic(false);
        mMapView.setStreetView(false);
        mMapView.setSatellite(false);
        mMapView.setBuiltInZoomControls(true);

        if (hasInitialDetails) {
            resetLocation();
        }
    }

    private boolean checkState(Intent intent) {
        final String name;
        final String personId;
        final Integer lat;
        final Integer lng;
        // All four extras must be present, otherwise no field is changed and false is returned.
        final boolean hasInitData =
                (intent != null
                    && intent.hasExtra("display_name")
                    && intent.hasExtra("person_id")
                    && intent.hasExtra("lat")
                    && intent.hasExtra("lng"));

        if (hasInitData) {
            name = intent.getExtras().getString("display_name");
            personId = intent.getExtras().getString("person_id");
            lat = intent.getExtras().getInt("lat");
            lng = intent.getExtras().getInt("lng");

            mName = name;
            mPersonId = personId;
            mLatE6 = lat;
            mLngE6 = lng;
        }

        return hasInitData;
    }

    private boolean checkState(Bundle savedInstanceState) {
        final String name;
        final String personId;
        final Integer lat;
        final Integer lng;
        // Same all-or-nothing rule as for the intent, with the name stored under "name".
        final boolean hasInitData = (savedInstanceState != null
                && savedInstanceState.containsKey("name")
                && savedInstanceState.containsKey("person_id")
                && savedInstanceState.containsKey("lat")
                && savedInstanceState.containsKey("lng"));

        if (hasInitData) {
            name = savedInstanceState.getString("name");
            personId = savedInstanceState.getString("person_id");
            lat = savedInstanceState.getInt("lat");
            lng = savedInstanceState.getInt("lng");

            mName = name;
            mPersonId = personId;
            mLatE6 = lat;
            mLngE6 = lng;
        }

        return hasInitData;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Callbacks that finish while paused reach no listener, which is why a finished request is
        // checked below.
        EsService.registerListener(mServiceListener);

        // Activate the profile loader
        if (mPersonId != null) {
            // Created once and reused on later resumes, so it keeps the person id it was built
            // with.
            if (mProfileLoader == null) {
                mProfileLoader = new MyProfileLoader(mPersonId);
            }

            mProfileLoader.startLoading();
        }

        // A refresh that completed while paused: its result is taken from EsService and handled as
        // if the listener had fired.
        if (mLastRequestId != null && !EsService.isRequestPending(mLastRequestId)) {
            ServiceResult result = EsService.removeResult(mLastRequestId);
            handleProfileServiceCallback(mLastRequestId, result);
        }

        // On each resume without coordinates the error toast is shown, even though the loader
        // started above may still deliver a location.
        if (mLatE6 != null && mLngE6 != null) {
            resetLocation();
        } else {
            onLocationLoadError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);

        if (mProfileLoader != null) {
            mProfileLoader.stopLoading();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Coordinates are written only when known; a bundle without them fails checkState(Bundle),
        // so recreation falls back to the intent.
        if (outState != null) {
            outState.putString("name", mName);
            outState.putString("person_id", mPersonId);
            if (mLatE6 != null) {
                outState.putInt("lat", mLatE6);
            }
            if (mLngE6 != null) {
                outState.putInt("lng", mLngE6);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mProfileLoader != null) {
            // Abandon and then reset the loader, since the activity will not use it again.
            mProfileLoader.onAbandon();
            mProfileLoader.reset();
        }
    }

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onGetProfileAndContactComplete(int requestId, EsAccount account,
                String personId, ServiceResult result) {
            handleProfileServiceCallback(requestId, result);
        }
    };

    private void handleProfileServiceCallback(int requestId, ServiceResult result) {
        // Ignores completions of other requests; the null check comes first because comparing the
        // Integer with an int unboxes it.
        if (mLastRequestId != null && mLastRequestId == requestId) {
            // A null result counts as success; only an error result shows the toast, and this
            // method never redraws the map.
            if (result != null && result.hasError()) {
                onLocationLoadError();
            }

            mLastRequestId = null;
            updateProgressIndicator();
        }
    }

    /**
     * Shows a message that the location could not be loaded.
     */
    private void onLocationLoadError() {
        Toast.makeText(this, R.string.locations_map_cannot_load_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * ProfileLoader to load a complete profile.
     */
    private final class MyProfileLoader extends ProfileLoader {
        private final String mLoaderPersonId;

        public MyProfileLoader(String personId) {
            super(LocationsMapActivity.this, mAccount, personId, true);
            mLoaderPersonId = personId;
        }

        @Override
        public void onAbandon() {
            super.onAbandon();
        }

        @Override
        public void deliverResult(EsPeopleData.ProfileAndContactData profileAndContact) {
            // Results arriving after stopLoading in onPause are dropped, so the map is not touched
            // while paused.
            if (!isStarted()) {
                return;
            }

            super.deliverResult(profileAndContact);

            boolean hasLocations = false;

            // Each level of the profile may be absent; any null leaves hasLocations false and
            // shows the error toast.
            if (profileAndContact.profile != null && profileAndContact.profile.user != null
                    && profileAndContact.profile.user.deviceLocations != null) {
                List<DeviceLocation> locations =
                        profileAndContact.profile.user.deviceLocations.deviceLocation;

                if (locations != null && !locations.isEmpty()) {
                    // Only the first device location is shown.
                    DeviceLocation location = locations.get(0);

                    mName = profileAndContact.displayName;
                    mPersonId = mLoaderPersonId;
                    // Degrees become microdegrees, truncated toward zero: 37.4219999 gives
                    // 37421999.9 and then 37421999.
                    mLatE6 = (int) (location.lat * 1e6);
                    mLngE6 = (int) (location.lng * 1e6);

                    hasLocations = true;
                }
            }

            if (hasLocations) {
                resetLocation();
            } else {
                onLocationLoadError();
            }
        }
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    private void resetLocation() {
        final List<Overlay> mapOverlays = mMapView.getOverlays();

        // Remove the previous overlay, if we have one.
        if (mOverlay != null) {
            mapOverlays.remove(mOverlay);
            mOverlay = null;
        }

        // Create the new overlay.
        final Resources resources = getApplicationContext().getResources();
        final Drawable cameraMarker = resources.getDrawable(R.drawable.ic_location_active);
        // The overlay reads mLatE6, mLngE6 and mName in its constructor, so those fields must be
        // set before this call.
        mOverlay = new ContactOverlay(cameraMarker);
        mapOverlays.add(mOverlay);

        // Center on the point.
        final GeoPoint point = new GeoPoint(mLatE6, mLngE6);
        final MapController controller = mMapView.getController();

        // Zoom level is reset to 14 on every redraw, discarding any zoom the user chose.
        controller.setZoom(14);
        controller.animateTo(point);
    }

    /**
     * Overlay that contains the pin marker.
     */
    private final class ContactOverlay extends ItemizedOverlay<OverlayItem> {
        private final OverlayItem mItem;

        public ContactOverlay(Drawable pinMarker) {
            // boundCenterBottom anchors the drawable so the bottom middle of the pin sits on the
            // point.
            super(ItemizedOverlay.boundCenterBottom(pinMarker));

            mItem = new OverlayItem(new GeoPoint(mLatE6, mLngE6), mName, mName);
            // populate must run after mItem is set, because it builds the item list from size()
            // and createItem().
            populate();
        }

        @Override
        protected final OverlayItem createItem(int location) {
            // Returns the same item for any index, which works because size() reports exactly one.
            return mItem;
        }

        @Override
        public final int size() {
            return 1;
        }
    }

    /**
     * Update the action bar to match the current state of the activity.
     */
    private void prepareActionBar(String title) {
        mActionBar.reset();
        mActionBar.showTitle(title != null ? title
                : getResources().getString(R.string.locations_map_default_title));
        mActionBar.showRefreshButton();
        mActionBar.updateRefreshButtonIcon(false);

        mActionBar.setHostActionBarListener(new HostActionBar.HostActionBarListener() {
            @Override
            public void onActionBarInvalidated() {
                // Rebuilds the bar from the current name, which the loader may have changed since
                // onCreate.
                prepareActionBar(mName);
            }

            @Override
            public void onPrimarySpinnerSelectionChange(int position) {
            }

            @Override
            public void onRefreshButtonClicked() {
                if (mPersonId != null) {
                    // Lets the service answer from its API cache.
                    boolean allowApiCache = true;
                    // The returned id keeps the progress indicator showing until
                    // handleProfileServiceCallback sees the matching completion.
                    mLastRequestId = EsService.getProfileAndContact(
                            LocationsMapActivity.this, mAccount, mPersonId, allowApiCache);
                    updateProgressIndicator();
                }
            }

            @Override
            public void onActionButtonClicked(int actionId) {
            }
        });

        final Activity activity = this;
        mActionBar.setOnUpButtonClickListener(new HostActionBar.OnUpButtonClickListener() {
            @Override
            public void onUpButtonClick() {
                final Intent rootIntent = Intents.getRootIntent(activity, mAccount);

                // When the root screen is not beneath this activity in the task, a new task is
                // built with it and this activity finishes; otherwise Up acts like Back.
                if (NavUtils.shouldUpRecreateTask(activity, rootIntent)) {
                    final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
                    taskStackBuilder.addNextIntent(rootIntent);
                    taskStackBuilder.startActivities();
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        // None of the settings above take effect until commit.
        mActionBar.commit();
    }

    /**
     * Updates the progress indicator on the action bar.
     */
    private void updateProgressIndicator() {
        if (mLastRequestId != null) {
            mActionBar.showProgressIndicator();
        } else {
            mActionBar.hideProgressIndicator();
        }
    }
}
