/*
 * Shows the signed-in user's and their friends' last reported device locations as markers on a
 * map. The locations come from an EsService request whose id is kept in mPendingRequestId. The
 * listener built in the constructor takes the matching result, replaces the location data and
 * calls updateOverlays to rebuild the markers. Overlay items, FriendLocationDrawable markers and
 * the list dialog's rows all share one index scheme: index 0 is the user when their marker exists
 * (mUserLocationOffset is 1), followed by friends in list order. Location data, the pending
 * request id and which prompt dialogs were already created are saved to and restored from the
 * instance-state Bundle.
 */
package com.google.android.apps.plus.locations;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.ApiUtils;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.util.GmsLocationReportingUtils;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.views.CustomContentDialog;
import com.google.android.apps.plus.views.FriendLocationDrawable;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.HostActionBar.HostActionBarListener;
import com.google.android.apps.plus.views.HostActionBar.OnUpButtonClickListener;
import com.google.android.apps.plus.views.PeopleListItemView;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.google.android.maps.Projection;
import com.google.api.services.plusi.model.DeviceLocation;
import com.google.api.services.plusi.model.OwnerDeviceLocationInfo;
import com.google.api.services.plusi.model.OwnerDeviceLocationInfoJson;
import com.google.api.services.plusi.model.UserDeviceLocation;
import com.google.api.services.plusi.model.UserDeviceLocationJson;

import java.util.ArrayList;
import java.util.List;

public class FriendLocationsActivity extends MapActivity implements
        OnClickListener {
    /**
     * Bundle keys for saved state. Location records are stored as JSON strings produced by the
     * matching Json model classes.
     */
    private static final String KEY_PENDING_REQUEST_ID = "pending_request_id";
    private static final String KEY_USER_DEVICE_LOCATIONS = "user_device_locations";
    private static final String KEY_OWNER_DEVICE_LOCATION_INFO = "owner_device_location_info";
    private static final String KEY_SHOWN_NO_FRIENDS_DIALOG = "shown_no_friends_dialog";
    private static final String KEY_SHOWN_SHARING_DIALOG = "shown_sharing_dialog";
    private static final String KEY_SHOWN_REPORTING_DIALOG = "shown_reporting_dialog";

    /**
     * Ids passed to showDialog and handled by onCreateDialog; their values only need to be
     * distinct.
     */
    private static final int DIALOG_NO_FRIENDS = 903939;
    private static final int DIALOG_ENABLE_SHARING = 903940;
    private static final int DIALOG_LIST_ALL_PEOPLE = 903988;
    private static final int DIALOG_ENABLE_REPORTING_MANUAL = 903989;

    MapView mMapView;
    /**
     * Null when no request is in flight. It decides whether the progress indicator shows and
     * whether the refresh button starts a new request.
     */
    private Integer mPendingRequestId;
    EsAccount mAccount;
    private EsServiceListener mServiceListener;

    /**
     * Null until data is loaded or restored, and onResume uses that null to trigger a first load.
     * After updateOverlays it holds only friends who got a marker, so list index i is overlay
     * index i + mUserLocationOffset.
     */
    List<UserDeviceLocation> mUserDeviceLocations;
    OwnerDeviceLocationInfo mOwnerDeviceLocationInfo;

    FriendOverlays mFriendOverlays;
    /**
     * Index into the overlay items and also into mDrawables, since both are filled in the same
     * order; -1 means nothing is selected.
     */
    int mSelectedOverlayIndex;
    /**
     * The overlay that the previous and next buttons step from.
     */
    int mCenteredOverlayIndex;
    /**
     * Is 1 when the user's own marker takes overlay 0 and 0 otherwise; subtract it from an overlay
     * index to get a friend list index.
     */
    int mUserLocationOffset;
    private ArrayList<FriendLocationDrawable> mDrawables;
    private FriendLocationDrawable mUserDrawable;
    private GeoPoint mUserGeoPoint;

    private HostActionBar mActionBar;

    /**
     * May be null, and the manual reporting dialog is offered only when it is not.
     */
    private Intent mLocationReportingSettingsIntent;
    /**
     * Dialogs are themed Holo Light on Honeycomb and later, and plain Light before that.
     */
    private ContextThemeWrapper mDialogContextThemeWrapper;

    /**
     * Each flag is set when its dialog is created and is saved with the instance state, so that
     * prompt is not offered again after the activity is recreated.
     */
    private boolean mShownNoFriendsDialog;
    private boolean mShownSharingDialog;
    private boolean mShownReportingDialog;

    private View mListAllPeopleView;
    private View mDividerView;
    private View mPreviousPersonView;
    private View mNextPersonView;

    /**
     * Gaia id from the launching intent to center on. It is kept until a centering succeeds, which
     * may only happen once a result arrives.
     */
    private String mStartingGaiaId;

    public FriendLocationsActivity() {
        // Starts with no selection.
        mSelectedOverlayIndex = -1;
        mServiceListener = new EsServiceListener() {
            @Override
            public final void onGetFriendAndUserLocations$5070922d(int requestId,
                    List<UserDeviceLocation> userDeviceLocations,
                    OwnerDeviceLocationInfo ownerDeviceLocationInfo) {
                // Results of any other request are ignored, so only the latest refresh changes the
                // map.
                if (mPendingRequestId.intValue() == requestId) {
                    // The selected index refers to the old lists, so it is turned into a gaia id
                    // before the lists are replaced and updateOverlays rebuilds them and resets the
                    // selection. Once the rebuild is done, the id is matched again against the new
                    // data.
                    String oldSelectedGaiaId = mSelectedOverlayIndex == -1 ? null
                            : isUserIndex(mSelectedOverlayIndex) ? mAccount
                                    .getGaiaId() : mUserDeviceLocations.get(
                                    mSelectedOverlayIndex - mUserLocationOffset).obfuscatedGaiaId;
                    // A missing list becomes an empty one, which also counts as loaded data, so
                    // onResume will not request again.
                    if (userDeviceLocations == null) {
                        mUserDeviceLocations = new ArrayList<UserDeviceLocation>();
                    } else {
                        mUserDeviceLocations = userDeviceLocations;
                    }

                    // Missing owner info becomes an empty record that is neither sharing nor
                    // reporting, so it leads to the sharing prompt if that was not shown yet.
                    if (ownerDeviceLocationInfo == null) {
                        mOwnerDeviceLocationInfo = new OwnerDeviceLocationInfo();
                        mOwnerDeviceLocationInfo.deviceLocation = new ArrayList<DeviceLocation>();
                        mOwnerDeviceLocationInfo.isReporting = false;
                        mOwnerDeviceLocationInfo.isSharing = false;
                    } else {
                        mOwnerDeviceLocationInfo = ownerDeviceLocationInfo;
                    }

                    // The count is taken before updateOverlays drops friends without coordinates,
                    // so it covers every user the server returned.
                    final Bundle loggingExtras = EsAnalyticsData
                            .createExtras(
                                    "extra_num_users_on_map",
                                    mUserDeviceLocations.size());
                    // The analytics event is recorded from a runnable posted to the UI thread.
                    ThreadUtil.postOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EsAnalytics.recordActionEvent(
                                    FriendLocationsActivity.this, mAccount,
                                    OzActions.SHOW_DEVICE_LOCATIONS,
                                    OzViews.ABOUT, loggingExtras);
                        }
                    });

                    // Rebuilds all markers and resets the selection to -1.
                    updateOverlays();
                    // A starting id wins over the old selection and is cleared only when found.
                    // The old selection is matched by id, so a person stays selected even if their
                    // index moved; for example, when a friend ahead of them lost their location.
                    if (mStartingGaiaId != null && centerOnGaiaId(mStartingGaiaId)) {
                        mStartingGaiaId = null;
                    } else if (oldSelectedGaiaId != null) {
                        centerOnGaiaId(oldSelectedGaiaId);
                    }
                    // Releases the stored result and clears the pending id before the indicator
                    // update, so the progress indicator is hidden.
                    EsService.removeResult(mPendingRequestId);
                    mPendingRequestId = null;
                    updateProgressIndicator();

                    // At most one of the sharing and reporting prompts appears per result, and
                    // sharing is checked first. Owner info is never null here after the
                    // replacement above.
                    boolean showedDialog = false;
                    if (mOwnerDeviceLocationInfo != null) {
                        if (!PrimitiveUtils.safeBoolean(mOwnerDeviceLocationInfo.isSharing)
                                && !mShownSharingDialog) {
                            showedDialog = true;
                            showDialog(DIALOG_ENABLE_SHARING);
                        } else if (!PrimitiveUtils
                                .safeBoolean(mOwnerDeviceLocationInfo.isReporting)
                                && mLocationReportingSettingsIntent != null
                                && !mShownReportingDialog) {
                            showedDialog = true;
                            showDialog(DIALOG_ENABLE_REPORTING_MANUAL);
                        }
                    }
                    // This uses the filtered list, so friends who have no coordinates count as no
                    // friends.
                    if (!showedDialog && (mUserDeviceLocations == null
                            || mUserDeviceLocations.size() == 0)
                            && !mShownNoFriendsDialog) {
                        showDialog(DIALOG_NO_FRIENDS);
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.friend_locations_activity);

        // Whatever this returns decides whether the manual reporting prompt can appear.
        mLocationReportingSettingsIntent = GmsLocationReportingUtils
                .getLocationReportingSettingsIntent(this);

        int dialogTheme = android.R.style.Theme_Light;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogTheme = android.R.style.Theme_Holo_Light;
        }
        mDialogContextThemeWrapper = new ContextThemeWrapper(this, dialogTheme);

        mActionBar = (HostActionBar) findViewById(R.id.title_bar);
        prepareActionBar();

        Intent intent = getIntent();
        // The account from the "account" extra is used for every request and as the owner's
        // identity.
        mAccount = intent.getParcelableExtra("account");

        // The pending id is restored so onResume can tell whether the request finished while no
        // listener was registered.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_PENDING_REQUEST_ID)) {
                mPendingRequestId = savedInstanceState.getInt(KEY_PENDING_REQUEST_ID);
            }
            if (savedInstanceState.containsKey(KEY_USER_DEVICE_LOCATIONS)) {
                String[] userDeviceLocationStrings = savedInstanceState
                        .getStringArray(KEY_USER_DEVICE_LOCATIONS);
                mUserDeviceLocations = new ArrayList<UserDeviceLocation>(
                        userDeviceLocationStrings.length);
                for (int i = 0; i < userDeviceLocationStrings.length; i++) {
                    // Each string is parsed by the same Json class that wrote it in
                    // onSaveInstanceState.
                    mUserDeviceLocations.add((UserDeviceLocation) UserDeviceLocationJson.getInstance().fromString(
                            userDeviceLocationStrings[i]));
                }
            }
            if (savedInstanceState.containsKey(KEY_OWNER_DEVICE_LOCATION_INFO)) {
                String ownerDeviceLocationInfoString = savedInstanceState
                        .getString(KEY_OWNER_DEVICE_LOCATION_INFO);
                mOwnerDeviceLocationInfo = (OwnerDeviceLocationInfo) OwnerDeviceLocationInfoJson.getInstance()
                        .fromString(ownerDeviceLocationInfoString);
            }
            // Flags default to false when absent.
            mShownNoFriendsDialog = savedInstanceState.getBoolean(KEY_SHOWN_NO_FRIENDS_DIALOG,
                    false);
            mShownSharingDialog = savedInstanceState.getBoolean(KEY_SHOWN_SHARING_DIALOG, false);
            mShownReportingDialog = savedInstanceState.getBoolean(KEY_SHOWN_REPORTING_DIALOG,
                    false);
        }
        mMapView = (MapView) findViewById(R.id.map_view);

        mMapView.setTraffic(false);
        mMapView.setStreetView(false);
        mMapView.setSatellite(false);
        mMapView.setBuiltInZoomControls(true);

        // The constructor argument is ignored; every item gets its own marker through setMarker.
        mFriendOverlays = new FriendOverlays(null);
        // Clearing first leaves this overlay as the only one on the map.
        List<Overlay> overlays = mMapView.getOverlays();
        overlays.clear();
        overlays.add(mFriendOverlays);

        mListAllPeopleView = findViewById(R.id.list_all_people);
        mListAllPeopleView.setOnClickListener(this);

        mDividerView = findViewById(R.id.divider);

        mPreviousPersonView = findViewById(R.id.previous_person);
        mPreviousPersonView.setOnClickListener(this);

        mNextPersonView = findViewById(R.id.next_person);
        mNextPersonView.setOnClickListener(this);

        // Builds markers from restored data. With nothing restored it hides the list and arrow
        // buttons, since the friend count is 0.
        updateOverlays();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results only reach the listener while resumed, which is why the pending-request check
        // below is needed.
        EsService.registerListener(mServiceListener);
        // A pending id whose request is no longer running finished while paused: its result is
        // dropped and a new request is sent. With no pending request and no data yet, the first
        // load starts here.
        if (mPendingRequestId != null) {
            if (!EsService.isRequestPending(mPendingRequestId)) {
                EsService.removeResult(mPendingRequestId);
                refresh();
            }
        } else if (mUserDeviceLocations == null) {
            refresh();
        }

        updateProgressIndicator();

        Intent intent = getIntent();
        // The extra is removed after reading, so a later resume does not center again. When the
        // data is not loaded yet, the id stays in mStartingGaiaId for the listener.
        mStartingGaiaId = intent.getStringExtra("gaia_id");
        intent.removeExtra("gaia_id");
        if (centerOnGaiaId(mStartingGaiaId)) {
            mStartingGaiaId = null;
        }
    }

    /**
     * Returns true only when the id maps to an existing overlay, which is then selected and
     * centered with zoom. The owner's id maps to 0 when their marker exists. A friend match maps
     * to list index plus offset, and a later match overrides an earlier one. Example: offset 1 and
     * a friend at list index 2 gives overlay 3.
     */
    private boolean centerOnGaiaId(String gaiaId) {
        if (gaiaId != null && mUserDeviceLocations != null) {
            int newIndex = -1;
            if (gaiaId.equals(mAccount.getGaiaId()) && mUserDrawable != null) {
                newIndex = 0;
            }
            for (int i = 0; i < mUserDeviceLocations.size(); i++) {
                if (mUserDeviceLocations.get(i).obfuscatedGaiaId.equals(gaiaId)) {
                    newIndex = i + mUserLocationOffset;
                }
            }
            // Guards against an index outside the current items, and against calls before the
            // overlay or map exist.
            if (newIndex >= 0 && mFriendOverlays != null
                    && mMapView != null && newIndex < mFriendOverlays.size()) {
                mFriendOverlays.select(newIndex);
                mFriendOverlays.centerMapOnIndex(mMapView, newIndex, true);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each drawable is deinitialized before the references are dropped.
        if (mDrawables != null) {
            for (int i = mDrawables.size() - 1; i >= 0; i--) {
                FriendLocationDrawable fld = mDrawables.get(i);
                fld.deinit();
            }
            mDrawables = null;
        }
        if (mUserDrawable != null) {
            mUserDrawable = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty friend list is not saved. After recreation the list is null again, so onResume
        // requests new data.
        if (mPendingRequestId != null) {
            outState.putInt(KEY_PENDING_REQUEST_ID, mPendingRequestId);
        }
        if (mUserDeviceLocations != null) {
            int count = mUserDeviceLocations.size();
            if (count > 0) {
                String[] userDeviceLocationStrings = new String[count];
                int i = 0;
                for (UserDeviceLocation location : mUserDeviceLocations) {
                    userDeviceLocationStrings[i++] = UserDeviceLocationJson.getInstance()
                            .toString(location);
                }
                outState.putStringArray(KEY_USER_DEVICE_LOCATIONS, userDeviceLocationStrings);
            }
        }
        if (mOwnerDeviceLocationInfo != null) {
            String ownerDeviceLocationInfoString = OwnerDeviceLocationInfoJson.getInstance()
                    .toString(mOwnerDeviceLocationInfo);
            outState.putString(KEY_OWNER_DEVICE_LOCATION_INFO, ownerDeviceLocationInfoString);
        }
        outState.putBoolean(KEY_SHOWN_NO_FRIENDS_DIALOG, mShownNoFriendsDialog);
        outState.putBoolean(KEY_SHOWN_SHARING_DIALOG, mShownSharingDialog);
        outState.putBoolean(KEY_SHOWN_REPORTING_DIALOG, mShownReportingDialog);
    }

    /**
     * Rebuilds overlay items and markers from the current data: the owner first when sharing with
     * coordinates, then each friend with coordinates. It replaces mUserDeviceLocations with only
     * the placed friends and updates which buttons are visible.
     */
    private void updateOverlays() {
        // Old markers are deinitialized before their list is replaced.
        if (mDrawables != null && mDrawables.size() > 0) {
            for (int i = mDrawables.size() - 1; i >= 0; i--) {
                FriendLocationDrawable fld = mDrawables.get(i);
                fld.deinit();
            }
        }
        mDrawables = new ArrayList<FriendLocationDrawable>();
        mUserDrawable = null;
        mFriendOverlays.clear();
        mSelectedOverlayIndex = -1;

        int overlayIndex = 0;
        mUserLocationOffset = 0;
        // The owner gets a marker only when sharing, and only when a location with coordinates
        // exists; the extract call sets mUserGeoPoint as a side effect.
        if (mOwnerDeviceLocationInfo != null && mOwnerDeviceLocationInfo.deviceLocation != null
                && PrimitiveUtils.safeBoolean(mOwnerDeviceLocationInfo.isSharing)) {
            String displayName = null;
            mUserGeoPoint = null;
            displayName = extractLocationNameFromOwnerDeviceLocationInfo();

            if (mUserGeoPoint != null) {
                // The marker shows the account name and the location name. The photo URL is passed
                // only when the account has a profile photo.
                mUserDrawable = new FriendLocationDrawable(this, mAccount.getDisplayName(),
                        displayName, mAccount.hasProfilePhoto() ? mAccount.getProfilePhotoUrl()
                                : null);
                mDrawables.add(mUserDrawable);
                mFriendOverlays.add(new OverlayItem(mUserGeoPoint, displayName, displayName));
                mFriendOverlays.setMarker(overlayIndex++, mUserDrawable);
                mUserLocationOffset = 1;
            }
        }

        boolean needsPopulate = false;
        if (mUserDeviceLocations != null) {
            List<UserDeviceLocation> placedUsers = new ArrayList<UserDeviceLocation>();
            // For each friend, the chosen location is the first one typed "BEST", or else the last
            // one with coordinates. Example: [A coords, B no coords, C coords "BEST", D coords]
            // picks C; [A coords, B no coords] picks A. Degrees are scaled to microdegrees and
            // truncated, so 37.4219999 becomes 37421999.
            for (UserDeviceLocation user : mUserDeviceLocations) {
                if (user.deviceLocation == null
                        || user.deviceLocation.size() == 0) {
                    continue;
                }
                GeoPoint geoPoint = null;
                String displayName = null;
                for (DeviceLocation loc : user.deviceLocation) {
                    if (loc.lat == null || loc.lng == null) {
                        continue;
                    }
                    geoPoint = new GeoPoint(
                            (int) (loc.lat * 1E6),
                            (int) (loc.lng * 1E6));
                    displayName = loc.displayName;
                    if ("BEST".equals(loc.type)) {
                        break;
                    }
                }
                if (geoPoint != null) {
                    OverlayItem ov = new OverlayItem(geoPoint, displayName, displayName);
                    mFriendOverlays.add(ov);
                    placedUsers.add(user);
                    needsPopulate = true;
                }
            }

            // This pass covers only users that got an item in the first pass, so each has a
            // non-null deviceLocation.
            for (UserDeviceLocation user : placedUsers) {
                String displayName = null;
                // The marker's place label uses the first location's name, not the chosen one's,
                // and an empty name becomes null.
                if (user.deviceLocation.size() > 0) {
                    displayName = user.deviceLocation.get(0).displayName;
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = null;
                    }
                }
                // Markers are set by running position, one per added item, so overlayIndex lines
                // up with the added items.
                FriendLocationDrawable fld = new FriendLocationDrawable(this, user.displayName,
                        displayName, ApiUtils.prependProtocol(user.avatarUrl));
                mFriendOverlays.setMarker(overlayIndex++, fld);
                mDrawables.add(fld);
            }
            // Only the people with an item stay, so a person's list index is again the overlay
            // index minus mUserLocationOffset.
            mUserDeviceLocations = placedUsers;
        }

        // Centering on overlay 0 without zoom happens only when friend items were added; a map
        // showing only the owner is not re-centered here.
        mCenteredOverlayIndex = 0;
        if (needsPopulate && mMapView != null) {
            mMapView.invalidate();
            mFriendOverlays.centerMapOnIndex(mMapView, mCenteredOverlayIndex, false);
        }

        // Counts friends only. Example: the owner plus one friend shows the list button but hides
        // the arrows, even though there are two overlays.
        int count = mUserDeviceLocations == null ? 0 : mUserDeviceLocations.size();
        if (mListAllPeopleView != null) {
            mListAllPeopleView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        boolean showPeopleArrows = mUserDeviceLocations != null && count > 1;
        if (mDividerView != null) {
            mDividerView.setVisibility(showPeopleArrows ? View.VISIBLE : View.GONE);
        }
        if (mPreviousPersonView != null) {
            mPreviousPersonView.setVisibility(showPeopleArrows ? View.VISIBLE : View.GONE);
        }
        if (mNextPersonView != null) {
            mNextPersonView.setVisibility(showPeopleArrows ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Index 0 is the owner only while the owner's marker exists; otherwise index 0 is the first
     * friend.
     */
    final boolean isUserIndex(int index) {
        return mUserDrawable != null && index == 0;
    }

    /**
     * Uses the same choice as for friends: the first "BEST" location, else the last one with
     * coordinates. It stores that point in mUserGeoPoint and returns its name, or null if no
     * location has coordinates. deviceLocation must not be null.
     */
    final String extractLocationNameFromOwnerDeviceLocationInfo() {
        String displayName = null;
        for (DeviceLocation loc : mOwnerDeviceLocationInfo.deviceLocation) {
            if (loc.lat == null || loc.lng == null) {
                continue;
            }
            mUserGeoPoint = new GeoPoint(
                    (int) (loc.lat * 1E6),
                    (int) (loc.lng * 1E6));
            displayName = loc.displayName;
            if ("BEST".equals(loc.type)) {
                break;
            }
        }
        return displayName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the sharing prompt's settings launch, and an OK result reloads
        // the locations.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The previous button raises the index and the next button lowers it, and both wrap
        // around. With 3 overlays, previous from 2 goes to 0 and next from 0 goes to 2. Only
        // previous raises the zoom. The selection follows the centered index even when there is
        // one overlay and nothing moves.
        if (v == mListAllPeopleView) {
            showDialog(DIALOG_LIST_ALL_PEOPLE);
        } else if (v == mPreviousPersonView) {
            int overlaysSize = mFriendOverlays.size();
            if (overlaysSize > 1 && mMapView != null) {
                mCenteredOverlayIndex++;
                if (mCenteredOverlayIndex >= overlaysSize) {
                    mCenteredOverlayIndex = 0;
                }
                mFriendOverlays.centerMapOnIndex(mMapView, mCenteredOverlayIndex, true);
            }
            mSelectedOverlayIndex = mCenteredOverlayIndex;
            mFriendOverlays.select(mSelectedOverlayIndex);
        } else if (v == mNextPersonView) {
            int overlaysSize = mFriendOverlays.size();
            if (overlaysSize > 1 && mMapView != null) {
                mCenteredOverlayIndex--;
                if (mCenteredOverlayIndex < 0) {
                    mCenteredOverlayIndex = overlaysSize - 1;
                }
                mFriendOverlays.centerMapOnIndex(mMapView, mCenteredOverlayIndex, false);
            }
            mSelectedOverlayIndex = mCenteredOverlayIndex;
            mFriendOverlays.select(mSelectedOverlayIndex);
        }
    }

    /**
     * Keeps its own item list behind ItemizedOverlay. populate is called after every change so the
     * base class reads the items again through size and createItem. Draw order is rotated so the
     * selected item is drawn last.
     */
    final class FriendOverlays extends ItemizedOverlay<OverlayItem> {
        private ArrayList<OverlayItem> mOverlayItems = new ArrayList<OverlayItem>();

        public FriendOverlays(Drawable defaultMarker) {
            // No default marker: each item must get one through setMarker right after it is added.
            super(null);
        }

        public final void add(OverlayItem item) {
            mOverlayItems.add(item);
            populate();
        }

        /**
         * Zoom is only raised to 14 and never lowered; then the map pans to the item.
         */
        public final void centerMapOnIndex(MapView mapView, int index, boolean zoom) {
            OverlayItem item = mOverlayItems.get(index);
            GeoPoint origin = item.getPoint();
            MapController controller = mapView.getController();
            if (zoom && mapView.getZoomLevel() < 14) {
                controller.setZoom(14);
            }
            controller.animateTo(origin);
        }

        /**
         * Shows the text label only on the marker at index and hides all the others; this relies
         * on mDrawables sharing the overlay indexes.
         */
        public final void select(int index) {
            FriendLocationsActivity.this.mSelectedOverlayIndex = index;
            for (int i = mDrawables.size() - 1; i >= 0; i--) {
                FriendLocationDrawable fld = mDrawables.get(i);
                fld.setShowText(i == index);
            }
            OverlayItem item = mOverlayItems.get(index);
            setFocus(item);
        }

        /**
         * The item at index must already be added.
         */
        public final void setMarker(int index, Drawable marker) {
            mOverlayItems.get(index).setMarker(marker);
        }

        public final void clear() {
            mOverlayItems.clear();
            populate();
        }

        @Override
        protected final OverlayItem createItem(int i) {
            return mOverlayItems.get(i);
        }

        public final int size() {
            return mOverlayItems.size();
        }

        /**
         * Moves the selected item to the end of the draw order so it is drawn on top. Example: 4
         * items with 1 selected map draw orders 0,1,2,3 to items 0,2,3,1.
         */
        @Override
        protected final int getIndexToDraw(int drawingOrder) {
            if (mSelectedOverlayIndex != -1 && drawingOrder >= mSelectedOverlayIndex) {
                if (drawingOrder == mOverlayItems.size() - 1) {
                    drawingOrder = mSelectedOverlayIndex;
                } else {
                    drawingOrder++;
                }
            }
            return drawingOrder;
        }

        @Override
        protected final boolean onTap(int index) {
            select(index);
            return true;
        }

        @Override
        public final boolean onTap(GeoPoint geopoint, MapView mapView) {
            int previousIndex = FriendLocationsActivity.this.mSelectedOverlayIndex;

            boolean returnVal = super.onTap(geopoint, mapView);
            if (!returnVal) {
                if (mDrawables != null) {
                    FriendLocationsActivity.this.mSelectedOverlayIndex = -1;
                    for (int i = mDrawables.size() - 1; i >= 0; i--) {
                        FriendLocationDrawable fld = mDrawables.get(i);
                        fld.setShowText(false);
                    }
                }
            } else {
                centerMapOnIndex(mapView, FriendLocationsActivity.this.mSelectedOverlayIndex,
                        false);
            }

            // Only a repeat tap on the selected marker, landing on its avatar area (compared in
            // screen pixels), opens that person's profile: the account's own for the owner marker,
            // otherwise the friend found through the offset.
            if (returnVal && mSelectedOverlayIndex != -1
                    && previousIndex == mSelectedOverlayIndex) {
                Projection mapProjection = mapView.getProjection();
                Point selectedPoint = mapProjection.toPixels(geopoint, null);
                Point overlayPoint = mapProjection.toPixels(
                        mOverlayItems.get(mSelectedOverlayIndex).getPoint(),
                        null);

                FriendLocationDrawable fld = mDrawables.get(mSelectedOverlayIndex);
                if (fld.isAvatarTap(selectedPoint, overlayPoint)) {
                    String gaiaId;
                    if (mSelectedOverlayIndex == 0 && mUserDrawable != null) {
                        gaiaId = mAccount.getGaiaId();
                    } else {
                        gaiaId = mUserDeviceLocations.get(
                                mSelectedOverlayIndex - mUserLocationOffset).obfuscatedGaiaId;
                    }
                    startActivity(Intents.getProfileActivityByGaiaIdIntent(
                            FriendLocationsActivity.this, mAccount, gaiaId, null));
                }
            }

            return returnVal;
        }

        @Override
        public final void draw(Canvas canvas, MapView mapView, boolean shadow) {
            // The shadow pass is skipped, so markers draw without shadows.
            if (!shadow) {
                super.draw(canvas, mapView, shadow);
            }
        }
    }

    private void prepareActionBar() {
        // Resets and rebuilds the whole bar. It runs again whenever the bar is invalidated,
        // through the listener below.
        mActionBar.reset();
        mActionBar.showTitle(getResources().getString(R.string.home_screen_friend_locations_label));
        mActionBar.showRefreshButton();
        mActionBar.showActionButton(0, R.drawable.ic_settings_grey_24,
                R.string.home_menu_settings);
        mActionBar.updateRefreshButtonIcon(false);
        mActionBar.setHostActionBarListener(new HostActionBarListener() {
            @Override
            public final void onActionBarInvalidated() {
                prepareActionBar();
            }

            @Override
            public final void onPrimarySpinnerSelectionChange(int itemPosition) {
            }

            @Override
            public final void onRefreshButtonClicked() {
                // Refresh taps are ignored while a request is in flight.
                if (mPendingRequestId == null) {
                    refresh();
                }
            }

            @Override
            public final void onActionButtonClicked(int actionId) {
                // Action 0 is the settings button added above; it opens device location settings
                // with the wizard off.
                if (actionId == 0) {
                    Intent intent = Intents.getDeviceLocationSettingsActivityIntent(
                            FriendLocationsActivity.this, mAccount);
                    intent.putExtra("start_wizard", false);
                    startActivity(intent);
                }
            }
        });

        final Activity activity = this;
        mActionBar.setOnUpButtonClickListener(new OnUpButtonClickListener() {
            @Override
            public final void onUpButtonClick() {
                // When going up needs a new task, the root stack is built and this activity
                // finishes; otherwise up behaves like back.
                if (NavUtils.shouldUpRecreateTask(activity, Intents.getRootIntent(activity,
                        mAccount))) {
                    TaskStackBuilder.create(activity)
                            .addNextIntent(Intents.getRootIntent(activity, mAccount))
                            .startActivities();
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        mActionBar.commit();
    }

    private void refresh() {
        // The returned id is what the service listener matches against.
        mPendingRequestId = EsService.getFriendAndUserLocations(this, mAccount);
        updateProgressIndicator();
    }

    private void updateProgressIndicator() {
        if (mPendingRequestId == null) {
            mActionBar.hideProgressIndicator();
        } else {
            mActionBar.showProgressIndicator();
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        View contentView = null;
        Dialog dialog = null;
        switch (id) {
            case DIALOG_NO_FRIENDS: {
                contentView = inflateDialogView(
                        R.string.friend_locations_no_sharers_title,
                        R.string.friend_locations_no_sharers_body,
                        null,
                        R.string.friend_locations_no_sharers_invite);
                    View button = contentView.findViewById(R.id.button);
                    button.setOnClickListener(createInviteMoreOnClickListener());
                    mShownNoFriendsDialog = true;
                break;
            }
            case DIALOG_ENABLE_SHARING: {
                contentView = inflateDialogView(
                        R.string.friend_locations_enable_sharing_title,
                        R.string.friend_locations_enable_sharing_body,
                        null,
                        R.string.friend_locations_enable_sharing_button);
                View button = contentView.findViewById(R.id.button);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent intent = Intents.getDeviceLocationSettingsActivityIntent(
                                FriendLocationsActivity.this, mAccount);
                        // The wizard is started for result with code 1, so onActivityResult
                        // reloads the map when it returns OK; any exception from removing the
                        // dialog is ignored.
                        intent.putExtra("start_wizard", true);
                        startActivityForResult(intent, 1 /* requestCode */);
                        try {
                            removeDialog(DIALOG_ENABLE_SHARING);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                });
                mShownSharingDialog = true;
                break;
            }
            case DIALOG_ENABLE_REPORTING_MANUAL: {
                // Only this body is formatted with the account name; the other prompts pass null.
                contentView = inflateDialogView(
                        R.string.friend_locations_enable_reporting_manual_title,
                        R.string.friend_locations_enable_reporting_manual_body,
                        mAccount.getName(),
                        R.string.friend_locations_enable_reporting_manual_button);
                View button = contentView.findViewById(R.id.button);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        startActivity(mLocationReportingSettingsIntent);
                        try {
                            removeDialog(DIALOG_ENABLE_REPORTING_MANUAL);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                });
                mShownReportingDialog = true;
                break;
            }
            case DIALOG_LIST_ALL_PEOPLE: {
                contentView = LayoutInflater.from(mDialogContextThemeWrapper).inflate(
                        R.layout.friend_locations_list_view, null);
                ListView listView = (ListView) contentView.findViewById(R.id.list);
                // Row positions match overlay indexes, since the adapter puts the owner at 0 when
                // present and then friends in the same order, so position is used directly.
                listView.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
                        try {
                            removeDialog(DIALOG_LIST_ALL_PEOPLE);
                        } catch (Exception e) {
                            // ignore
                        }
                        mFriendOverlays.centerMapOnIndex(mMapView, position, true);
                        mSelectedOverlayIndex = position;
                        mCenteredOverlayIndex = position;
                        mFriendOverlays.select(position);
                    }
                });
                listView.setAdapter(new ListAdapter() {
                    @Override
                    public final boolean areAllItemsEnabled() {
                        return true;
                    }

                    @Override
                    public final boolean isEnabled(int arg0) {
                        return true;
                    }

                    // Observers are not kept: the adapter reads the live fields and never sends
                    // change notifications.
                    @Override
                    public final void registerDataSetObserver(DataSetObserver observer) {
                    }

                    @Override
                    public final void unregisterDataSetObserver(DataSetObserver observer) {
                    }

                    @Override
                    public final int getCount() {
                        // Friends plus one row for the owner when the owner's marker exists.
                        return (mUserDeviceLocations == null ? 0 : mUserDeviceLocations.size())
                                + mUserLocationOffset;
                    }

                    @Override
                    public final Object getItem(int position) {
                        return isUserIndex(position) ? mOwnerDeviceLocationInfo
                                : mUserDeviceLocations.get(position - mUserLocationOffset);
                    }

                    @Override
                    public final long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public final boolean hasStableIds() {
                        return false;
                    }

                    @Override
                    public final View getView(int position, View convertView, ViewGroup parent) {
                        PeopleListItemView listItemView;
                        // A recycled row is reused; otherwise a new one is created with the
                        // CircleBrowserTheme style.
                        if (convertView instanceof PeopleListItemView) {
                            listItemView = (PeopleListItemView) convertView;
                        } else {
                            Context context = new ContextThemeWrapper(FriendLocationsActivity.this,
                                    R.style.CircleBrowserTheme);
                            listItemView = PeopleListItemView.createInstance(context);
                        }

                        if (isUserIndex(position)) {
                            listItemView.setGaiaIdAndAvatarUrl(mAccount.getGaiaId(),
                                    mAccount.hasProfilePhoto() ? mAccount.getProfilePhotoUrl()
                                            : null);
                            listItemView.setContactName(mAccount.getDisplayName());
                            // The owner's place name uses the same choice as the marker and is
                            // shown only when not empty.
                            if (mOwnerDeviceLocationInfo.deviceLocation.size() > 0) {
                                String displayName = extractLocationNameFromOwnerDeviceLocationInfo();
                                if (!TextUtils.isEmpty(displayName)) {
                                    listItemView.setCustomText(displayName);
                                }
                            }
                        } else {
                            UserDeviceLocation udl = mUserDeviceLocations.get(
                                    position - mUserLocationOffset);
                            listItemView.setGaiaIdAndAvatarUrl(udl.obfuscatedGaiaId,
                                    ApiUtils.prependProtocol(udl.avatarUrl));
                            listItemView.setContactName(udl.displayName);
                            // A friend's place name comes from the first location, matching the
                            // marker label.
                            if (udl.deviceLocation.size() > 0) {
                                String displayName = udl.deviceLocation.get(0).displayName;
                                if (!TextUtils.isEmpty(displayName)) {
                                    listItemView.setCustomText(displayName);
                                }
                            }
                        }

                        listItemView.requestLayout();
                        listItemView.invalidate();
                        return listItemView;
                    }

                    @Override
                    public final int getItemViewType(int position) {
                        return 0;
                    }

                    @Override
                    public final int getViewTypeCount() {
                        return 1;
                    }

                    @Override
                    public final boolean isEmpty() {
                        return mUserDeviceLocations == null || mUserDeviceLocations.size() == 0;
                    }
                });
                View button = contentView.findViewById(R.id.invite_more);
                button.setOnClickListener(createInviteMoreOnClickListener());
                break;
            }
        }
        if (contentView != null) {
            dialog = new CustomContentDialog(mDialogContextThemeWrapper, contentView);
            final Dialog dialog1 = dialog;
            View dismissView = contentView.findViewById(R.id.dismiss_click_target);
            // The dismiss target is optional in the content layout.
            if (dismissView != null) {
                dismissView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
            }
        }
        return dialog;
    }

    /**
     * The body string is formatted with accountName, parsed as HTML, and its links are made
     * clickable through LinkMovementMethod.
     */
    private View inflateDialogView(int title, int body, String accountName, int button) {
        LayoutInflater inflater = LayoutInflater.from(mDialogContextThemeWrapper);
        View contentView = inflater.inflate(R.layout.friend_locations_dialog_content, null);
        Context context = contentView.getContext();
        TextView titleView = (TextView) contentView.findViewById(R.id.title);
        titleView.setText(title);
        TextView bodyView = (TextView) contentView.findViewById(R.id.body);
        bodyView.setText(Html.fromHtml(context.getString(body, accountName)));
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView buttonView = (TextView) contentView.findViewById(R.id.button);
        buttonView.setText(button);
        return contentView;
    }

    private OnClickListener createInviteMoreOnClickListener() {
        // Opens the post composer prefilled with a share message. It removes the no-friends dialog
        // even when used from the list dialog, and any exception from that removal is ignored.
        return new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String shareMessage = FriendLocationsActivity.this.getString(
                        R.string.friend_locations_share_location_message_text);
                Intent intent = Intents.getPostActivityIntent(
                        FriendLocationsActivity.this, mAccount, shareMessage);
                startActivity(intent);
                try {
                    removeDialog(DIALOG_NO_FRIENDS);
                } catch (Exception e) {
                    // ignore
                }
            }
        };
    }
}
