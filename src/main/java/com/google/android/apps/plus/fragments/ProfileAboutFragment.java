/*
 * Shows a person's or page's profile as a list of typed rows and lets the viewer act on them:
 * mail, dial, text, open maps, change circles or set a profile photo. Four loaders (profile and
 * contact data, avatar, places map image, link favicons) and a CircleNameResolver fill shared
 * fields. The profile result goes to ProfileListAdapter, which rebuilds a flat list of Item
 * objects that getView binds by view type. Content appears only once profile data, setUserData and
 * circle names have all arrived; the toolbar progress bar also waits for the map and favicons.
 * Server requests are tracked by ids kept in saved state and matched in service callbacks or on
 * resume; a photo change runs camera, insert, crop picker, then upload.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.AnalyticsClock;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsLocalPageData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.ThinProfileAndContactData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.OneProfileActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.InsertCameraPhotoDialogDisplayer;
import com.google.android.apps.plus.util.MapUtils;
import com.google.android.apps.plus.util.SpannableUtils;
import com.google.android.apps.plus.views.AvatarView;
import com.google.android.apps.plus.views.CirclesButton;
import com.google.android.apps.plus.views.EsImageView;
import com.google.android.apps.plus.views.PlusOneDataUtils;
import com.google.android.apps.plus.views.SectionHeaderView;
import com.google.api.services.plusi.model.thin.MapsPlacepageCircleplaceactivityproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageGooglereviewproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageGooglereviewsproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageLink;
import com.google.api.services.plusi.model.thin.MapsPlacepagePlaceactivitystreamentryproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageZagataspectratingproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageZagataspectratingsproto;
import com.google.api.services.plusi.model.thin.OzProfilesCommoncontent;
import com.google.api.services.plusi.model.thin.OzProfilesContacts;
import com.google.api.services.plusi.model.thin.OzProfilesEducation;
import com.google.api.services.plusi.model.thin.OzProfilesEmployment;
import com.google.api.services.plusi.model.thin.OzProfilesLink;
import com.google.api.services.plusi.model.thin.OzProfilesSimpleprofile;
import com.google.api.services.plusi.model.thin.OzProfilesTaggedaddress;
import com.google.api.services.plusi.model.thin.OzProfilesTaggedemail;
import com.google.api.services.plusi.model.thin.OzProfilesTaggedphone;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * The fragment is the click listener for header and row buttons, the list's item-click listener,
 * the refresh target and the image-loaded listener, so its callbacks dispatch on view ids and on
 * adapter row types.
 */
public class ProfileAboutFragment extends EsFragment
        implements View.OnClickListener, AdapterView.OnItemClickListener, Refreshable,
        EsImageView.OnImageLoadedListener {
    // List item view types
    private static final int TYPE_HEADER = 0;
    /**
     * The TYPE_ values double as adapter view types and must stay within 0 to 19, because
     * getViewTypeCount reports 20; a new type needs that count raised, a getItemViewType branch
     * and a getView case.
     */
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_INTRODUCTION = 2;
    private static final int TYPE_EMAIL = 3;
    private static final int TYPE_PHONE = 4;
    private static final int TYPE_ADDRESS = 5;
    private static final int TYPE_GENDER = 6;
    private static final int TYPE_BIRTHDAY = 7;
    private static final int TYPE_EMPLOYMENT = 8;
    private static final int TYPE_EDUCATION = 9;
    private static final int TYPE_LOCATION = 10;
    private static final int TYPE_PLACES_MAP = 11;
    private static final int TYPE_LINK = 12;
    private static final int TYPE_START_CONVERSATION = 13;
    private static final int TYPE_START_HANGOUT = 14;
    private static final int TYPE_LOCAL_ACTIONS = 15;
    private static final int TYPE_INFO = 16;
    private static final int TYPE_LOCAL_EDITORIAL_REVIEW = 17;
    private static final int TYPE_LOCAL_USER_REVIEW = 18;
    private static final int TYPE_LOCAL_DETAILS = 19;

    /**
     * Posts circle-membership and profile-photo work from onActivityResult to a later message on
     * the main thread, so that work runs after the result callback has returned.
     */
    private final Handler mHandler = new Handler();

    private ListView mListView;
    private ProgressBar mProgressBarView;
    private ProfileListAdapter mAdapter;

    /**
     * Besides gaia-based ids, the code handles ids with an "e:" prefix (email) and a "p:" prefix
     * (phone); EsPeopleData.extractGaiaId returns null for a person without a gaia id, which
     * switches on the synthetic-profile and "not on" paths.
     */
    private String mPersonId;
    /**
     * Set only through setUserData; an empty or null value means the person is in no circle, which
     * shows the add-to-circles button.
     */
    private String mPackedCircleIds;
    private boolean mBlocked;
    private boolean mBlockRequestPending;
    private String mDisplayName;

    /**
     * Cleared whenever the map URL changes so a stale image is not bound, then set by the places
     * map loader and drawn by bindPlacesMapView.
     */
    private Bitmap mPlacesMapBitmap;

    private boolean mRefreshing;

    /**
     * Only one tracked request at a time: each new refresh, membership or photo call overwrites
     * it, and only a callback with this exact id dismisses the progress dialog and clears the
     * refresh state. It is kept in saved state under "request_id".
     */
    private Integer mPendingRequestId;
    /**
     * Id of the camera photo insert, tracked apart from mPendingRequestId so a refresh cannot
     * replace it; it is cleared once the crop picker has been started.
     */
    private Integer mInsertCameraPhotoRequestId;

    /**
     * These flags gate visibility: isLoaded needs mDataLoaded and mUserDataLoaded, while
     * updateProgressBarVisibility also waits for mMapLoaded and for mLoadingFavicons to be false.
     */
    private boolean mMapLoaded;
    private boolean mDataLoaded;
    private boolean mUserDataLoaded;
    private boolean mLoadingFavicons;

    /**
     * Derived from the profile in the profile loader's onLoadFinished, before the adapter is
     * filled, because reloadProfile and the bind methods read them.
     */
    private boolean mLocalPlusPage;
    private boolean mUnclaimedLocalPlusPage;
    private boolean mPlusPage;

    /**
     * Inflated once in onCreateView and returned as-is for every header row, so the header widgets
     * below keep their state across list rebinds.
     */
    private View mHeaderView;
    private Uri mImageUri;
    private TextView mTagLineView;
    private TextView mAddressView;
    private View mPlusOneView;

    private CircleNameResolver mCircleNameResolver;
    private CirclesButton mCirclesButton;
    private CirclesButton mAddToCirclesButton;
    private TextView mBlockedText;
    private ProgressBar mProgressBar;

    /**
     * Hosts taken from the profile's links; kept in saved state so the favicon loader can be
     * recreated with the same list.
     */
    private ArrayList<String> mFaviconDomains;
    /**
     * Maps a host to its raw favicon bytes; each favicon load adds to it and nothing removes
     * entries, so icons from an earlier domain list stay available.
     */
    private HashMap<String, byte[]> mFavicons;
    /**
     * Nonzero only after a fresh creation; onAsyncData records the analytics action once and then
     * zeroes it.
     */
    private long mFragmentStartTime;
    private String mPlacesMapUrl;

    /**
     * Set when the loaded data has no contact, or has a gaia id but no profile; updateView then
     * shows the server error view instead of the list.
     */
    private boolean mError;

    /**
     * The framework recreates fragments through this constructor, so mPersonId then comes from the
     * saved state read in onCreate.
     */
    public ProfileAboutFragment() {
    }

    public ProfileAboutFragment(String personId) {
        mPersonId = personId;
    }

    /**
     * Supplies the circle and block state from outside; marking user data as loaded meets one of
     * the three conditions of isLoaded, so the content can appear once the profile and circle
     * names are also in.
     */
    public void setUserData(String packedCircleIds, boolean blocked, boolean blockRequestPending) {
        mPackedCircleIds = packedCircleIds;
        mBlocked = blocked;
        mBlockRequestPending = blockRequestPending;
        mUserDataLoaded = true;

        updateCircleList();
        updateView();
    }

    /**
     * onAttach runs before this, so mCircleNameResolver already exists when its loader is started.
     * initLoader reuses an existing loader after a configuration change, so the arguments built
     * here matter only when a loader is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mPersonId = savedInstanceState.getString("person_id");

            if (savedInstanceState.containsKey("request_id")) {
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
            if (savedInstanceState.containsKey("insert_camera_photo_req_id")) {
                mInsertCameraPhotoRequestId = savedInstanceState.getInt("insert_camera_photo_req_id");
            }
            mPlacesMapUrl = savedInstanceState.getString("places_map_url");
            mFaviconDomains = savedInstanceState.getStringArrayList("favicon_domains");
            mImageUri = savedInstanceState.getParcelable("image_uri");
        } else {
            // Timing starts only on first creation, so a restored fragment does not restart the
            // analytics timer.
            mFragmentStartTime = AnalyticsClock.now();
        }

        Bundle args = new Bundle();
        args.putString("person_id", mPersonId);
        // Loader 0 reads the profile and contact data; its result drives the adapter and every
        // later step.
        getLoaderManager().initLoader(0, args, mProfileAndContactDataLoader);

        Bundle args1 = new Bundle();
        // Loader 1 fetches the avatar by gaia id, which is null for persons without one.
        args1.putString("gaia_id", EsPeopleData.extractGaiaId(mPersonId));
        getLoaderManager().initLoader(1, args1, mAvatarLoaderCallbacks);

        Bundle args2 = new Bundle();
        // Loader 2 may start with a null URL; setPlacesMapUrl restarts it once the profile
        // provides one.
        args2.putString("map_url", mPlacesMapUrl);
        getLoaderManager().initLoader(2, args2, mPlacesMapLoader);

        Bundle args3 = new Bundle();
        // Loader 3 may start with a null domain list on first creation; setFaviconDomains restarts
        // it once links are known.
        args3.putStringArrayList("domains", mFaviconDomains);
        getLoaderManager().initLoader(3, args3, mFaviconLoader);

        mCircleNameResolver.initLoader();

        setHasOptionsMenu(true);
    }

    /**
     * The request ids are nullable Integers, so their keys are written only while a request is
     * outstanding; onCreate uses containsKey to tell "none" apart from any int.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("person_id", mPersonId);
        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
        }
        if (mInsertCameraPhotoRequestId != null) {
            outState.putInt("insert_camera_photo_req_id", mInsertCameraPhotoRequestId);
        }
        outState.putString("places_map_url", mPlacesMapUrl);
        outState.putStringArrayList("favicon_domains", mFaviconDomains);
        outState.putParcelable("image_uri", mImageUri);
    }

    /**
     * The resolver is built here because onCreate needs it to start its loader; its observer
     * refreshes the circles button and the view whenever circle names change.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCircleNameResolver = new CircleNameResolver(activity, getLoaderManager(), getAccount());
        mCircleNameResolver.registerObserver(mCircleContentObserver);
    }

    /**
     * Builds the list, its adapter and the shared header view, and caches the header widgets that
     * updateCircleList and reloadProfile change later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_about_fragment, container, false);

        mListView = (ListView) view.findViewById(android.R.id.list);
        mListView.setOnItemClickListener(this);

        mAdapter = new ProfileListAdapter(inflater.getContext(), inflater);
        mListView.setAdapter(mAdapter);

        // The list is passed as parent only so the header gets the right layout params; it is not
        // attached, since getView hands it back for the header row.
        mHeaderView = inflater.inflate(R.layout.profile_item_header, mListView, false);

        // Only on the viewer's own profile is the avatar itself clickable (to change the photo);
        // for others, setAvatarBitmap wires the avatar_action view instead.
        if (isMyProfile()) {
            final View avatar = mHeaderView.findViewById(R.id.avatar_view);
            avatar.setOnClickListener(this);
        }

        mCirclesButton = (CirclesButton) mHeaderView.findViewById(R.id.circles_button);
        mCirclesButton.setOnClickListener(this);
        mAddToCirclesButton = (CirclesButton) mHeaderView.findViewById(R.id.add_to_circles_button);
        mAddToCirclesButton.setOnClickListener(this);

        mBlockedText = (TextView) mHeaderView.findViewById(R.id.blocked);
        mProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.progress_bar);

        mTagLineView = (TextView) mHeaderView.findViewById(R.id.tag_line);
        mPlusOneView = mHeaderView.findViewById(R.id.plus_one);
        mAddressView = (TextView) mHeaderView.findViewById(R.id.address);

        return view;
    }

    /**
     * Chooses one of three states: not loaded shows progress and hides the list; loaded with an
     * error shows the server error view; otherwise it shows the list and refreshes the circles
     * row. Does nothing while there is no view.
     */
    protected void updateView() {
        View view = getView();
        if (view != null) {
            if (!isLoaded()) {
                view.findViewById(android.R.id.list).setVisibility(View.GONE);
                showEmptyViewProgress(view);
            } else {
                if (mError) {
                    view.findViewById(com.google.android.apps.plus.R.id.server_error).setVisibility(View.VISIBLE);
                    view.findViewById(android.R.id.list).setVisibility(View.GONE);
                    showContent(view);
                } else {
                    view.findViewById(com.google.android.apps.plus.R.id.server_error).setVisibility(View.GONE);
                    view.findViewById(android.R.id.list).setVisibility(View.VISIBLE);
                    showContent(view);

                    updateCircleList();
                }
            }
        }
    }

    /**
     * All three sources must be in: profile data from loader 0, user data from setUserData, and
     * circle names from the resolver.
     */
    private boolean isLoaded() {
        return mDataLoaded && mUserDataLoaded && mCircleNameResolver.isLoaded();
    }

    /**
     * Also counts as empty while loading or before onCreateView has made the adapter.
     */
    @Override
    protected boolean isEmpty() {
        return !isLoaded() || mAdapter == null || mAdapter.isEmpty();
    }

    /**
     * The adapter maps the row to an intent by type; rows without an action give null and are
     * ignored, and a missing handler activity is only logged.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = mAdapter.getIntent(position);
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (EsLog.isLoggable("ProfileAboutFragment", Log.ERROR)) {
                    Log.e("ProfileAboutFragment", "Cannot launch activity: " + intent, e);
                }
            }
        }
    }

    /**
     * The service listener is unregistered while paused, so a request that finished meanwhile is
     * picked up here from the stored results and handled as if its callback had arrived.
     */
    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            final ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);
            mPendingRequestId = null;
        }
        // A finished camera insert is not judged by its result; the last camera media location
        // from the service is used, and a null there makes insertCameraPhoto show an error toast.
        if (mInsertCameraPhotoRequestId != null
                && !EsService.isRequestPending(mInsertCameraPhotoRequestId)) {
            EsService.removeResult(mInsertCameraPhotoRequestId);
            insertCameraPhoto(EsService.getLastCameraMediaLocation());
            mInsertCameraPhotoRequestId = null;
        }
        updateView();
        updateProgressBarVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    /**
     * Forces a fresh fetch; mRefreshing keeps the progress bar shown until handleServiceCallback
     * sees this request's id. A request already tracked is replaced and its callback will no
     * longer match.
     */
    @Override
    public void refresh() {
        mRefreshing = true;
        ImageCache.getInstance(getActivity()).refresh();
        updateProgressBarVisibility();
        mPendingRequestId = EsService.getProfileAndContact(getActivity(), getAccount(), mPersonId,
                true);
    }

    /**
     * Records the analytics action only when hosted by OneProfileActivity and only on the first
     * data delivery after a fresh start, since the start time is zeroed afterwards.
     */
    @Override
    protected void onAsyncData() {
        super.onAsyncData();

        Activity activity = getActivity();
        if (mFragmentStartTime > 0 && activity instanceof OneProfileActivity) {
            EsAnalytics.recordUserAction(activity, getAccount(), Logging.Targets.Action.PROFILE_ABOUT_TAB,
                    mFragmentStartTime);
            mFragmentStartTime = 0;
        }
    }

    /**
     * Callbacks for other ids are ignored. For the tracked one it dismisses the "req_pending"
     * dialog from showProgressDialog, clears refresh state and shows a toast only when the result
     * reports an error; a null result counts as success.
     */
    protected void handleServiceCallback(int requestId, ServiceResult result) {
        if (mPendingRequestId != null && mPendingRequestId.intValue() == requestId) {
            DialogFragment frag = (DialogFragment) getFragmentManager().findFragmentByTag(
                    "req_pending");
            if (frag != null) {
                frag.dismiss();
            }

            mPendingRequestId = null;
            mRefreshing = false;
            updateProgressBarVisibility();

            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.transient_server_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null bitmap falls back to the default avatar. avatar_action is shown only when the person
     * has a gaia id, since it leads to that person's photos or the photo chooser.
     */
    protected void setAvatarBitmap(Bitmap bitmap) {
        mHeaderView.findViewById(R.id.photo_progress_bar).setVisibility(View.GONE);
        ImageView avatarView = (ImageView) mHeaderView.findViewById(R.id.avatar_view);

        if (bitmap != null) {
            avatarView.setImageBitmap(bitmap);
        } else {
            avatarView.setImageResource(R.drawable.default_avatar);
        }
        View avatarAction = mHeaderView.findViewById(R.id.avatar_action);
        if (hasGaiaId()) {
            avatarAction.setOnClickListener(this);
            avatarAction.setVisibility(View.VISIBLE);
        }

        if (isMyProfile()) {
            TextView choosePhotoText = (TextView) mHeaderView.findViewById(R.id.choose_photo_text);
            choosePhotoText.setText(getActivity().getString(R.string.change_photo).toUpperCase());
            choosePhotoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts the map loader only when the URL really changes; TextUtils.equals treats two nulls
     * as equal, so null to null does nothing.
     */
    private void setPlacesMapUrl(String placesMapUrl) {
        if (!TextUtils.equals(mPlacesMapUrl, placesMapUrl)) {
            mPlacesMapUrl = placesMapUrl;
            mPlacesMapBitmap = null;

            Bundle args = new Bundle();
            args.putString("map_url", mPlacesMapUrl);
            getLoaderManager().restartLoader(2, args, mPlacesMapLoader);
        }
    }

    /**
     * ArrayList.equals compares in order, so the same hosts in another order also restart loader
     * 3. mLoadingFavicons holds the progress bar until the load finishes.
     */
    protected void setFaviconDomains(ArrayList<String> domains) {
        if (mFaviconDomains == null || !mFaviconDomains.equals(domains)) {
            mLoadingFavicons = true;
            mFaviconDomains = domains;

            Bundle args = new Bundle();
            args.putStringArrayList("domains", mFaviconDomains);
            getLoaderManager().restartLoader(3, args, mFaviconLoader);
        }
    }

    /**
     * Picks one header state in priority order: all hidden on the viewer's own profile, on an
     * unclaimed local page or before loading; spinner while a block request is pending; blocked
     * text; add-to-circles button when there are no circle ids; otherwise the circles button with
     * resolved names. For example, blocked with circle ids present still shows only the blocked
     * text.
     */
    protected void updateCircleList() {
        if (mCirclesButton != null) {
            if (isMyProfile() || mUnclaimedLocalPlusPage || !mDataLoaded || !mUserDataLoaded ||
                    !mCircleNameResolver.isLoaded()) {
                mCirclesButton.setVisibility(View.GONE);
                mAddToCirclesButton.setVisibility(View.GONE);
                mBlockedText.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mBlockRequestPending) {
                    mBlockedText.setVisibility(View.GONE);
                    mCirclesButton.setVisibility(View.GONE);
                    mAddToCirclesButton.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                } else if (mBlocked) {
                    mBlockedText.setVisibility(View.VISIBLE);
                    mCirclesButton.setVisibility(View.GONE);
                    mAddToCirclesButton.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(mPackedCircleIds)) {
                    mBlockedText.setVisibility(View.GONE);
                    mCirclesButton.setVisibility(View.GONE);
                    mAddToCirclesButton.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mBlockedText.setVisibility(View.GONE);
                    final ArrayList<String> names = mCircleNameResolver
                            .getCircleNameListForPackedIds(mPackedCircleIds);
                    mCirclesButton.setVisibility(View.VISIBLE);
                    mCirclesButton.setCircleNames(names);
                    mAddToCirclesButton.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The host supplies the toolbar progress bar, possibly after data has loaded, so its
     * visibility is synced right away.
     */
    @Override
    public void setProgressBar(ProgressBar progressBarView) {
        mProgressBarView = progressBarView;
        if (mProgressBarView != null) {
            updateProgressBarVisibility();
        }
    }

    /**
     * Visible while any of these is outstanding: a refresh request, the profile data, the places
     * map or the favicons.
     */
    private void updateProgressBarVisibility() {
        if (mProgressBarView != null) {
            mProgressBarView.setVisibility(mRefreshing || !mDataLoaded || !mMapLoaded ||
                    mLoadingFavicons ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The map, directions, call and text buttons carry their URL or number in the view tag, set by
     * the bind methods. In the default branch an AvatarView from a review opens that author's
     * profile, and any other view (the circles buttons) opens circle membership with request code
     * 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_view:
            case R.id.avatar_action: {
                if (isMyProfile()) {
                    showChoosePhotoDialog();
                } else {
                    navigateToProfilePhotos();
                }
                break;
            }

            case R.id.map_button: {
                String mapsUrl = (String) view.getTag();
                MapUtils.launchMapsActivity(getActivity(), Uri.parse(mapsUrl));
                break;
            }

            case R.id.directions_button: {
                String directionsUrl = (String) view.getTag();
                MapUtils.launchMapsActivity(getActivity(), Uri.parse(directionsUrl));
                break;
            }

            case R.id.call_button: {
                String phone = (String) view.getTag();
                // Uri.encode escapes characters such as '#' and '+' so the number survives inside
                // the tel: URI.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone)));
                startExternalActivity(intent);
                break;
            }

            case R.id.zagat_explanation: {
                showZagatExplanationDialog();
                break;
            }

            case R.id.send_text_button: {
                String phone = (String) view.getTag();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + Uri.encode(phone)));
                startExternalActivity(intent);
                break;
            }

            default: {
                if (view instanceof AvatarView) {
                    AvatarView avatarView = (AvatarView) view;
                    startActivity(Intents.getProfileActivityIntent(getActivity(), getAccount(),
                            avatarView.getPersonId(), null));
                } else {
                    startActivityForResult(Intents.getCircleMembershipActivityIntent(getActivity(),
                            getAccount(), mPersonId, null, true), 0);
                }
                break;
            }
        }
    }

    /**
     * Opened by the explanation view in the editorial review row; the tag names the dialog in the
     * fragment manager.
     */
    private void showZagatExplanationDialog() {
        ProfileZagatExplanationDialog dialog = new ProfileZagatExplanationDialog();
        dialog.show(getFragmentManager(), "zagat_explanation");
    }

    /**
     * Setting this fragment as the dialog's target lets the dialog call back into it, including
     * after the dialog is recreated.
     */
    private void showChoosePhotoDialog() {
        ChoosePhotoDialog dialog = new ChoosePhotoDialog();
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "change_photo");
    }

    /**
     * Dialog that shows a list of options to choose to take a profile photo.
     * take a new photo, select existing photo or navigate to profile photos.
     */
    public static class ChoosePhotoDialog extends DialogFragment
            implements DialogInterface.OnClickListener {

        /**
         * The order of the three options fixes the "which" index that onClick switches on: 0 takes
         * a photo, 1 picks from albums, 2 shows profile photos.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            FragmentActivity fragmentActivity = getActivity();

            AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
            builder.setTitle(R.string.change_photo_dialog_title);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    fragmentActivity,
                    android.R.layout.select_dialog_item,
                    new String[] { fragmentActivity.getString(R.string.change_photo_option_take_photo),
                            fragmentActivity.getString(R.string.change_photo_option_select_photo),
                            fragmentActivity.getString(R.string.change_photo_option_view_photos),
                    });

            builder.setAdapter(adapter, this);
            builder.setCancelable(true);

            return builder.create();
        }

        /**
         * Each option dismisses the dialog and then calls back into the target fragment set by
         * showChoosePhotoDialog.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case 0:
                    dismiss();
                    ((ProfileAboutFragment) getTargetFragment()).doTakePhoto();
                    break;

                case 1:
                    dismiss();
                    ((ProfileAboutFragment) getTargetFragment()).doPickPhotoFromAlbums();
                    break;

                case 2:
                    dismiss();
                    ((ProfileAboutFragment) getTargetFragment()).navigateToProfilePhotos();
                    break;
            }
        }
    }

    /**
     * Uses request code RESULT_FIRST_USER (1); the file name given to the camera must match the
     * one passed to EsService.insertCameraPhoto in onActivityResult. A device with no camera
     * activity gets a toast instead.
     */
    void doTakePhoto() {
        try {
            Intent intent = Intents.getCameraIntent(getActivity(),
                    "camera-profile.jpg");
            startActivityForResult(intent, Activity.RESULT_FIRST_USER);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.change_photo_no_camera, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Request code 3 equals RESULT_FIRST_USER + 2, so the picked image bytes land in the same
     * branch as the crop result.
     */
    void doPickPhotoFromAlbums() {
        final String gaiaId = EsPeopleData.extractGaiaId(mPersonId);
        startActivityForResult(Intents.getPhotosHomePickerIntent(getActivity(), getAccount(),
                gaiaId, true,
                Activity.RESULT_FIRST_USER), 3);
    }

    /**
     * Request codes: 0 is circle membership, 1 (RESULT_FIRST_USER) is the camera, 2 is the crop
     * picker started by insertCameraPhoto and 3 is the album picker. Any result other than
     * RESULT_OK, such as a cancel, is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 0: {
                // The membership activity returns the circle ids before and after editing;
                // setCircleMembership diffs them.
                final ArrayList<String> originalCircleIds =
                        data.getExtras().getStringArrayList("original_circle_ids");
                final ArrayList<String> selectedCircleIds =
                        data.getExtras().getStringArrayList("selected_circle_ids");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setCircleMembership(originalCircleIds, selectedCircleIds);
                    }
                });
                break;
            }

            // Shows the insert dialog if the activity supports it and starts the upload;
            // completion arrives through the service listener or, if paused meanwhile, in
            // onResume.
            case Activity.RESULT_FIRST_USER: {
                Activity activity = getActivity();
                if (activity instanceof InsertCameraPhotoDialogDisplayer) {
                    ((InsertCameraPhotoDialogDisplayer) activity).showInsertCameraPhotoDialog();
                }
                mInsertCameraPhotoRequestId = EsService.insertCameraPhoto(activity, getAccount(),
                        "camera-profile.jpg");
                break;
            }

            // Both paths return image bytes in the "data" extra; missing bytes are ignored rather
            // than uploaded.
            case Activity.RESULT_FIRST_USER + 1:
            case Activity.RESULT_FIRST_USER + 2:
                if (data != null) {
                    final byte[] imageBytes = data.getByteArrayExtra("data");
                    if (imageBytes != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setProfilePhoto(imageBytes);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Opens the person's "profile_photos" album, using the gaia id as both owner and viewer-facing
     * id arguments.
     */
    private void navigateToProfilePhotos() {
        String gaiaId = EsPeopleData.extractGaiaId(mPersonId);
        Intent intent = Intents.getAlbumViewIntent(getActivity(), getAccount(),
            gaiaId, getString(R.string.profile_photos_stream_title),
            null, gaiaId, "profile_photos",
            null, null, null);
        startActivity(intent);
    }

    /**
     * Diffs the two lists into adds and removes. Example: original [a, b] and selected [b, c] give
     * add [c] and remove [a]. A request is sent even when both lists are empty, and its id becomes
     * the tracked request.
     */
    protected void setCircleMembership(ArrayList<String> originalCircleIds,
            ArrayList<String> selectedCircleIds) {
        List<String> circlesToAdd = new ArrayList<String>();
        for (String id : selectedCircleIds) {
            if (!originalCircleIds.contains(id)) {
                circlesToAdd.add(id);
            }
        }

        List<String> circlesToRemove = new ArrayList<String>();
        for (String id : originalCircleIds) {
            if (!selectedCircleIds.contains(id)) {
                circlesToRemove.add(id);
            }
        }

        mPendingRequestId = EsService.setCircleMembership(getActivity(), getAccount(), mPersonId,
                null, circlesToAdd.toArray(new String[0]), circlesToRemove.toArray(new String[0]));
        showProgressDialog(R.string.set_circle_membership_operation_pending);
    }

    /**
     * The tracked request id lets handleServiceCallback dismiss the dialog shown here once the
     * upload completes.
     */
    protected void setProfilePhoto(byte[] imageBytes) {
        mPendingRequestId = EsService.setProfilePhoto(getActivity(), getAccount(), imageBytes);
        showProgressDialog(R.string.setting_profile_photo);
    }

    /**
     * On a null location it only shows an error toast; otherwise it opens the photo picker on the
     * captured image with request code 2, whose bytes come back through onActivityResult. The
     * insert dialog is hidden in both cases.
     */
    private void insertCameraPhoto(String mediaLocation) {
        final Activity activity = getActivity();
        if (mediaLocation == null) {
            Toast.makeText(getActivity(), getString(R.string.camera_photo_error), Toast.LENGTH_LONG)
                    .show();
        } else {
            mImageUri = Uri.parse(mediaLocation);
            final MediaRef mediaRef = new MediaRef(null, 0L, null, mImageUri,
                    MediaRef.MediaType.IMAGE);

            Intent i = Intents.getPhotoPickerIntent(activity, getAccount(),
                                activity.getString(R.string.change_photo_crop_title), mediaRef,
                                true, Activity.RESULT_FIRST_USER);
            startActivityForResult(i, 2);
        }
        if (activity instanceof InsertCameraPhotoDialogDisplayer) {
            ((InsertCameraPhotoDialogDisplayer) activity).hideInsertCameraPhotoDialog();
        }
    }

    /**
     * The "req_pending" tag is how handleServiceCallback finds and dismisses this dialog.
     */
    private void showProgressDialog(int labelResId) {
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null,
                getString(labelResId), false);
        dialog.show(getFragmentManager(), "req_pending");
    }

    private boolean hasGaiaId() {
        return EsPeopleData.extractGaiaId(mPersonId) != null;
    }

    /**
     * Needs an attached activity, since getAccount reads the hosting activity's intent.
     */
    private boolean isMyProfile() {
        return mPersonId.equals(getAccount().getPersonId());
    }

    /**
     * Thresholds in milliseconds: contact data older than 3,660,000 (61 minutes), profile data
     * older than 180,000 (3 minutes), or, for plus pages, missing plus-one data or plus-one data
     * older than 3 minutes. Example: a profile updated 4 minutes ago gives 240,000 > 180,000, so a
     * refresh starts.
     */
    private boolean isRefreshNeeded(ThinProfileAndContactData data) {
        long now = System.currentTimeMillis();
        return now - data.contactUpdateTime > 3660000L
                || now - data.profileUpdateTime > 180000L
                || (mPlusPage
                        && (data.plusOneData == null
                                || now - data.plusOneUpdateTime > 180000L));
    }


    /**
     * Callbacks from the service.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        // Each of these three completions goes through handleServiceCallback, which acts only if
        // the id matches the tracked request.
        @Override
        public void onGetProfileAndContactComplete(int requestId, EsAccount account, String personId,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onSetCircleMemebershipComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onSetProfilePhotoComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        // Matches only the tracked camera insert; like onResume, it uses the service's last camera
        // media location rather than the result.
        @Override
        public void onInsertCameraPhotoComplete(int requestId, EsAccount account,
                ServiceResult result) {
            if (mInsertCameraPhotoRequestId != null
                    && mInsertCameraPhotoRequestId.intValue() == requestId) {
                insertCameraPhoto(EsService.getLastCameraMediaLocation());
                mInsertCameraPhotoRequestId = null;
            }
        }
    };

    /**
     * Reads the "account" extra from the hosting activity's intent, so every caller needs the
     * fragment attached.
     */
    private EsAccount getAccount() {
        return (EsAccount)getActivity().getIntent().getExtras().get("account");
    }

    /**
     * Loads the profile and contact data of the person.
     */
    private final LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData> mProfileAndContactDataLoader
            = new LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData>() {

        // The person id comes from the loader args built in onCreate.
        @Override
        public Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
            return new ProfileLoader(getActivity(),
                    getAccount(), args.getString("person_id"), true);
        }

        // Converts the loaded data, decides between the error path and normal display, feeds the
        // adapter, starts the map and favicon loads, then checks freshness.
        @Override
        public void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader,
                EsPeopleData.ProfileAndContactData loaded) {
            ThinProfileAndContactData data = ThinProfileAndContactData.from(loaded);

            mDataLoaded = true;
            // On the error path no map will be loaded, so mMapLoaded is set to let the progress
            // bar hide.
            if (data.contact == null || (data.profile == null && hasGaiaId())) {
                mError = true;
                mMapLoaded = true;
                updateView();
                updateProgressBarVisibility();
            } else {
                mError = false;
                mPlusPage = data.profile != null && "PLUSPAGE".equals(data.profile.profileType);
                mLocalPlusPage = EsLocalPageData.isLocalPage(data.profile);
                if (mLocalPlusPage) {
                    // For an unclaimed local page the avatar loader is destroyed, so later avatar
                    // results no longer reach setAvatarBitmap and replace the cover photo that
                    // reloadProfile sets.
                    mUnclaimedLocalPlusPage = EsLocalPageData.isUnclaimed(data.profile);
                    if (mUnclaimedLocalPlusPage) {
                        getLoaderManager().destroyLoader(1);
                    }
                }

                // Must follow the page flags above, since reloadProfile reads mPlusPage and
                // mLocalPlusPage while building rows.
                mAdapter.setProfileData(data);

                if (data.profile != null && data.profile.user != null
                        && data.profile.user.locations != null) {
                    setPlacesMapUrl(data.profile.user.locations.locationMapUrl);
                } else {
                    setPlacesMapUrl(null);
                    // With no location data there is no map to wait for, so the map is marked
                    // loaded at once.
                    mMapLoaded = true;
                }

                if (data.profile != null && data.profile.content != null
                        && data.profile.content.links != null
                        && data.profile.content.links.link != null) {
                    // Collects distinct hosts from the link URLs: two links on the same host give
                    // one entry, and URLs without a host are skipped. An empty link list leaves
                    // the favicon loader as it was.
                    List<OzProfilesLink> linkList = data.profile.content.links.link;
                    int count = linkList.size();
                    if (count > 0) {
                        HashSet<String> domains = new HashSet<String>();
                        for (int i = 0; i < count; i++) {
                            OzProfilesLink link = linkList.get(i);
                            String url = link.url;
                            if (url != null) {
                                String domain = Uri.parse(url).getHost();
                                if (!TextUtils.isEmpty(domain)) {
                                    domains.add(domain);
                                }
                            }
                        }
                        setFaviconDomains(new ArrayList<String>(domains));
                    }
                }
                updateView();
                updateProgressBarVisibility();
                onAsyncData();

                // The cached data is shown first and a fresh fetch follows only when the
                // timestamps are stale.
                if (isRefreshNeeded(data)) {
                    refresh();
                }
            }

        }

        @Override
        public void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
            // Nothing to do
        }
    };

    /**
     * The avatar result goes straight to setAvatarBitmap, which also decides whether avatar
     * actions are shown.
     */
    private final LoaderManager.LoaderCallbacks<Bitmap> mAvatarLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<Bitmap>() {
        @Override
        public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
            return new AvatarLoader(getActivity(), getAccount(), args.getString("gaia_id"));
        }

        @Override
        public void onLoadFinished(Loader<Bitmap> loader, Bitmap bitmap) {
            setAvatarBitmap(bitmap);
        }

        @Override
        public void onLoaderReset(Loader<Bitmap> loader) {}
    };

    /**
     * Creates the map image loader from the URL in the args; an empty URL is passed on as null.
     */
    private final LoaderManager.LoaderCallbacks<Bitmap> mPlacesMapLoader = new LoaderManager.LoaderCallbacks<Bitmap>() {
        @Override
        public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
            String mapUrl = args.getString("map_url");
            if (TextUtils.isEmpty(mapUrl)) {
                mapUrl = null;
            }

            // A protocol-relative URL such as "//host/path" gets "https:" prepended so it can be
            // fetched.
            if (mapUrl != null && mapUrl.startsWith("//")
                    && !mapUrl.startsWith("http:") && !mapUrl.startsWith("https:")) {
                mapUrl = "https:" + mapUrl;
            }

            return new PlacesMapLoader(getActivity(), getAccount(), mapUrl);
        }

        @Override
        public void onLoadFinished(Loader<Bitmap> loader, Bitmap bitmap) {
            // The map counts as loaded even when the bitmap is null. The adapter is notified only
            // after the profile data has loaded, because before that it has no rows.
            mMapLoaded = true;
            mPlacesMapBitmap = bitmap;
            if (mDataLoaded) {
                mAdapter.notifyDataSetChanged();
            }
            updateProgressBarVisibility();
        }

        @Override
        public void onLoaderReset(Loader<Bitmap> loader) {}
    };

    /**
     * Creates the favicon loader for the domain list in the args.
     */
    private final LoaderManager.LoaderCallbacks<Cursor> mFaviconLoader = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new FaviconLoader(getActivity(), getAccount(),
                    args.getStringArrayList("domains"));
        }

        // Column 0 holds the host and column 1 the favicon bytes; rows are merged into mFavicons,
        // so later loads add to or replace entries for the same host.
        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            mLoadingFavicons = false;

            if (mFavicons == null) {
                mFavicons = new HashMap<String, byte[]>();
            }
            if (cursor.moveToFirst()) {
                do {
                    mFavicons.put(cursor.getString(0), cursor.getBlob(1));
                } while (cursor.moveToNext());
            }
            if (mDataLoaded) {
                mAdapter.notifyDataSetChanged();
            }
            updateProgressBarVisibility();
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {}
    };

    /**
     * Circle names can arrive or change after the profile, so the circles row and overall view are
     * refreshed on every change.
     */
    private final DataSetObserver mCircleContentObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCircleList();
            updateView();
        }
    };

    /**
     * Asks the package manager whether any activity handles SENDTO on an sms: URI; bindPhoneView
     * calls this for each phone row it binds.
     */
    public boolean isSmsIntentRegistered() {
        Intent tempSendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", "", null));
        PackageManager packageManager = getActivity().getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(tempSendIntent,
            PackageManager.MATCH_DEFAULT_ONLY);
        return (resolveInfos.size() > 0);
    }

    /**
     * The name is used only for persons without a gaia id (see reloadProfile), and rows are
     * rebuilt right away if the adapter exists.
     */
    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
        if (mAdapter != null) {
            mAdapter.reloadProfile();
        }
    }

    /**
     * Fires when the cover photo URL set on the header avatar finishes loading; it hides the photo
     * progress bar that setAvatarBitmap would otherwise hide.
     */
    @Override
    public void onImageLoaded(EsImageView imageView) {
        mHeaderView.findViewById(R.id.photo_progress_bar).setVisibility(View.GONE);
    }

    /**
     * An adapter containing the content of the profile.
     */
    private class ProfileListAdapter extends BaseAdapter {
        /**
         * Holds the profile rows as Item objects; reloadProfile rebuilds them from scratch and
         * getView binds each by its view type.
         */
        private final Context mContext;
        private final LayoutInflater mInflater;
        private final ArrayList<Item> mItems = new ArrayList<Item>();

        /**
         * Both stay null until setProfileData, and reloadProfile returns early until then.
         */
        private ThinProfileAndContactData mData = null;
        private OzProfilesSimpleprofile mProfile = null;
        /**
         * Shown nowhere directly, but used as the display name in email, conversation and
         * local-actions rows.
         */
        private String mFullName;

        public ProfileListAdapter(Context context, LayoutInflater inflater) {
            mContext = context;
            mInflater = inflater;
        }

        /**
         * For a person with no profile and no gaia id it builds a minimal "USER" profile: "e:abc"
         * gives one email "abc" and "p:123" gives one phone "123"; any other id gets a profile
         * with no content.
         */
        public void setProfileData(ThinProfileAndContactData data) {
            mData = data;
            mProfile = data.profile;

            if (mProfile == null && !hasGaiaId()) {
                mProfile = new OzProfilesSimpleprofile();
                mProfile.profileType = "USER";

                if (mPersonId.startsWith("e:")) {
                    mProfile.content = new OzProfilesCommoncontent();
                    mProfile.content.contacts = new OzProfilesContacts();
                    mProfile.content.contacts.email = new ArrayList<OzProfilesTaggedemail>();
                    OzProfilesTaggedemail contactEmail = new OzProfilesTaggedemail();
                    contactEmail.value = mPersonId.substring(2);
                    mProfile.content.contacts.email.add(contactEmail);

                } else if (mPersonId.startsWith("p:")) {
                    mProfile.content = new OzProfilesCommoncontent();
                    mProfile.content.contacts = new OzProfilesContacts();
                    mProfile.content.contacts.phone = new ArrayList<OzProfilesTaggedphone>();
                    OzProfilesTaggedphone contactPhone = new OzProfilesTaggedphone();
                    contactPhone.value = mPersonId.substring(2);
                    mProfile.content.contacts.phone.add(contactPhone);
                }
            }

            reloadProfile();
        }

        /**
         * Rebuilds the header texts and the whole row list. Rows are added in a fixed order:
         * header, connect actions, introduction, local page sections, contact info, personal, work
         * and education, places, links. The final pass then adjusts dividers.
         */
        public void reloadProfile() {
            if (mData == null || mProfile == null) {
                return;
            }

            String introduction = null;

            // A person without a gaia id is named from setDisplayName or a placeholder, and gets a
            // "not on" introduction that takes precedence over any profile introduction.
            if (EsPeopleData.extractGaiaId(mPersonId) == null) {
                mFullName = mDisplayName != null ? mDisplayName :
                        getString(R.string.profile_unknown_name);
                introduction = getString(R.string.profile_not_on_google_plus, mFullName);
            }

            // Users are named from their display name and pages from their local title or
            // nickname; with none of these the previous mFullName stays.
            if (mProfile.profileType != null) {
                if ("USER".equals(mProfile.profileType)) {
                    if (mProfile.user != null && mProfile.user.name != null) {
                        mFullName = mProfile.user.name.display;
                    }
                } else if ("PLUSPAGE".equals(mProfile.profileType)) {
                    if (mLocalPlusPage) {
                        mFullName = EsLocalPageData.getTitle(mProfile);
                    } else if (mProfile.content != null && mProfile.content.nickname != null) {
                        mFullName = mProfile.content.nickname.value;
                    }
                }
            }

            String tagLine = null;
            if (mProfile.content != null && mProfile.content.tagLine != null) {
                tagLine = mProfile.content.tagLine.value;
            }

            if (!TextUtils.isEmpty(tagLine)) {
                mTagLineView.setText(tagLine);
                mTagLineView.setVisibility(View.VISIBLE);
            } else {
                mTagLineView.setVisibility(View.GONE);
            }

            // Plus pages with no plus-ones keep the plus-one area's space (INVISIBLE), while
            // non-pages remove it (GONE). The by-me icon replaces the plain icon when the viewer
            // has plus-oned.
            if (mPlusPage) {
                if (mData.plusOneData != null && mData.plusOneData.getTotalPlusoneCount() > 0) {
                    TextView plusOneCount = (TextView) mPlusOneView.findViewById(R.id.plus_one_count);
                    plusOneCount.setText(PlusOneDataUtils.getShortPlusOnesString(mContext, mData.plusOneData));
                    View plusOneIcon = mPlusOneView.findViewById(R.id.plus_one_icon);
                    View plusOneByMeIcon = mPlusOneView.findViewById(R.id.plus_one_by_me_icon);
                    final boolean plusonedByMe = mData.plusOneData.getPlusonedByViewer();
                    plusOneIcon.setVisibility(plusonedByMe ? View.GONE : View.VISIBLE);
                    plusOneByMeIcon.setVisibility(plusonedByMe ? View.VISIBLE : View.GONE);
                    mPlusOneView.setVisibility(View.VISIBLE);
                } else {
                    mPlusOneView.setVisibility(View.INVISIBLE);
                }
            } else {
                mPlusOneView.setVisibility(View.GONE);
            }

            // Only local pages show an address in the header; the same address feeds the
            // directions URL in LocalActionsItem.
            String fullAddress = null;
            if (mLocalPlusPage) {
                fullAddress = EsLocalPageData.getFullAddress(mProfile);
                if (fullAddress != null) {
                    mAddressView.setText(fullAddress);
                    mAddressView.setVisibility(View.VISIBLE);
                } else {
                    mAddressView.setVisibility(View.GONE);
                }
            }

            // The header is always added first, so the list is never empty after a reload and the
            // last-row divider step below is safe.
            mItems.clear();

            mItems.add(new Header());

            // Connect actions appear only for other people of type "USER"; the TYPE_START_HANGOUT
            // action is added only when Hangout reports SUPPORTED.
            if (!isMyProfile() && "USER".equals(mProfile.profileType)) {
                mItems.add(new SectionHeader(R.string.profile_connect_label));
                mItems.add(new ActionItem(TYPE_START_CONVERSATION,
                        R.drawable.ic_nav_messenger, R.string.start_conversation_action_label));
                if (Hangout.getSupportedStatus(mContext, getAccount(), null) ==
                        Hangout.SupportStatus.SUPPORTED) {
                    mItems.add(new ActionItem(TYPE_START_HANGOUT,
                            R.drawable.ic_nav_start_new_hangout, R.string.start_hangout_action_label));
                }
            }

            // Introduction
            if (introduction == null && mProfile.content != null
                    && mProfile.content.introduction != null) {
                introduction = mProfile.content.introduction.value;
            }
            if (introduction != null && introduction.trim().length() != 0) {
                mItems.add(new SectionHeader(R.string.profile_section_introduction));
                mItems.add(new StringItem(TYPE_INTRODUCTION, introduction));
            }

            if (mLocalPlusPage) {
                // Header image
                if (mUnclaimedLocalPlusPage) {
                    // An unclaimed page hides the avatar action and, when present, shows its cover
                    // photo in the avatar view; onImageLoaded then hides the photo progress bar.
                    mHeaderView.findViewById(R.id.avatar_action).setVisibility(View.GONE);
                    String coverPhotoUrl = EsLocalPageData.getCoverPhotoUrl(mProfile);
                    if (!TextUtils.isEmpty(coverPhotoUrl)) {
                        EsImageView avatar = (EsImageView) mHeaderView.findViewById(R.id.avatar_view);
                        avatar.setOnImageLoadedListener(ProfileAboutFragment.this);
                        avatar.setUrl(coverPhotoUrl);
                    }
                }

                // Local page actions
                final String phoneNumber = EsLocalPageData.getPhoneNumber(mProfile);
                final String cid = EsLocalPageData.getCid(mProfile);

                // The actions row (map, directions, call) is always added for local pages and has
                // no section header.
                mItems.add(new LocalActionsItem(phoneNumber, mFullName, cid, fullAddress));

                final MapsPlacepageZagataspectratingsproto zagatEditorialRatings =
                        EsLocalPageData.getEditorialScores(mProfile);
                if (zagatEditorialRatings != null) {
                    mItems.add(new LocalEditorialReviewItem(zagatEditorialRatings,
                            EsLocalPageData.getZagatEditorialReviewText(mProfile),
                            EsLocalPageData.getPriceLabel(mProfile),
                            EsLocalPageData.getPriceValue(mProfile),
                            EsLocalPageData.getReviewCount(mProfile)));
                }

                final List<String> knownForTerms = EsLocalPageData.getKnownForTerms(mProfile);
                final String openingHoursSummary =
                        EsLocalPageData.getOpeningHoursSummary(mProfile);
                final String openingHoursFull =
                        EsLocalPageData.getOpeningHoursFull(mProfile);
                // The details section appears when there is a phone, at least one known-for term
                // or any opening hours.
                final boolean haveHours = !TextUtils.isEmpty(openingHoursSummary)
                        || !TextUtils.isEmpty(openingHoursFull);
                if (!TextUtils.isEmpty(phoneNumber)
                        || knownForTerms.size() > 0
                        || haveHours) {
                    mItems.add(new SectionHeader(R.string.profile_local_section_details));
                    mItems.add(new LocalDetailsItem(knownForTerms, phoneNumber,
                            openingHoursSummary, openingHoursFull));
                }

                // Website
                MapsPlacepageLink homepageLink = EsLocalPageData.getHomepageUrl(mProfile);
                // The homepage link is marked first, so on plus pages bindLinkView labels it as
                // the website.
                if (homepageLink != null && !TextUtils.isEmpty(homepageLink.url)) {
                    mItems.add(new SectionHeader(R.string.profile_section_links));
                    mItems.add(new LinkItem(homepageLink.url, homepageLink.text, true));
                }

                // User activity
                addCirclePlaceActivitySection(EsLocalPageData.getUserActivityStory(mProfile),
                        R.string.profile_local_section_your_activity);

                // Activity from circles
                addCirclePlaceActivitySection(EsLocalPageData.getCircleActivityStory(mProfile),
                        R.string.profile_local_section_activity_from_your_circles);

                // Local reviews section
                final MapsPlacepageGooglereviewsproto localGoogleReviewStory =
                        EsLocalPageData.getGoogleReviewStory(mProfile);
                // The first review row hides its top border; each later one shows it to separate
                // reviews.
                if (localGoogleReviewStory != null
                        && localGoogleReviewStory.review.size() > 0) {
                    mItems.add(new SectionHeader(R.string.profile_local_section_reviews));
                    boolean first = true;
                    for (MapsPlacepageGooglereviewproto review : localGoogleReviewStory.review) {
                        mItems.add(new LocalUserReviewItem(review, first));
                        first = false;
                    }
                }
            }

            boolean hasEmails = false;
            boolean hasPhones = false;
            boolean hasAddresses = false;

            // The contact header appears only if at least one of email, phone or address lists is
            // non-empty.
            OzProfilesContacts content = (mProfile.content == null)
                    ? null
                    : mProfile.content.contacts;
            if (content != null) {
                hasEmails = (content.email != null && !content.email.isEmpty());
                hasPhones = (content.phone != null && !content.phone.isEmpty());
                hasAddresses = (content.address != null && !content.address.isEmpty());
            }
            boolean hasContactInfo = hasEmails || hasPhones || hasAddresses;

            if (hasContactInfo) {
                mItems.add(new SectionHeader(R.string.profile_section_contact));
            }

            // Within each group only the first row shows the group icon and the last gets the long
            // divider. Example: two emails give the icon on the first and a long divider on the
            // second.
            if (hasEmails) {
                boolean firstItem = true;
                DataItem lastItem = null;
                for (OzProfilesTaggedemail email : content.email) {
                    lastItem = new DataItem(email);
                    lastItem.firstItem = firstItem;
                    firstItem = false;
                    mItems.add(lastItem);
                }

                if (lastItem != null) {
                    lastItem.showLongDivider = true;
                }
            }

            if (hasPhones) {
                boolean firstItem = true;
                DataItem lastItem = null;
                for (OzProfilesTaggedphone phone : content.phone) {
                    lastItem = new DataItem(phone);
                    lastItem.firstItem = firstItem;
                    firstItem = false;
                    mItems.add(lastItem);
                }

                if (lastItem != null) {
                    lastItem.showLongDivider = true;
                }
            }

            if (hasAddresses) {
                boolean firstItem = true;
                DataItem lastItem = null;
                for (OzProfilesTaggedaddress address : content.address) {
                    lastItem = new DataItem(address);
                    lastItem.firstItem = firstItem;
                    firstItem = false;
                    mItems.add(lastItem);
                }

                if (lastItem != null) {
                    lastItem.showLongDivider = true;
                }
            }

            // Gender "UNKNOWN" is not shown; any value other than MALE or FEMALE produces a row
            // with an empty string.
            boolean hasGender = mProfile.user != null && mProfile.user.gender != null
                    && mProfile.user.gender.value != null
                    && !mProfile.user.gender.value.equals("UNKNOWN");
            boolean hasBirthday = mProfile.user != null && mProfile.user.birthday != null
                    && mProfile.user.birthday.value != null;
            if ((hasGender || hasBirthday)) {
                mItems.add(new SectionHeader(R.string.profile_section_personal));
            }

            if (hasGender) {
                String gender = mProfile.user.gender.value;
                String genderString = "";
                if (gender.equals("MALE")) {
                    genderString = getResources().getString(R.string.profile_item_gender_male);
                } else if (gender.equals("FEMALE")) {
                    genderString = getResources().getString(R.string.profile_item_gender_female);
                }
                mItems.add(new StringItem(TYPE_GENDER, genderString));
            }

            if (hasBirthday) {
                String birthday = mProfile.user.birthday.value;
                if (birthday != null && birthday.trim().length() != 0) {
                    mItems.add(new StringItem(TYPE_BIRTHDAY, birthday));
                }
            }

            // Employers are joined with newlines, skipping null entries: [A, null, B] gives
            // "A\nB". An all-null list leaves employment null, so no row is added.
            String employment = null;
            if (mProfile.user != null && mProfile.user.employments != null &&
                    mProfile.user.employments.employment != null) {
                StringBuilder sb = new StringBuilder();
                for (OzProfilesEmployment employ : mProfile.user.employments.employment) {
                    if (employ.employer != null) {
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(employ.employer);
                    }
                }
                if (sb.length() != 0) {
                    employment = sb.toString();
                }
            }

            String education = null;
            if (mProfile.user != null && mProfile.user.educations != null &&
                    mProfile.user.educations.education != null) {
                StringBuilder sb = new StringBuilder();
                for (OzProfilesEducation edu : mProfile.user.educations.education) {
                    if (edu.school != null) {
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(edu.school);
                    }
                }
                if (sb.length() != 0) {
                    education = sb.toString();
                }
            }

            if (employment != null || education != null) {
                mItems.add(new SectionHeader(R.string.profile_section_work_education));
            }

            if (employment != null) {
                mItems.add(new StringItem(TYPE_EMPLOYMENT, employment));
            }

            if (education != null) {
                mItems.add(new StringItem(TYPE_EDUCATION, education));
            }

            // && binds tighter than ||, so this reads: a current location exists, or the
            // other-locations list is non-null and non-empty.
            boolean hasLocations = mProfile.user != null && mProfile.user.locations != null
                    && (mProfile.user.locations.currentLocation != null
                        || mProfile.user.locations.otherLocation != null
                        && !mProfile.user.locations.otherLocation.isEmpty());
            if (hasLocations) {
                mItems.add(new SectionHeader(R.string.profile_section_places));
                // The map row always comes first in the places section; blank addresses add no
                // row, and only the current location shows the icon.
                mItems.add(new PlacesMapItem());

                if (mProfile.user.locations.currentLocation != null) {
                    String currentAddress = mProfile.user.locations.currentLocation;
                    if (currentAddress.trim().length() != 0) {
                        mItems.add(new LocationItem(currentAddress, true));
                    }
                }

                if (mProfile.user.locations.otherLocation != null) {
                    for (String otherAddress : mProfile.user.locations.otherLocation) {
                        if (otherAddress.trim().length() != 0) {
                            mItems.add(new LocationItem(otherAddress, false));
                        }
                    }
                }
            }

            boolean hasLinks = mProfile.content != null && mProfile.content.links != null
                    && mProfile.content.links.link != null && !mProfile.content.links.link.isEmpty();
            // Links with a null URL are skipped, and "first" marks the first link actually added.
            if (hasLinks) {
                mItems.add(new SectionHeader(R.string.profile_section_links));
                boolean first = true;
                for (OzProfilesLink link : mProfile.content.links.link) {
                    if (link.url != null) {
                        mItems.add(new LinkItem(link.url, link.label, first));
                        first = false;
                    }
                }
            }

            // Any row directly above a section header, and the last row, lose their divider.
            // Example: [Header, Section, Action, Action, Section, String] clears it on Header, the
            // second Action and String.
            for (int i = 1; i < mItems.size(); i++) {
                if (mItems.get(i) instanceof SectionHeader) {
                    mItems.get(i - 1).showDivider = false;
                }
            }
            mItems.get(mItems.size() - 1).showDivider = false;

            notifyDataSetChanged();
        }

        /**
         * Skipped when there are no reviews (null or zero total) or no entries. Entries without a
         * review are passed over, and the section header is added only before the first entry that
         * has one, so an all-empty list adds no header.
         */
        private void addCirclePlaceActivitySection(MapsPlacepageCircleplaceactivityproto activity,
                int headerTextResource) {
            if (activity == null || activity.totalReviews == null
                    || activity.totalReviews == 0 || activity.activity == null) {
                return;
            }

            boolean first = true;
            for (MapsPlacepagePlaceactivitystreamentryproto entry : activity.activity) {
                if (entry.review == null) {
                    continue;
                }

                if (first) {
                    mItems.add(new SectionHeader(headerTextResource));
                }
                mItems.add(new LocalUserReviewItem(entry.review, first));
                first = false;
            }
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Covers view types 0 to 19, matching the TYPE_ constants.
         */
        @Override
        public int getViewTypeCount() {
            return 20;
        }

        /**
         * A DataItem holding any type other than tagged email, phone or address falls through to
         * the InternalError, as does any unlisted Item subclass.
         */
        @Override
        public int getItemViewType(int position) {
            Item item = mItems.get(position);
            if (item instanceof Header) {
                return TYPE_HEADER;
            } else if (item instanceof SectionHeader) {
                return TYPE_SECTION;
            } else if (item instanceof StringItem) {
                return ((StringItem) item).viewType;
            } else if (item instanceof ActionItem) {
                return ((ActionItem) item).viewType;
            } else if (item instanceof DataItem) {
                Object o = ((DataItem) item).value;
                if (o instanceof OzProfilesTaggedemail) {
                    return TYPE_EMAIL;
                } else if (o instanceof OzProfilesTaggedphone) {
                    return TYPE_PHONE;
                } else if (o instanceof OzProfilesTaggedaddress) {
                    return TYPE_ADDRESS;
                }
            } else if (item instanceof LocationItem) {
                return TYPE_LOCATION;
            } else if (item instanceof PlacesMapItem) {
                return TYPE_PLACES_MAP;
            } else if (item instanceof LocalActionsItem) {
                return TYPE_LOCAL_ACTIONS;
            } else if (item instanceof LocalEditorialReviewItem) {
                return TYPE_LOCAL_EDITORIAL_REVIEW;
            } else if (item instanceof LocalUserReviewItem) {
                return TYPE_LOCAL_USER_REVIEW;
            } else if (item instanceof LocalDetailsItem) {
                return TYPE_LOCAL_DETAILS;
            } else if (item instanceof LinkItem) {
                return TYPE_LINK;
            }

            throw new InternalError("Unsupported item type: " + item);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * The clickable types are exactly those getIntent builds intents for, so the list shows
         * press feedback only on actionable rows.
         */
        @Override
        public boolean isEnabled(int position) {
            switch (getItemViewType(position)) {
                case TYPE_EMAIL:
                case TYPE_PHONE:
                case TYPE_ADDRESS:
                case TYPE_LOCATION:
                case TYPE_LINK:
                case TYPE_START_CONVERSATION:
                case TYPE_START_HANGOUT:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * ListView recycles convertView per view type, so a reused view always has the layout
         * inflated for that same type. The header returns the shared view before the divider step.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            Item item = mItems.get(position);
            switch (getItemViewType(position)) {
                case TYPE_HEADER:
                    return mHeaderView;

                case TYPE_SECTION: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_section_header,
                                parent, false);
                    }

                    bindSectionHeader(view, (SectionHeader) item);
                    break;
                }

                case TYPE_EMAIL: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_two_line_with_icon,
                                parent, false);
                    }
                    bindEmailView(view, (DataItem) item);
                    break;
                }

                case TYPE_PHONE: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_phone,
                                parent, false);
                    }
                    bindPhoneView(view, (DataItem) item);
                    break;
                }

                case TYPE_ADDRESS: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_multi_line_with_icon,
                                parent, false);
                    }
                    bindAddressView(view, (DataItem) item);
                    break;
                }

                case TYPE_GENDER: {
                    view = getLabeledStringView(position, parent, view,
                            R.layout.profile_item_two_line, R.string.profile_item_gender,
                            (StringItem) item);
                    break;
                }

                case TYPE_BIRTHDAY: {
                    view = getLabeledStringView(position, parent, view,
                            R.layout.profile_item_two_line, R.string.profile_item_birthday,
                            (StringItem) item);
                    break;
                }

                case TYPE_EMPLOYMENT: {
                    view = getLabeledStringView(position, parent, view,
                            R.layout.profile_item_multi_line, R.string.profile_item_employment,
                            (StringItem) item);
                    break;
                }

                case TYPE_EDUCATION: {
                    view = getLabeledStringView(position, parent, view,
                            R.layout.profile_item_multi_line, R.string.profile_item_education,
                            (StringItem) item);
                    break;
                }

                case TYPE_INTRODUCTION: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_introduction,
                                parent, false);
                    }
                    bindIntroductionView(view, (StringItem) item);
                    break;
                }

                case TYPE_LOCATION: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_location, parent, false);
                    }
                    bindLocationView(view, (LocationItem) item);
                    break;
                }

                case TYPE_LINK: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_link, parent, false);
                    }
                    bindLinkView(view, (LinkItem) item);
                    break;
                }

                case TYPE_START_HANGOUT: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_one_line_with_icon,
                                parent, false);
                    }
                    bindConnectView(view, (ActionItem) item);
                    break;
                }

                case TYPE_START_CONVERSATION: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_one_line_with_icon,
                                parent, false);
                    }
                    bindConnectView(view, (ActionItem) item);
                    break;
                }

                case TYPE_INFO: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_one_line, parent, false);
                    }
                    bindInfoView(view, (StringItem) item);
                    break;
                }

                case TYPE_PLACES_MAP: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_places_map, parent, false);
                    }
                    bindPlacesMapView(view, (PlacesMapItem) item);
                    break;
                }

                case TYPE_LOCAL_ACTIONS: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_local_actions,
                                parent, false);
                    }
                    bindLocalActions(view, (LocalActionsItem) item);
                    break;
                }

                case TYPE_LOCAL_DETAILS: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_local_details,
                                parent, false);
                    }
                    bindLocalDetails(view, (LocalDetailsItem) item);
                    break;
                }

                case TYPE_LOCAL_EDITORIAL_REVIEW: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_local_zagat_editorial,
                                parent, false);
                    }
                    bindLocalEditorialReview(view, (LocalEditorialReviewItem) item);
                    break;
                }

                case TYPE_LOCAL_USER_REVIEW: {
                    if (view == null) {
                        view = mInflater.inflate(R.layout.profile_item_local_user_review,
                                parent, false);
                    }
                    bindLocalUserReview(view, (LocalUserReviewItem) item);
                    break;
                }
            }

            // Layouts that include a divider view show it according to the flag set by the divider
            // pass in reloadProfile.
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                divider.setVisibility(item.showDivider ? View.VISIBLE : View.INVISIBLE);
            }

            return view;
        }

        private void bindSectionHeader(View view, SectionHeader sectionHeader) {
            ((SectionHeaderView) view).setText(sectionHeader.resourceId);
            view.setContentDescription(getString(sectionHeader.resourceId));
        }

        /**
         * Parses the introduction as HTML with IntroductionTagHandler, trims whitespace from both
         * ends of the result one character at a time, and sets LinkMovementMethod once so links in
         * the text can be tapped.
         */
        private void bindIntroductionView(View view, StringItem item) {
            TextView textView = (TextView) view;

            Spanned spanned = Html.fromHtml(item.value, null, new IntroductionTagHandler());

            // Trim leading and trailing whitespace
            while (spanned.length() > 0
                    && Character.isWhitespace(spanned.charAt(0))) {
                spanned = (Spanned) spanned.subSequence(1, spanned.length());
            }
            while (spanned.length() > 0
                    && Character.isWhitespace(spanned.charAt(spanned.length() - 1))) {
                spanned = (Spanned) spanned.subSequence(0, spanned.length() - 1);
            }

            textView.setText(spanned);
            textView.setContentDescription(spanned);

            MovementMethod mm = textView.getMovementMethod();
            if ((mm == null) || !(mm instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        private void bindConnectView(View view, ActionItem item) {
            ((ImageView) view.findViewById(android.R.id.icon)).setImageResource(item.iconValue);
            ((TextView) view.findViewById(android.R.id.text1)).setText(item.labelValue);
        }

        private void bindInfoView(View view, StringItem item) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(item.value);
        }

        /**
         * Plus pages always use the generic email label; users get a label from the email's tag,
         * with the generic one as fallback.
         */
        private void bindEmailView(View view, DataItem item) {
            OzProfilesTaggedemail taggedEmail = (OzProfilesTaggedemail) item.value;
            String typeString;
            if (mPlusPage) {
                typeString = getString(R.string.profile_item_email);
            } else {
                typeString = EsPeopleData.getStringForEmailType(mContext, taggedEmail.tag);
                if (typeString == null) {
                    typeString = getString(R.string.profile_item_email);
                }
            }

            bindDataView(view, item, R.drawable.profile_email, taggedEmail.value, typeString);
        }

        /**
         * The displayed number is formatted for reading, while the text button's tag keeps the raw
         * value for the sms: URI built in onClick.
         */
        private void bindPhoneView(View view, DataItem item) {
            OzProfilesTaggedphone taggedPhone = (OzProfilesTaggedphone) item.value;
            String phoneNumber = taggedPhone.value;
            phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);

            String typeString;
            if (mPlusPage) {
                typeString = EsPeopleData.getStringForPlusPagePhoneType(mContext, taggedPhone.tag);
            } else {
                typeString = EsPeopleData.getStringForPhoneType(mContext, taggedPhone.tag);
            }
            if (typeString == null) {
                typeString = getString(R.string.profile_item_phone);
            }

            bindDataView(view, item, R.drawable.profile_phone, phoneNumber, typeString);

            View sendSmsButton = view.findViewById(R.id.send_text_button);
            View divider = view.findViewById(R.id.vertical_divider);

            if (isSmsIntentRegistered()) {
                sendSmsButton.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);

                String value = taggedPhone.value;

                sendSmsButton.setTag(value);
                sendSmsButton.setOnClickListener(ProfileAboutFragment.this);
                sendSmsButton.setContentDescription(value);
            } else {
                sendSmsButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }

        private void bindAddressView(View view, DataItem item) {
            OzProfilesTaggedaddress taggedAddress = (OzProfilesTaggedaddress) item.value;
            String typeString;
            if (mPlusPage) {
                typeString = getString(R.string.profile_item_address);
            } else {
                typeString = EsPeopleData.getStringForAddress(mContext, taggedAddress.tag);
                if (typeString == null) {
                    typeString = getString(R.string.profile_item_address);
                }
            }

            bindDataView(view, item, R.drawable.profile_address, taggedAddress.value,
                    typeString);
        }

        /**
         * Only the first row of a group shows the icon. When the row keeps its divider,
         * showLongDivider picks between the long and the short divider.
         */
        protected void bindDataView(View view, DataItem item, int iconResourceId,
                CharSequence value, CharSequence label) {
            ImageView iconView = (ImageView) view.findViewById(android.R.id.icon);
            if (item.firstItem) {
                iconView.setImageResource(iconResourceId);
            } else {
                iconView.setImageDrawable(null);
            }

            TextView textView1 = (TextView) view.findViewById(android.R.id.text1);
            textView1.setText(value);

            TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
            // Labels show in upper case, while the content description uses the label as given.
            textView2.setText(label.toString().toUpperCase());

            setupContentDescription(view, value, label);

            if (item.showDivider) {
                view.findViewById(R.id.shortDivider)
                        .setVisibility(item.showLongDivider ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.longDivider)
                        .setVisibility(item.showLongDivider ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Shared by the gender, birthday, employment and education rows, which differ only in
         * layout and label.
         */
        private View getLabeledStringView(int position, ViewGroup parent, View convertView,
                int layoutId, int labelResourceId, StringItem item) {
            View view = convertView;
            if (view == null) {
                view = mInflater.inflate(layoutId, parent, false);
            }
            TextView textView1 = (TextView) view.findViewById(android.R.id.text1);
            textView1.setText(item.value);

            TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
            textView2.setText(getString(labelResourceId).toUpperCase());

            setupContentDescription(view, item.value, getString(labelResourceId));
            return view;
        }

        /**
         * Only the current location shows the icon; INVISIBLE keeps the text aligned with the
         * other rows.
         */
        private void bindLocationView(View view, LocationItem item) {
            ((ImageView) view.findViewById(android.R.id.icon))
                    .setVisibility(item.current ? View.VISIBLE : View.INVISIBLE);
            ((TextView) view.findViewById(android.R.id.text1)).setText(item.address);
            view.setContentDescription(item.address);
        }

        /**
         * The bitmap is null until the map loader finishes; the loader's notifyDataSetChanged then
         * rebinds this row.
         */
        public void bindPlacesMapView(View view, PlacesMapItem placesMapItem) {
            ImageView mapImage = (ImageView) view.findViewById(R.id.map);
            mapImage.setImageBitmap(mPlacesMapBitmap);
        }

        /**
         * Looks up the favicon by the URL's host and decodes it on every bind; with no stored
         * bytes the icon is cleared. The "website" label shows only on the first link of a plus
         * page.
         */
        private void bindLinkView(View view, LinkItem item) {
            String domain = Uri.parse(item.url).getHost();
            Bitmap favicon = null;
            if (mFavicons != null) {
                byte[] faviconBytes = mFavicons.get(domain);
                if (faviconBytes != null) {
                    favicon = ImageUtils.decodeByteArray(faviconBytes, 0,
                            faviconBytes.length);
                }
            }

            ImageView iconView = (ImageView) view.findViewById(android.R.id.icon);
            iconView.setImageBitmap(favicon);

            TextView textView1 = (TextView) view.findViewById(android.R.id.text1);
            textView1.setText(item.label);

            TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
            if (mPlusPage && item.firstItem) {
                String typeString = getString(R.string.profile_item_website);

                textView2.setVisibility(View.VISIBLE);
                textView2.setText(typeString.toUpperCase());
                setupContentDescription(view, item.label, typeString);
            } else {
                textView2.setVisibility(View.GONE);
                view.setContentDescription(item.label);
            }
        }

        /**
         * Map and directions URLs come from MapUtils and are stored as view tags for onClick; the
         * call button and its divider show only when there is a phone number.
         */
        private void bindLocalActions(View view, LocalActionsItem item) {
            final String mapUrl = MapUtils.buildMapUrl(item.title, item.mapsCid);
            final String directionsUrl = MapUtils.buildDirectionsUrl(item.title, item.address);

            final View mapButton = view.findViewById(R.id.map_button);
            final View getDirectionsButton = view.findViewById(R.id.directions_button);

            final View verticalDividerCall = view.findViewById(R.id.vertical_divider_call);
            final View callButton = view.findViewById(R.id.call_button);

            mapButton.setTag(mapUrl);
            mapButton.setOnClickListener(ProfileAboutFragment.this);

            getDirectionsButton.setTag(directionsUrl);
            getDirectionsButton.setOnClickListener(ProfileAboutFragment.this);

            if (!TextUtils.isEmpty(item.phone)) {
                verticalDividerCall.setVisibility(View.VISIBLE);
                callButton.setVisibility(View.VISIBLE);
                callButton.setTag(item.phone);
                callButton.setOnClickListener(ProfileAboutFragment.this);
            } else {
                verticalDividerCall.setVisibility(View.GONE);
                callButton.setVisibility(View.GONE);
            }
        }

        /**
         * Fills up to four rating rows: aspect ratings first, then the price in the next free row
         * if rated and both price label and value exist. Example: two aspects with price label and
         * value show rows 1 to 3 and hide row 4 and the separate price line.
         */
        private void bindLocalEditorialReview(View view, LocalEditorialReviewItem item) {
            final boolean zagatRated = EsLocalPageData.isZagatRated(item.scores);
            final int numZagatRatings = item.scores.aspectRating.size();

            final View zagatLogo = view.findViewById(R.id.zagat_logo);
            final View userRatedLogo = view.findViewById(R.id.user_rated_logo);
            final View[] ratingItems = new View[] {
                    view.findViewById(R.id.rating_item_1),
                    view.findViewById(R.id.rating_item_2),
                    view.findViewById(R.id.rating_item_3),
                    view.findViewById(R.id.rating_item_4),
            };

            final TextView zagatEditorialText =
                    (TextView) view.findViewById(R.id.zagat_editorial_text);
            final TextView reviewCountAndPrice =
                    (TextView) view.findViewById(R.id.review_count_and_price);

            if (zagatRated) {
                zagatLogo.setVisibility(View.VISIBLE);
                userRatedLogo.setVisibility(View.GONE);
            } else {
                zagatLogo.setVisibility(View.GONE);
                userRatedLogo.setVisibility(View.VISIBLE);
            }

            // Up to four rating rows: the aspect ratings, then the price if a row is left.
            for (int i = 0; i < 4; ++i) {
                if (i < numZagatRatings) {
                    ratingItems[i].setVisibility(View.VISIBLE);
                    ((TextView) ratingItems[i].findViewById(R.id.rating_label)).setText(
                            item.scores.aspectRating.get(i).labelDisplay);
                    ((TextView) ratingItems[i].findViewById(R.id.rating_value)).setText(
                            item.scores.aspectRating.get(i).valueDisplay);
                } else if (i == numZagatRatings && zagatRated && item.priceLabel != null
                        && item.priceValue != null) {
                    ratingItems[i].setVisibility(View.VISIBLE);
                    ((TextView) ratingItems[i].findViewById(R.id.rating_label)).setText(
                            item.priceLabel);
                    ((TextView) ratingItems[i].findViewById(R.id.rating_value)).setText(
                            item.priceValue);
                } else {
                    ratingItems[i].setVisibility(View.GONE);
                }
            }

            // Set up the review count + price lines (we may hide or show depending
            // on which type of review and what data we have)
            final boolean havePriceValue = item.priceValue != null;
            final boolean havePriceLabel = item.priceLabel != null;
            final boolean havePriceValueButNoLabel = havePriceValue && !havePriceLabel;
            if (zagatRated && havePriceValue && havePriceLabel) {
                // The price belongs with the rating rows, so don't show it here.
                reviewCountAndPrice.setVisibility(View.GONE);
            } else if (zagatRated && havePriceValueButNoLabel) {
                // Show price, but no review count
                reviewCountAndPrice.setVisibility(View.VISIBLE);
                reviewCountAndPrice.setText(item.priceValue);
            } else if (!zagatRated && (item.reviewCount > 0 || havePriceValueButNoLabel)) {
                StringBuilder textBuilder = new StringBuilder();
                if (item.reviewCount > 0) {
                    textBuilder.append(mContext.getResources().getQuantityString(
                            R.plurals.profile_local_review_count, item.reviewCount,
                            item.reviewCount));
                }
                if (havePriceValueButNoLabel) {
                    if (textBuilder.length() > 0) {
                        textBuilder.append(" \u00b7 ");
                    }
                    textBuilder.append(item.priceValue);
                }
                reviewCountAndPrice.setVisibility(View.VISIBLE);
                reviewCountAndPrice.setText(textBuilder.toString());
            } else {
                // We have nothing to display...
                reviewCountAndPrice.setVisibility(View.GONE);
            }

            // if there's an editorial review, display it
            if (!TextUtils.isEmpty(item.editorialText)) {
                zagatEditorialText.setVisibility(View.VISIBLE);

                SpannableStringBuilder style = new SpannableStringBuilder();
                SpannableUtils.appendWithSpan(style,
                        mContext.getString(R.string.profile_local_from_zagat),
                        new TextAppearanceSpan(mContext, R.style.ProfileLocalEditorialRating_FromZagat));
                style.append(" ").append(item.editorialText);
                zagatEditorialText.setText(style);
            } else {
                zagatEditorialText.setVisibility(View.GONE);
            }

            // hook up for clicking on the explanation
            View zagatExplanation = view.findViewById(R.id.zagat_explanation);
            zagatExplanation.setOnClickListener(ProfileAboutFragment.this);
        }

        /**
         * Binds one user review: border, author avatar and name, date, aspect ratings and text,
         * each hidden when its data is missing.
         */
        private void bindLocalUserReview(View view, LocalUserReviewItem item) {
            final View topBorder = view.findViewById(R.id.top_border);
            final AvatarView authorAvatar = (AvatarView) view.findViewById(R.id.author_avatar);
            final TextView authorName = (TextView) view.findViewById(R.id.author_name);
            final TextView publishDate = (TextView) view.findViewById(R.id.publish_date);
            final TextView reviewText = (TextView) view.findViewById(R.id.review_text);
            final TextView ratingAspects = (TextView) view.findViewById(R.id.rating_aspects);

            if (item.firstReview) {
                topBorder.setVisibility(View.GONE);
            } else {
                topBorder.setVisibility(View.VISIBLE);
            }

            // The avatar is clickable only with an author profile id; onClick then opens that
            // profile through the AvatarView branch.
            if (item.review.author != null) {
                if (!TextUtils.isEmpty(item.review.author.profileId)) {
                    authorAvatar.setGaiaId(item.review.author.profileId);
                    authorAvatar.setOnClickListener(ProfileAboutFragment.this);
                } else {
                    authorAvatar.setGaiaId(null);
                    authorAvatar.setOnClickListener(null);
                }
                if (item.review.author.profileLink != null
                        && !TextUtils.isEmpty(item.review.author.profileLink.text)) {
                    authorName.setVisibility(View.VISIBLE);
                    authorName.setText(item.review.author.profileLink.text);
                } else {
                    authorName.setVisibility(View.GONE);
                }
            } else {
                authorName.setVisibility(View.GONE);
                authorAvatar.setGaiaId(null);
                authorAvatar.setOnClickListener(null);
            }

            if (!TextUtils.isEmpty(item.review.publishDate)) {
                publishDate.setVisibility(View.VISIBLE);
                publishDate.setText(item.review.publishDate);
            } else {
                publishDate.setVisibility(View.GONE);
            }

            // Each aspect with both a label and a value becomes "label value / 3" with its own
            // styles, two spaces between aspects; if none qualify the line is hidden.
            final List<MapsPlacepageZagataspectratingproto> reviewAspects =
                    EsLocalPageData.getAspectRatings(item.review);
            if (reviewAspects != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int j = 0; j < reviewAspects.size(); ++j) {
                    MapsPlacepageZagataspectratingproto aspect = reviewAspects.get(j);
                    if (TextUtils.isEmpty(aspect.labelDisplay)
                            || TextUtils.isEmpty(aspect.valueDisplay)) {
                        continue;
                    }

                    SpannableUtils.appendWithSpan(builder, aspect.labelDisplay,
                            new TextAppearanceSpan(mContext, R.style.ProfileLocalUserRating_AspectLabel));
                    builder.append("\u00a0"); // Non-breaking space (so the text + out-of-3 don't wrap)
                    SpannableUtils.appendWithSpan(builder, aspect.valueDisplay,
                            new TextAppearanceSpan(mContext, R.style.ProfileLocalUserRating_AspectValue));
                    SpannableUtils.appendWithSpan(builder,
                            "\u00a0/\u00a03", new TextAppearanceSpan(mContext,
                            R.style.ProfileLocalUserRating_AspectExplanation));
                    if (j != reviewAspects.size() - 1) {
                        builder.append("  ");
                    }
                }

                if (builder.length() > 0) {
                    ratingAspects.setVisibility(View.VISIBLE);
                    ratingAspects.setText(builder);
                } else {
                    ratingAspects.setVisibility(View.GONE);
                }
            } else {
                ratingAspects.setVisibility(View.GONE);
            }

            // The full text is preferred, with the snippet as fallback.
            String fullText;
            if (!TextUtils.isEmpty(item.review.fullText)) {
                fullText = item.review.fullText;
            } else {
                fullText = item.review.snippet;
            }
            if (!TextUtils.isEmpty(fullText)) {
                reviewText.setVisibility(View.VISIBLE);
                // non-greedy in case there's more than one tag
                String stripped = fullText.replaceAll("\\<.*?>","");
                reviewText.setText(stripped);
            } else {
                reviewText.setVisibility(View.GONE);
            }
        }

        /**
         * Known-for terms are joined with " · ", skipping empty ones; full opening hours are
         * preferred over the summary, and each row hides when it has nothing.
         */
        private void bindLocalDetails(View view, LocalDetailsItem item) {
            final View knownForTermsRow = view.findViewById(R.id.known_for_terms_row);
            final View phoneRow = view.findViewById(R.id.phone_row);
            final View openHoursRow = view.findViewById(R.id.open_hours_row);

            final StringBuilder knownForTermsBuilder = new StringBuilder();
            if (!item.knownForTerms.isEmpty()) {
                boolean first = true;
                for (String term : item.knownForTerms) {
                    if (TextUtils.isEmpty(term)) {
                        continue;
                    }

                    if (!first) {
                        knownForTermsBuilder.append(" \u00b7 ");
                    }
                    first = false;
                    knownForTermsBuilder.append(term);
                }
            }

            if (knownForTermsBuilder.length() > 0) {
                knownForTermsRow.setVisibility(View.VISIBLE);
                final TextView knownForTermsText = (TextView) knownForTermsRow.findViewById(
                        R.id.known_for_terms_value);
                knownForTermsText.setText(knownForTermsBuilder);
            } else {
                knownForTermsRow.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.phone)) {
                phoneRow.setVisibility(View.VISIBLE);

                final TextView phoneText = (TextView) phoneRow.findViewById(R.id.phone_value);
                phoneText.setText(item.phone);
            } else {
                phoneRow.setVisibility(View.GONE);
            }

            final String openHours;
            if (!TextUtils.isEmpty(item.openingHoursFull)) {
                openHours = item.openingHoursFull;
            } else {
                openHours = item.openingHoursSummary;
            }
            if (!TextUtils.isEmpty(openHours)) {
                openHoursRow.setVisibility(View.VISIBLE);
                final TextView openHoursText = (TextView) openHoursRow.findViewById(
                        R.id.open_hours_value);
                openHoursText.setText(openHours);
            } else {
                openHoursRow.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the intent for a clickable row or null. Email rows take the first RFC 822 token
         * and fill in mFullName when it has no name, so "abc" with name "Ann" becomes a mailto for
         * "Ann <abc>" in encoded form.
         */
        public Intent getIntent(int position) {
            Intent intent;
            switch (getItemViewType(position)) {
                case TYPE_EMAIL: {
                    final OzProfilesTaggedemail contactEmail =
                            (OzProfilesTaggedemail) ((DataItem) mItems.get(position)).value;
                    Rfc822Token[] recipients = (contactEmail == null)
                            ? null
                            : Rfc822Tokenizer.tokenize(contactEmail.value);
                    if (recipients != null && recipients.length > 0) {
                        Rfc822Token displayRecipient = recipients[0];
                        if (TextUtils.isEmpty(displayRecipient.getName())
                                && !TextUtils.isEmpty(mFullName)) {
                            displayRecipient.setName(mFullName);
                        }
                        intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse("mailto:" + Uri.encode(displayRecipient.toString())));
                        return intent;
                    }
                    break;
                }

                case TYPE_PHONE: {
                    final OzProfilesTaggedphone contactPhone =
                            (OzProfilesTaggedphone) ((DataItem) mItems.get(position)).value;
                    if (!TextUtils.isEmpty(contactPhone.value)) {
                        intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + Uri.encode(contactPhone.value)));
                        return intent;
                    }
                    break;
                }

                // geo:0,0 with a q= parameter asks a maps app to search the encoded address rather
                // than open fixed coordinates.
                case TYPE_ADDRESS: {
                    final OzProfilesTaggedaddress contactAddress =
                            (OzProfilesTaggedaddress) ((DataItem) mItems.get(position)).value;
                    if (!TextUtils.isEmpty(contactAddress.value)) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("geo:0,0?q=" + Uri.encode(contactAddress.value)));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        return intent;
                    }
                    break;
                }

                case TYPE_LOCATION: {
                    final LocationItem location = (LocationItem) mItems.get(position);
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("geo:0,0?q=" + Uri.encode(location.address)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    return intent;
                }

                case TYPE_LINK: {
                    final LinkItem item = ((LinkItem) mItems.get(position));
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    return intent;
                }

                // The conversation target is an email for "e:" ids and a gaia id otherwise; with
                // neither, no intent is built.
                case TYPE_START_CONVERSATION: {
                    Data.Audience.Builder audience = Data.Audience.newBuilder();
                    Data.Person.Builder targetPerson = Data.Person.newBuilder().setName(mFullName);
                    if (mPersonId.startsWith("e:")) {
                        targetPerson.setEmail(mPersonId.substring("e:".length()));
                    } else {
                        final String gaiaId = EsPeopleData.extractGaiaId(mPersonId);
                        if (gaiaId == null) {
                            return null;
                        }
                        targetPerson.setFocusObfuscatedId(gaiaId);
                    }
                    audience.addUser(targetPerson);

                    intent = Intents.getNewConversationActivityIntent(mContext, getAccount(),
                            audience.build());
                    return intent;
                }

                // Builds the audience the same way as for a conversation and passes it to the new
                // hangout intent.
                case TYPE_START_HANGOUT: {
                    Data.Audience.Builder audience = Data.Audience.newBuilder();
                    Data.Person.Builder targetPerson = Data.Person.newBuilder().setName(mFullName);
                    if (mPersonId.startsWith("e:")) {
                        targetPerson.setEmail(mPersonId.substring("e:".length()));
                    } else {
                        final String gaiaId = EsPeopleData.extractGaiaId(mPersonId);
                        if (gaiaId == null) {
                            return null;
                        }
                        targetPerson.setFocusObfuscatedId(gaiaId);
                    }
                    audience.addUser(targetPerson);

                    intent = Intents.getNewHangoutActivityIntent(mContext, getAccount(), true,
                        audience.build());
                    return intent;
                }
            }

            return null;
        }

        /**
         * Joins label then value with a space, skipping empty parts: label "Home" and value "123"
         * give "Home 123".
         */
        private void setupContentDescription(View view, CharSequence text1, CharSequence text2) {
            StringBuilder contentDescription = new StringBuilder();
            if (text2 != null && text2.length() > 0) {
                contentDescription.append(text2);
                contentDescription.append(" ");
            }
            if (text1 != null && text1.length() > 0) {
                contentDescription.append(text1);
            }

            view.setContentDescription(contentDescription.toString());
        }

    }

    /**
     * {@link Html.TagHandler} implementation to recognize "ul", "ol", "li" HTML tags
     * in profile text.
     */
    public class IntroductionTagHandler extends unnamed.HtmlTagHandler {
    }

    /**
     * Every row starts with a divider; the pass at the end of reloadProfile clears it where a
     * section header follows and on the last row.
     */
    private static class Item {
        boolean showDivider = true;
    }

    private static class Header extends Item {
    }

    private static class SectionHeader extends Item {
        final int resourceId;

        public SectionHeader(int resourceId) {
            this.resourceId = resourceId;
        }
    }

    /**
     * The value is a tagged email, phone or address; its class picks the view type. firstItem and
     * showLongDivider are set while the group is built.
     */
    private static class DataItem extends Item {
        final Object value;
        boolean firstItem;
        boolean showLongDivider;

        public DataItem(Object value) {
            this.value = value;
        }
    }

    /**
     * firstItem marks the first link added in its section, which drives the website label on plus
     * pages.
     */
    private static class LinkItem extends Item {
        final String url;
        final String label;
        final boolean firstItem;

        public LinkItem(String url, String label, boolean firstItem) {
            this.url = url;
            this.label = label;
            this.firstItem = firstItem;
        }
    }

    /**
     * viewType is TYPE_START_CONVERSATION or TYPE_START_HANGOUT; icon and label are resource ids.
     */
    private static class ActionItem extends Item {
        final int viewType;
        final int iconValue;
        final int labelValue;

        public ActionItem(int viewType, int iconValue, int labelValue) {
            this.viewType = viewType;
            this.iconValue = iconValue;
            this.labelValue = labelValue;
        }
    }

    /**
     * viewType selects the layout and label in getView, such as TYPE_INTRODUCTION, TYPE_GENDER or
     * TYPE_EMPLOYMENT.
     */
    private static class StringItem extends Item {
        final int viewType;
        final String value;

        public StringItem(int viewType, String value) {
            this.viewType = viewType;
            this.value = value;
        }
    }

    /**
     * Holds no data; the map bitmap comes from the fragment's mPlacesMapBitmap when bound.
     */
    private static class PlacesMapItem extends Item {

    }

    /**
     * current is true only for the profile's current location, which shows the location icon.
     */
    private static class LocationItem extends Item {
        final String address;
        final boolean current;

        public LocationItem(String address, boolean current) {
            this.address = address;
            this.current = current;
        }
    }

    /**
     * phone may be null or empty, which hides the call button; title and mapsCid build the map URL
     * and title and address build the directions URL.
     */
    private static class LocalActionsItem extends Item {
        final String phone;
        final String title;
        final String mapsCid;
        final String address;

        public LocalActionsItem(String phone, String title, String mapsCid, String address) {
            this.phone = phone;
            this.title = title;
            this.mapsCid = mapsCid;
            this.address = address;
        }
    }

    /**
     * Any field may be empty; bindLocalDetails hides the matching row.
     */
    private static class LocalDetailsItem extends Item {
        final String phone;
        final List<String> knownForTerms;
        final String openingHoursSummary;
        final String openingHoursFull;

        public LocalDetailsItem(List<String> knownForTerms, String phone,
                String openingHoursSummary, String openingHoursFull) {
            this.phone = phone;
            this.knownForTerms = knownForTerms;
            this.openingHoursSummary = openingHoursSummary;
            this.openingHoursFull = openingHoursFull;
        }
    }

    /**
     * scores fill the rating rows; the price fields and reviewCount feed both the rating rows and
     * the count-and-price line.
     */
    private static class LocalEditorialReviewItem extends Item {
        final MapsPlacepageZagataspectratingsproto scores;
        final String editorialText;
        final String priceLabel;
        final String priceValue;
        final int reviewCount;

        public LocalEditorialReviewItem(MapsPlacepageZagataspectratingsproto scores,
                String editorialText, String priceLabel, String priceValue, int reviewCount) {
            this.scores = scores;
            this.editorialText = editorialText;
            this.priceLabel = priceLabel;
            this.priceValue = priceValue;
            this.reviewCount = reviewCount;
        }
    }

    /**
     * firstReview hides the top border so the first review sits directly under its section header.
     */
    private static class LocalUserReviewItem extends Item {
        final MapsPlacepageGooglereviewproto review;
        final boolean firstReview;

        public LocalUserReviewItem(MapsPlacepageGooglereviewproto review, boolean firstReview) {
            super();
            this.review = review;
            this.firstReview = firstReview;
        }
    }
}
