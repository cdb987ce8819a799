/*
 * Runs the compose-and-share screen: it reads the account and share extras from the fragment
 * arguments, fills in missing pieces with loaders, lets the user edit the post, and submits it
 * through EsService. Three loader paths run in the background and write into shared fields. One
 * resolves the incoming media refs into the gallery, one fetches a URL preview, and one chains
 * from the saved platform audience to the account's default audience. Child activities for the
 * camera, photo picker, audience editor and location chooser return in onActivityResult, which
 * only stashes their results in the mResult fields; onResume then applies them to the views. A
 * post's request id is kept in mPendingPostId until handlePostResult sees the matching result,
 * either from the service listener or by polling in onResume. Everything needed to rebuild the
 * screen is saved under the key constants and read back in onCreate.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.AnalyticsClock;
import com.google.android.apps.plus.analytics.AnalyticsInfo;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.InstrumentedActivity;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.api.MediaRef.MediaType;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsApiProvider;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsPlatformData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.LocationController;
import com.google.android.apps.plus.phone.ShareActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.GalleryUtils;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.InsertCameraPhotoDialogDisplayer;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.apps.plus.util.PeopleUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.views.ActivityPreviewViewFactory;
import com.google.android.apps.plus.views.AudienceView;
import com.google.android.apps.plus.views.AvatarView;
import com.google.android.apps.plus.views.CompoundImageButton;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.android.apps.plus.views.MentionSpan;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data.Audience;
import com.google.wireless.tacotruck.proto.Data.Circle;
import com.google.wireless.tacotruck.proto.Data.Person;
import com.google.wireless.tacotruck.proto.Data.Point;
import com.google.wireless.tacotruck.proto.Data.ReverseGeocode;
import com.google.wireless.tacotruck.proto.Logging.Targets;
import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

/**
 * Implements the alert dialog listener so that the discard confirmation, shown with the tag
 * "quit", reports its button clicks back here.
 */
public class ShareFragment extends Fragment
        implements AlertFragmentDialog.AlertDialogListener {
    private static final String TAG = "ShareFragment";

    /** Maximum number of media refs that can be shared at a time */
    private static final int MAX_PHOTOS = 250;

    /**
     * Read from the "account" argument in every onCreate; every loader, service call and analytics
     * event here uses it.
     */
    private EsAccount mAccount;
    /**
     * Request id returned by EsService.postActivity. It is non-null only while a post is in
     * flight, which makes post() refuse a second submit. It survives recreation through
     * POST_REQUEST_ID.
     */
    private Integer mPendingPostId;

    /**
     * Media currently attached to the post and shown in the gallery. addToMediaGallery and
     * removeFromMediaGallery change this list and the gallery views together so the two stay in
     * step.
     */
    private ArrayList<MediaRef> mAttachmentRefs;

    /**
     * The incoming EXTRA_TEXT. It seeds the comment box on first creation and is the baseline
     * hasContent compares against. It is set to null when the text held nothing but the detected
     * URL.
     */
    private String mOriginalText;
    /**
     * URL to preview and post. It comes from the "url" argument, or from the first web link
     * Linkify finds in the incoming text.
     */
    private String mUrl;
    /**
     * Optional caller-supplied message; updateViews shows it with a separator when non-null.
     */
    private String mFooterMessage;

    /**
     * Short audience description computed by setAudience; in this class it is read only by the
     * debug log.
     */
    private String mAudienceDisplay;

    /**
     * Set when EXTRA_STREAM media is being resolved. While it is set, onCreate does not scan the
     * text for a URL and onCreateView does not request a URL preview.
     */
    private boolean mLoadingMediaAttachments;
    /**
     * True from starting the URL_PREVIEW loader until that loader first finishes. Meanwhile post()
     * returns false, the progress view stays visible, and updateBottomActionBar treats it as a
     * preview.
     */
    private boolean mLoadingUrlPreview;
    /**
     * Set only when no audience argument was given and the platform audience loader started; it
     * just picks the "loading" hint in onCreateView.
     */
    private boolean mLoadingAudience;
    /**
     * Set by the location chooser result when it returns OK without a location; onResume consumes
     * it to clear the location and uncheck the toggle.
     */
    private boolean mRemoveLocation;

    // Generated id for this activity.
    private String mActivityId;

    /**
     * Raw fix from the location listener. It is given to a new LocationController as its starting
     * point, saved across recreation, and cleared when the toggle is turned off.
     */
    private Location mProviderLocation;
    private CompoundImageButton mLocationToggleButton;
    /**
     * Non-null only while listening for a fix: addLocationListener creates it and
     * removeLocationListener releases it and sets it back to null.
     */
    private LocationController mLocationController;

    /**
     * Keys of the saved-state bundle. onSaveInstanceState writes most of them only when their
     * value is non-null; ACTIVITY_ID and LOADING_ATTACHMENTS are always written. onCreate reads
     * each one back only if it is present.
     */
    private static final String LOCATION = "location";
    private static final String PROVIDER_LOCATION = "prov_location";
    private static final String POST_REQUEST_ID = "pending_request_id";
    private static final String ATTACHMENTS_LIST = "l_attachments";
    private static final String ACTIVITY_ID = "activity_id";
    private static final String PREVIEW_RESULT = "preview_result";
    private static final String API_INFO = "api_info";
    private static final String LOADING_ATTACHMENTS = "loading_attachments";
    private static final String FOOTER = "footer";
    private static final String URL = "url";
    private static final String TEXT = "text";
    private static final String INSERT_CAMERA_PHOTO_REQ_ID = "insert_camera_photo_req_id";

    // Views
    private AudienceView mAudienceView;
    /**
     * Progress view shown while the URL preview is loading; it is hidden when the preview loader
     * finishes or resets.
     */
    private View mLoadingView;
    private MediaGallery mMediaGallery;
    /**
     * Set to null in onDestroyView after destroy(), so it is only usable between onCreateView and
     * onDestroyView.
     */
    private MentionMultiAutoCompleteTextView mCommentsView;

    private ViewGroup mMediaGalleryView;
    private ViewGroup mPreviewContainerView;
    /**
     * Bar shown only when the post has no URL, preview or attachments; see updateBottomActionBar.
     */
    private View mBottomActionBarView;

    /**
     * Location attached to the post; null means none chosen yet. It is set from the arguments,
     * from the location chooser result, or from the first fix the listener reports.
     */
    private com.google.wireless.tacotruck.proto.Data.Location mLocation;
    /**
     * Preview of the URL, sent along with the post. It is cleared through the context menu and
     * restored from PREVIEW_RESULT.
     */
    private ApiaryActivity mPreviewResult;

    // Holds the API info for this request. Null if not applicable.
    private ApiaryApiInfo mApiaryApiInfo;

    /**
     * Id of the EsService camera-photo insert request. It is cleared once insertCameraPhoto has
     * handled the result, either from the listener or from the poll in onResume.
     */
    private Integer mInsertCameraPhotoRequestId;
    /**
     * Audience waiting to be applied in onResume. It comes from the "audience" argument or from
     * the audience editor result, and is set back to null once applied.
     */
    private Audience mResultAudience;
    /**
     * Media picked from the gallery or taken with the camera. It waits here until
     * updateResultMediaItems merges it into the attachments and discards the list.
     */
    private ArrayList<MediaRef> mResultMediaItems;
    /**
     * Location returned by the chooser, applied and cleared in onResume.
     */
    private com.google.wireless.tacotruck.proto.Data.Location mResultLocation;
    /**
     * Raw EXTRA_STREAM refs that MediaRefLoader reads. The loader callback sets it to null once
     * loading finishes, after which the bottom bar counts only mAttachmentRefs.
     */
    private ArrayList<MediaRef> mAttachments;

    // Audience
    private PeopleSearchListAdapter mAudienceAdapter;

    /**
     * @return The calling activity's instrumentation interface. Callers
     * need to ensure that this is called between onAttach() and onDetach().
     */
    InstrumentedActivity getInstrumentedActivity() {
        // The cast throws ClassCastException if the host activity does not implement
        // InstrumentedActivity; getAnalyticsInfo relies on this.
        Activity activity = getActivity();
        return (InstrumentedActivity) activity;
    }

    /**
     * Registered in onResume and unregistered in onPause. Results that arrive while the fragment
     * is paused are therefore picked up by the polling in onResume.
     */
    private final EsServiceListener mServiceListener = new ServiceListener();

    private class ServiceListener extends EsServiceListener {
        @Override
        public void onInsertCameraPhotoComplete(int requestId, EsAccount account,
                ServiceResult result) {
            // The field is an Integer, so comparing it to an int unboxes it; without this null
            // check a result arriving with no insert pending would throw.
            if (mInsertCameraPhotoRequestId == null) {
                return;
            }
            if (mInsertCameraPhotoRequestId == requestId) {
                // Clearing the id after inserting marks the request handled, so the poll in
                // onResume does not insert the same photo a second time.
                insertCameraPhoto(EsService.getLastCameraMediaLocation());
                mInsertCameraPhotoRequestId = null;
            }
        }

        @Override
        public void onPostActivityResult(int requestId, ServiceResult result) {
            // Both this callback and the poll in onResume go through handlePostResult, which
            // accepts only the id stored in mPendingPostId.
            handlePostResult(requestId, result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // Read on every creation, including recreation; only the fields below depend on
        // savedInstanceState being null.
        mAccount = args.getParcelable("account");

        // Set these items ONLY if this fragment is being created for the first
        // time. Subsequent reuse of this fragment will keep the these values.
        if (savedInstanceState == null) {
            // Use the caller's external ID, or generate one.
            if (args.containsKey("external_id")) {
                mActivityId = args.getString("external_id");
            }
            if (mActivityId == null) {
                // Builds a fallback id from the current time in milliseconds, a dot and 32 random
                // characters, for example 1234567890123. followed by those characters. The id is
                // passed to postActivity and restored on recreation, so it stays fixed for this
                // post.
                mActivityId = System.currentTimeMillis() +
                        "." + StringUtils.randomString(32);
            }

            mLocation = getLocationFromExtras(args);

            mAttachmentRefs = new ArrayList<MediaRef>();
            if (args.containsKey(Intent.EXTRA_STREAM)) {
                // mAttachments must be assigned before initLoader, because the loader's
                // onCreateLoader reads it to build the MediaRefLoader.
                mAttachments = args.getParcelableArrayList(Intent.EXTRA_STREAM);
                getLoaderManager().initLoader(R.id.post_fragment_media_ref_loader_id, null,
                        mMediaRefLoaderCallbacks);
                mLoadingMediaAttachments = true;
            }

            if (args.containsKey("url")) {
                mUrl = args.getString("url");
            }

            if (args.containsKey("footer")) {
                mFooterMessage = args.getString("footer");
            }

            if (args.containsKey("api_info")) {
                mApiaryApiInfo = (ApiaryApiInfo) args.getSerializable("api_info");
            }

            // Without a given audience, load the last one used for platform shares.
            mResultAudience = (Audience) args.getSerializable("audience");
            if (mResultAudience == null) {
                // Starts the audience chain: if the platform audience row has no usable audience,
                // its callback restarts with ACCOUNT_STATUS to try the account's default audience.
                getLoaderManager().restartLoader(CursorLoaderCallbacks.PLATFORM_AUDIENCE, null,
                        new CursorLoaderCallbacks());
                mLoadingAudience = true;
            }

            // Attempt to identify and deal with additional content.
            if (args.containsKey(Intent.EXTRA_TEXT)) {
                // The incoming text. It may be normal post text or a url from the environment.
                mOriginalText = args.getString(Intent.EXTRA_TEXT);
                // Looks for a link only when no media is attached and no explicit URL was given.
                // The first web link found becomes mUrl. If the trimmed text equals that link
                // exactly, the text is dropped so the address is not repeated in the comment; text
                // with other words keeps both.
                if (!mLoadingMediaAttachments && mOriginalText != null && mUrl == null) {
                    SpannableString text = new SpannableString(mOriginalText);
                    Linkify.addLinks(text, Linkify.WEB_URLS);
                    URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
                    if (spans.length >= 1) {
                        mUrl = spans[0].getURL();
                        if (mOriginalText.trim().equals(mUrl)) {
                            mOriginalText = null;
                        }
                    }
                }
            }
        } else { // Restore saved state.
            // After recreation the values come from saved state instead of the arguments, and the
            // loaders started earlier are not started again here.
            mActivityId = savedInstanceState.getString(ACTIVITY_ID);
            if (savedInstanceState.containsKey(LOCATION)) {
                mLocation = (com.google.wireless.tacotruck.proto.Data.Location)
                       savedInstanceState.getSerializable(LOCATION);
            }
            if (savedInstanceState.containsKey(PROVIDER_LOCATION)) {
                mProviderLocation = savedInstanceState.getParcelable(PROVIDER_LOCATION);
            }
            if (savedInstanceState.containsKey(POST_REQUEST_ID)) {
                mPendingPostId = savedInstanceState.getInt(POST_REQUEST_ID);
            }
            if (savedInstanceState.containsKey(INSERT_CAMERA_PHOTO_REQ_ID)) {
                mInsertCameraPhotoRequestId = savedInstanceState.getInt(INSERT_CAMERA_PHOTO_REQ_ID);
            }
            if (savedInstanceState.containsKey(PREVIEW_RESULT)) {
                mPreviewResult = savedInstanceState.getParcelable(PREVIEW_RESULT);
            }
            if (savedInstanceState.containsKey(API_INFO)) {
                mApiaryApiInfo = (ApiaryApiInfo) savedInstanceState.getSerializable(API_INFO);
            }
            if (savedInstanceState.containsKey(FOOTER)) {
                mFooterMessage = savedInstanceState.getString(FOOTER);
            }

            // These are the photos picked from the intent. These are saved in savedInstanceState
            // so that we can recreate the views of the media gallery when the activity creates
            // a new instance of the fragment.
            mAttachmentRefs = savedInstanceState.getParcelableArrayList(ATTACHMENTS_LIST);
            mLoadingMediaAttachments = savedInstanceState.getBoolean(LOADING_ATTACHMENTS, false);
            if (savedInstanceState.containsKey(URL)) {
                mUrl = savedInstanceState.getString(URL);
            }
            if (savedInstanceState.containsKey(TEXT)) {
                mOriginalText = savedInstanceState.getString(TEXT);
            }
        }
    }

    /**
     * Returns the serialized "location" argument if there is one. Otherwise it builds a location
     * from loose extras, but only when a place name or a cid is present; latitude and longitude
     * alone give null. Coordinates that do not parse or are out of range are logged and skipped,
     * while the name, cid and address fields are still set.
     */
    private static com.google.wireless.tacotruck.proto.Data.Location getLocationFromExtras(
            Bundle args) {
        com.google.wireless.tacotruck.proto.Data.Location location =
                (com.google.wireless.tacotruck.proto.Data.Location) args.getSerializable(
                        "location");

        if (location != null) {
            return location;
        }

        if (!args.containsKey("location_name")
                && !args.containsKey("cid")) {
            return null;
        }

        com.google.wireless.tacotruck.proto.Data.Location.Builder locationBuilder =
                com.google.wireless.tacotruck.proto.Data.Location.newBuilder();

        boolean addedFields = false;
        if (args.containsKey("latitude") &&
            args.containsKey("longitude")) {

            try {
                double latitude = Double.parseDouble(args.getString("latitude"));
                double longitude = Double.parseDouble(args.getString("longitude"));

                // NaN fails every comparison, so a "NaN" string is treated as out of range rather
                // than passing.
                if (!(latitude >= -90 && latitude <= 90
                        && longitude >= -180 && longitude <= 180)) {
                    if (EsLog.isLoggable(TAG, Log.WARN)) {
                        Log.w(TAG, "Provided latitude/longitude are out of range. latitude: " +
                                args.getString("latitude") +
                                ", longitude: " + args.getString("longitude"));
                    }
                } else {
                    // Latitude and longitude are specified in the Point proto
                    // as integer multiples of 1e-7 degrees.
                    int latitudeE7 = (int) (latitude * 1E7);
                    int longitudeE7 = (int) (longitude * 1E7);

                    Point point = Point.newBuilder()
                            .setLatitudeE7(latitudeE7)
                            .setLongitudeE7(longitudeE7)
                            .build();
                    locationBuilder.setPosition(point);
                    addedFields = true;
                }
            } catch (NumberFormatException e) {
                if (EsLog.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Can't parse latitude/longitude extras. latitude: " +
                            args.getString("latitude") +
                            ", longitude: " + args.getString("longitude"));
                }
            }
        }

        if (args.containsKey("cid")) {
            locationBuilder.setLocalClusterId(args.getString("cid"));
            addedFields = true;
        }

        if (args.containsKey("location_name")) {
            locationBuilder.setName(args.getString("location_name"));
            addedFields = true;
        }

        // The address goes into a reverse-geocode message; updateLocation shows it when the
        // location has no name.
        if (args.containsKey("address")) {
            ReverseGeocode.Builder rgBuilder = ReverseGeocode.newBuilder();
            rgBuilder.setAddress(args.getString("address"));
            locationBuilder.setReverseGeocode(rgBuilder);
            addedFields = true;
        }

        if (addedFields) {
            return locationBuilder.build();
        } else {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The preview container starts hidden here; updatePreviewContainer, reached through
        // updateViews at the end of this method, makes it visible again.
        View view = inflater.inflate(R.layout.share_fragment, container, false);

        View previewContainer = view.findViewById(R.id.share_preview_container);
        previewContainer.setVisibility(View.GONE);

        mLoadingView = view.findViewById(R.id.list_empty_progress);
        mMediaGalleryView = (ViewGroup) view.findViewById(R.id.photos_gallery);
        mBottomActionBarView = view.findViewById(R.id.bottom_action_bar_view);
        // Lets a long-press on a gallery thumbnail open the remove menu built in
        // onCreateContextMenu.
        registerForContextMenu(mMediaGalleryView);
        // Builds thumbnails for the current attachments, which after recreation are the restored
        // ATTACHMENTS_LIST refs.
        mMediaGallery = new MediaGallery(getActivity(), mAttachmentRefs, mMediaGalleryView);

        mAudienceView = (AudienceView) view.findViewById(R.id.audience_view);
        mAudienceView.setEmptyAudienceHint(mLoadingAudience ? R.string.loading
                        : R.string.realtimechat_new_conversation_hint_text);
        // Each edit to the audience chips recomputes the short description and refreshes the host
        // menu.
        mAudienceView.setAudienceChangedCallback(new Runnable() {
            @Override
            public void run() {
                setAudience(mAudienceView.getAudience());
                updatePostUI(getView());
            }
        });

        mCommentsView = (MentionMultiAutoCompleteTextView)
                view.findViewById(R.id.compose_text);

        Intent intent = getActivity().getIntent();
        // Opens the keyboard only on first creation, so that rotating the screen does not force
        // the IME back open.
        if (intent.getBooleanExtra("start_editing", false)
                && savedInstanceState == null) {
            // Force the IME open.
            getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            mCommentsView.requestFocus();
        }
        // Configure the mention text view.
        mCommentsView.init(this, mAccount, null, mAudienceView);
        mCommentsView.setOnEditorActionListener(onEditorActionListener);
        // On recreation the EditText restores its own saved text, so setting mOriginalText again
        // would overwrite the user's edits.
        if (savedInstanceState == null) {
            mCommentsView.setText(mOriginalText);
        }
        mCommentsView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Each text change makes the host activity rebuild its menu, so menu items can follow
            // the current content.
            public void afterTextChanged(Editable editable) {
                updatePostUI(getView());
            }
        });

        // The people-search adapter inflates its rows with the circle browser theme instead of the
        // activity theme.
        final Context context = new ContextThemeWrapper(getActivity(), R.style.CircleBrowserTheme);
        mAudienceAdapter = new PeopleSearchListAdapter(context, getFragmentManager(),
                getLoaderManager(), mAccount);
        // Uses the same circle usage type, 5, that the edit-audience intent receives in
        // onClickListener.
        mAudienceAdapter.setCircleUsageType(5);
        mAudienceAdapter.setShowPersonNameDialog(false);
        mAudienceAdapter.setListener(searchListAdapterListener);
        mAudienceAdapter.onCreate(savedInstanceState);
        mAudienceView.setAutoCompleteAdapter(mAudienceAdapter);
        mAudienceView.setAccount(mAccount);

        mLocationToggleButton = (CompoundImageButton) view.findViewById(R.id.location_toggle_button);
        mLocationToggleButton.setOnCheckedChangeListener(onCheckChangeListener);
        // An audience saved under "audience" is applied directly. If the bytes fail to parse, the
        // error is ignored and the audience comes from the other sources.
        if (savedInstanceState != null && savedInstanceState.containsKey("audience")) {
            // Restore the audience saved in the instance state.
            byte[] audienceBytes = savedInstanceState.getByteArray("audience");
            try {
                Audience audience = Audience.parseFrom(audienceBytes);
                setAudience(audience);
                updateAudienceUI(view, audience);
            } catch (InvalidProtocolBufferException e) { }
        }

        view.findViewById(R.id.edit_audience).setOnClickListener(onClickListener);
        view.findViewById(R.id.location_text).setOnClickListener(onClickListener);
        view.findViewById(R.id.take_photo_button).setOnClickListener(onClickListener);
        view.findViewById(R.id.pick_photos_button).setOnClickListener(onClickListener);

        mPreviewContainerView = (ViewGroup) view.findViewById(R.id.share_preview_container);
        // Requests a preview only for a bare URL share. After recreation, initLoader reuses the
        // existing loader and redelivers its cursor; the cached-data flag in PreviewCursorLoader
        // then stops the preview from being processed twice.
        if (mAttachmentRefs.isEmpty() && !mLoadingMediaAttachments && mUrl != null) {
            // Request a preview
            getLoaderManager().initLoader(CursorLoaderCallbacks.URL_PREVIEW, Bundle.EMPTY,
                    new CursorLoaderCallbacks());
            mLoadingUrlPreview = true;
        }

        // All three calls need the views located above, so they stay at the end of onCreateView.
        updateLocation(view);
        updatePostUI(view);
        updateViews(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The initial toggle state is decided only on first creation; after that, the saved view
        // state and onResume take over.
        if (savedInstanceState != null) {
            return;
        }

        // Location
        final boolean requestLocation =
                mLocation == null ? getLocationPreference() : true;
        // An explicit location always turns the toggle on, as long as a network or GPS provider is
        // enabled; otherwise the saved preference decides.
        mLocationToggleButton.setChecked(requestLocation && isProviderEnabled());

    }

    /**
     * Reads the share-box-specific preference if it has ever been written, and falls back to the
     * general "want_locations" preference otherwise. Both default to false.
     */
    private boolean getLocationPreference() {
        SharedPreferences prefs =
            getActivity().getSharedPreferences("streams", Context.MODE_PRIVATE);
        if (prefs.contains("want_sharebox_locations")) {
            return prefs.getBoolean("want_sharebox_locations", false);
        } else {
            return prefs.getBoolean("want_locations", false);
        }
    }

    /**
     * Same fallback as getLocationPreference, choosing between city-level and street-level
     * rounding in PostLocationListener.
     */
    private boolean getCityLevelLocationPreference() {
        SharedPreferences prefs =
            getActivity().getSharedPreferences("streams", Context.MODE_PRIVATE);
        if (prefs.contains("city_level_sharebox_location")) {
            return prefs.getBoolean("city_level_sharebox_location", false);
        } else {
            return prefs.getBoolean("city_level_location", false);
        }
    }

    /**
     * Called only after a successful post. It stores the toggle state and copies the current
     * city-level choice into the share-box key. Once both share-box keys exist, the general keys
     * are no longer consulted.
     */
    private void saveSharedPreferences() {
        SharedPreferences prefs =
                getActivity().getSharedPreferences("streams", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("want_sharebox_locations",
                mLocationToggleButton.isChecked());
        editor.putBoolean("city_level_sharebox_location",
                getCityLevelLocationPreference());
        editor.commit();
    }

    @Override
    public void onDestroyView() {
        mCommentsView.destroy();
        mCommentsView = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mAudienceAdapter is created in onCreateView, so these guards cover a fragment whose view
        // was never built.
        if (mAudienceAdapter != null) {
            mAudienceAdapter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAudienceAdapter != null) {
            mAudienceAdapter.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        EsService.registerListener(mServiceListener);

        // Applies an audience from the arguments or from the audience editor here, once the view
        // exists, and then drops it so a later resume does not apply it again.
        if (mResultAudience != null) {
            setAudience(mResultAudience);
            updateAudienceUI(getView(), mResultAudience);
            updatePostUI(getView());
            mResultAudience = null;
        }

        // If the post finished while the listener was unregistered, its result is taken from the
        // service and handled now. removeResult also clears it so it is handled only once.
        if (mPendingPostId != null) {
            if (!EsService.isRequestPending(mPendingPostId)) {
                ServiceResult result = EsService.removeResult(mPendingPostId);
                handlePostResult(mPendingPostId, result);
            }
        }

        // The same catch-up as above for a camera photo inserted while the fragment was paused.
        if (mInsertCameraPhotoRequestId != null) {
            if (!EsService.isRequestPending(mInsertCameraPhotoRequestId)) {
                EsService.removeResult(mInsertCameraPhotoRequestId);
                insertCameraPhoto(EsService.getLastCameraMediaLocation());
                mInsertCameraPhotoRequestId = null;
            }
        }

        // The toggle is forced off when no provider is enabled. Otherwise, the first time location
        // sharing is on, the activity shows its location dialog.
        if (!isProviderEnabled()) {
            mLocationToggleButton.setChecked(false);
        } else if (mLocationToggleButton.isChecked()
                && !EsAccountsData.hasSeenLocationDialog(getActivity(), mAccount)) {
            getActivity().showDialog(30875012);
        }

        // Starts listening for a fix only when location is wanted and none has been chosen or
        // found yet.
        if (mLocationToggleButton.isChecked() && mLocation == null) {
            addLocationListener();
        }

        // Applies the chooser's result after the listener starts. Because PostLocationListener
        // fills mLocation only while it is null, a chosen place is not replaced by a later fix. A
        // null result with mRemoveLocation set clears the location and unchecks the toggle.
        if (mResultLocation != null || mRemoveLocation) {
            mLocation = mResultLocation;
            mLocationToggleButton.setChecked(!mRemoveLocation);
            mResultLocation = null;
            mRemoveLocation = false;
            updateLocation(getView());
            updatePostUI(getView());
        }

        updateResultMediaItems();
        updateBottomActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();

        EsService.unregisterListener(mServiceListener);

        // Location updates stop while the fragment is paused; onResume starts them again if a fix
        // is still needed.
        removeLocationListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter adds its own entries to the same bundle before the fragment's keys are
        // written.
        mAudienceAdapter.onSaveInstanceState(outState);
        outState.putString(ACTIVITY_ID, mActivityId);
        if (mLocation != null) {
            outState.putSerializable(LOCATION, mLocation);
        }
        if (mProviderLocation != null) {
            outState.putParcelable(PROVIDER_LOCATION, mProviderLocation);
        }
        if (mPendingPostId != null) {
            outState.putInt(POST_REQUEST_ID, mPendingPostId);
        }
        if (mPreviewResult != null) {
            outState.putParcelable(PREVIEW_RESULT, mPreviewResult);
        }
        if (mApiaryApiInfo != null) {
            outState.putSerializable(API_INFO, mApiaryApiInfo);
        }
        if (mFooterMessage != null) {
            // The footer is stored with putSerializable and read back with getString; a String is
            // Serializable, so the round trip works.
            outState.putSerializable(FOOTER, mFooterMessage);
        }
        if (mAttachmentRefs != null) {
            outState.putParcelableArrayList(ATTACHMENTS_LIST, mAttachmentRefs);
        }
        outState.putBoolean(LOADING_ATTACHMENTS, mLoadingMediaAttachments);
        if (mUrl != null) {
            outState.putString(URL, mUrl);
        }
        if (mOriginalText != null) {
            outState.putString(TEXT, mOriginalText);
        }
        if (mInsertCameraPhotoRequestId != null) {
            outState.putInt(INSERT_CAMERA_PHOTO_REQ_ID, mInsertCameraPhotoRequestId);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Thumbnails carry their MediaRef as the view tag. The long-pressed one is found as the
        // child still in the pressed state when the menu is built.
        if (v == mMediaGalleryView) {
            MediaRef mediaRef = null;
            // Find the MediaRef corresponding to the pressed child.
            for (int i = 0; i < mMediaGalleryView.getChildCount(); i++) {
                View child = mMediaGalleryView.getChildAt(i);
                if (child.isPressed()) {
                    mediaRef = (MediaRef) child.getTag();
                    break;
                }
            }

            if (mediaRef != null) {
                getActivity().getMenuInflater().inflate(R.menu.post_image_menu, menu);
                menu.setHeaderTitle(R.string.post_attachment);

                // Add an intent for further reference when the item is selected.
                Intent intent = new Intent();
                intent.putExtra("viewId", v.getId());
                intent.putExtra(Intent.EXTRA_STREAM, mediaRef);
                menu.findItem(R.id.menu_remove).setIntent(intent);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Items without "viewId" do not come from this fragment's menu and are passed to the
        // default handling.
        if (!item.getIntent().hasExtra("viewId")) {
            return super.onContextItemSelected(item);
        }

        int viewId = item.getIntent().getIntExtra("viewId", 0);
        // Removing a thumbnail can leave the post without attachments, so the bottom bar is
        // recomputed afterwards.
        if (viewId == R.id.photos_gallery) {
            MediaRef mediaRef = item.getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            removeFromMediaGallery(mediaRef);
            updateBottomActionBar();
        } else if (viewId == R.id.share_preview_container) {
            mPreviewResult = null;
            updatePreviewContainer(getView());
        }

        return true;
    }

    /**
     * Only asks the host ShareActivity to rebuild its options menu. A null activity after detach
     * is skipped.
     */
    private void updatePostUI(View rootView) {
        ShareActivity activity = (ShareActivity) getActivity();
        if (activity != null) {
            activity.invalidateMenu();
        }
    }

    /**
     * The add-media bar shows only when there is no preview (loaded or still loading), no URL and
     * no attachments, pending or loaded. For example, one pending EXTRA_STREAM ref hides the bar
     * until loading ends with nothing accepted.
     */
    private void updateBottomActionBar() {
        boolean preview = !(mPreviewResult == null && !mLoadingUrlPreview);
        boolean hasUrl = mUrl != null;
        boolean hasAttachments = (mAttachments != null && mAttachments.size() > 0)
                || !mAttachmentRefs.isEmpty();

        if (!preview && !hasUrl && !hasAttachments) {
            mBottomActionBarView.setVisibility(View.VISIBLE);
        } else {
            mBottomActionBarView.setVisibility(View.GONE);
        }
    }

    private void setAudience(Audience audience) {
        mAudienceDisplay = EsPeopleData.getShortAudienceDescription(getActivity(),
                mAccount, audience);
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "ACL display: " + mAudienceDisplay);
        }
    }

    private void updateAudienceUI(View rootView, Audience audience) {
        // The edit-audience button is enabled only once some audience exists, loaded or restored.
        rootView.findViewById(R.id.edit_audience).setEnabled(audience != null);
        mAudienceView.replaceAudience(audience);
    }

    /**
     * Sets one of three states. Off shows a gray marker and "no location". On with a location
     * shows a blue marker and the name, or the address when there is no name. On without one shows
     * the spinner and "finding your location".
     */
    private void updateLocation(View rootView) {
        View locationView = rootView.findViewById(R.id.location_view);
        TextView locationTextView = (TextView) rootView.findViewById(R.id.location_text);
        View locationProgressView = rootView.findViewById(R.id.location_progress);
        ImageView locationMarkerView = (ImageView) rootView.findViewById(R.id.location_marker);

        final boolean requestLocation = mLocationToggleButton.isChecked();

        locationView.setEnabled(requestLocation);
        if (requestLocation) {
            if (mLocation != null) {
                locationProgressView.setVisibility(View.INVISIBLE);
                locationMarkerView.setVisibility(View.VISIBLE);
                locationMarkerView.setImageResource(R.drawable.location_blue);
                mLocationToggleButton.setImageResource(R.drawable.post_attach_location);
                if (mLocation.hasName()) {
                    locationTextView.setText(mLocation.getName());
                } else {
                    locationTextView.setText(mLocation.getReverseGeocode().getAddress());
                }
            } else {
                locationProgressView.setVisibility(View.VISIBLE);
                locationMarkerView.setVisibility(View.INVISIBLE);
                mLocationToggleButton.setImageResource(R.drawable.post_attach_finding_location);
                locationTextView.setText(R.string.finding_your_location);
            }
        } else {
            locationProgressView.setVisibility(View.INVISIBLE);
            locationMarkerView.setVisibility(View.VISIBLE);
            locationMarkerView.setImageResource(R.drawable.location_gray);
            locationTextView.setText(R.string.no_location_attached);
        }
    }

    /**
     * Compares the comment with the original text, treating null as empty, and also counts
     * attachments. For example, an unchanged incoming text with no media returns false. Audience
     * and location changes are not counted.
     */
    public boolean hasContent() {
        String currentText = mCommentsView.getText().toString();
        String actualText = mOriginalText != null ? mOriginalText : "";
        return !currentText.equals(actualText)
                || mAttachmentRefs.size() > 0;
    }

    public void onDiscard() {
        SoftInput.hide(mCommentsView);

        // Asks for confirmation only when something would be lost; otherwise it records the cancel
        // and closes at once.
        if (hasContent()) {
            AlertFragmentDialog dlg = AlertFragmentDialog.newInstance(getString(R.string.app_name),
                    getString(R.string.post_quit_question),
                    getString(R.string.yes),
                    getString(R.string.no));
            dlg.setTargetFragment(this, 0);
            dlg.show(getFragmentManager(), "quit");
        } else {
            EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                    Targets.Action.PLATFORM_CANCEL_SHARE);
            getActivity().finish();
        }
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        // Only the discard dialog, shown with tag "quit", finishes the activity here.
        if ("quit".equals(tag)) {
            EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                    Targets.Action.PLATFORM_CANCEL_SHARE);
            getActivity().finish();
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {
    }

    @Override
    public void onDialogCanceled(Bundle args, String tag) {
    }

    /**
     * Request codes match the ones onClickListener uses: 1 for the photo picker, 2 for the camera,
     * 3 for the audience editor, 4 for the location chooser. Results are stashed and then applied
     * in onResume, which runs after this callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    mResultMediaItems = new ArrayList<MediaRef>();
                    ArrayList<MediaRef> mediaRefs = data.getParcelableArrayListExtra(
                            "mediarefs");
                    // Refs already attached are skipped. If 3 are picked and 1 is already
                    // attached, 2 are queued.
                    for (MediaRef mediaRef : mediaRefs) {
                        if (!mAttachmentRefs.contains(mediaRef)) {
                            mResultMediaItems.add(mediaRef);
                        }
                    }
                }
                break;
            }
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Activity activity = getActivity();
                    // Shows the host's progress dialog while EsService copies the photo;
                    // insertCameraPhoto hides it again, on success or failure.
                    if (activity instanceof InsertCameraPhotoDialogDisplayer) {
                        ((InsertCameraPhotoDialogDisplayer) activity)
                                .showInsertCameraPhotoDialog();
                    }
                    // The file name matches the one given to getCameraIntent, so the service picks
                    // up the photo the camera just wrote.
                    mInsertCameraPhotoRequestId = EsService.insertCameraPhoto(activity, mAccount,
                            "camera-post.jpg");
                }
                break;

            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The result is applied in onResume.
                    mResultAudience = (Audience) data.getSerializableExtra("audience");
                    if (mResultAudience != null && EsLog.isLoggable(TAG, Log.DEBUG)) {
                        for (Circle circle : mResultAudience.getCircleList()) {
                            Log.d(TAG, "Out circle id: " + circle.getId());
                        }
                    }
                }
                break;
            case 4:
                // Save the chosen location, or mark it for removal; it is applied in onResume.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    mResultLocation =
                        (com.google.wireless.tacotruck.proto.Data.Location)
                        data.getSerializableExtra("location");
                    // OK with no location in the data means the user removed the location, rather
                    // than cancelling.
                    mRemoveLocation = mResultLocation == null;
                }
                break;
            default: break;
        }
    }

    /**
     * Wraps the captured photo's local Uri in an image MediaRef with photo id 0 and no URL. It
     * then goes through the same pending path as picked media, so the photo limit applies. A null
     * location shows an error toast.
     */
    private void insertCameraPhoto(String cameraMediaLocation) {
        Activity context = getActivity();
        if (cameraMediaLocation != null) {
            Uri localUri = Uri.parse(cameraMediaLocation);
            MediaRef mediaRef = new MediaRef(mAccount.getGaiaId(), 0, null,
                    localUri, MediaType.IMAGE);
            mResultMediaItems = new ArrayList<MediaRef>();
            mResultMediaItems.add(mediaRef);
            updateResultMediaItems();
        } else {
            Toast.makeText(context, getString(R.string.camera_photo_error),
                    Toast.LENGTH_LONG).show();
        }

        if (context instanceof InsertCameraPhotoDialogDisplayer) {
            ((InsertCameraPhotoDialogDisplayer) context)
                    .hideInsertCameraPhotoDialog();
        }
    }

    /**
     * Replaces each mention span with "+" and the aggregate id. For example, "hi NAME ok", with a
     * span over NAME (offsets 3 to 7) and id "e:42", becomes "hi +42 ok". The offsets are
     * collected before any edit, because each replacement changes the length of the text after it.
     */
    private static String buildPostableString(Context context, EsAccount account,
            Spannable spannable) {
        MentionSpan[] mentionSpans = spannable.getSpans(0, spannable.length(),
                MentionSpan.class);
        ArrayList<String> replacementList = new ArrayList<String>(mentionSpans.length);
        int[] starts = new int[mentionSpans.length];
        int[] ends = new int[mentionSpans.length];
        for (int i = 0; i < mentionSpans.length; i++) {
            // Strip the "g:" and "e:" type prefixes from the aggregate ID.
            String aggregateId = mentionSpans[i].getAggregateId();
            if (aggregateId.startsWith("g:")) {
                replacementList.add(aggregateId.substring(2));
            } else if (aggregateId.startsWith("e:")) {
                replacementList.add(aggregateId.substring(2));
            } else {
                replacementList.add(aggregateId);
            }
            starts[i] = spannable.getSpanStart(mentionSpans[i]);
            ends[i] = spannable.getSpanEnd(mentionSpans[i]);
        }
        StringBuilder buf = new StringBuilder(spannable.toString());

        // Replace from the end so the earlier offsets stay valid.
        for (int i = mentionSpans.length - 1; i >= 0; i--) {
            String attrtext = "+" + replacementList.get(i);
            buf.replace(starts[i], ends[i], attrtext);
        }

        return buf.toString();
    }

    /**
     * Returns true only when a post request was started. It returns false while a post is pending,
     * while the preview is loading, when the audience is empty, or when there is no URL, text,
     * location or attachment.
     */
    public boolean post() {
        if (mPendingPostId != null) return false;
        if (mLoadingUrlPreview) return false;
        SoftInput.hide(mCommentsView);

        boolean activityStarted = false;
        Activity context = getActivity();

        final Audience audience = mAudienceView.getAudience();
        final Spannable spannable = mCommentsView.getText();

        // An empty audience moves focus to the audience field and shows its hint as a toast,
        // instead of posting.
        if (PeopleUtils.isEmpty(audience)) {
            EditText editText = mAudienceView.getEditText();
            editText.requestFocus();
            CharSequence hintText = editText.getHint();
            Toast.makeText(context, hintText, Toast.LENGTH_SHORT).show();
        } else {
            final boolean hasUrl = mUrl != null;
            final boolean hasComment = spannable.length() > 0;
            final boolean hasLocation = mLocation !=  null;
            final boolean hasAttachmentRefs = !mAttachmentRefs.isEmpty();
            if (!hasUrl && !hasComment && !hasLocation && !hasAttachmentRefs) {
                Toast.makeText(context, getResources().getString(R.string.share_body_hint),
                        Toast.LENGTH_SHORT).show();
            } else {
                // Show a progress dialog while posting.
                context.showDialog(16542);

                if (hasAttachmentRefs) {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_POST_WITH_ATTACHMENT);
                }
                if (hasComment) {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_POST_WITH_COMMENT);
                }
                if (hasLocation) {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_POST_WITH_LOCATION);
                }
                if (hasUrl) {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_POST_WITH_URL);
                }

                // Build the post.
                final AnalyticsInfo analyticsInfo = new AnalyticsInfo(
                        Views.SHARE, Views.PLATFORM_THIRD_PARTY_APP,
                        AnalyticsClock.now(),
                        PlusOneContract.getCallingPackageAnalytics(mApiaryApiInfo));
                String postableText = buildPostableString(context, mAccount, spannable);
                recordUserShareActions(postableText, audience);
                // Storing the id here makes post() refuse further submits until handlePostResult
                // clears it.
                mPendingPostId = EsService.postActivity(getActivity(), mAccount,
                        analyticsInfo, mApiaryApiInfo, mPreviewResult,
                        audience, mActivityId, postableText,
                        mAttachmentRefs, mLocation);
                activityStarted = true;

                // Save the shared circles as the default audience for later shares,
                // on a background thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Audience.Builder builder = Audience.newBuilder();
                        builder.addAllCircle(audience.getCircleList());
                        EsPlatformData.saveAudience(
                                getActivity(), mAccount, "com.google.android.apps.plus",
                                builder.build());
                    }
                }).start();
            }
        }
        return activityStarted;
    }

    /**
     * Records one event for each kind of content: non-empty text, at least one circle, at least
     * one person.
     */
    private void recordUserShareActions(String postableText, Audience audience) {
        if (!TextUtils.isEmpty(postableText)) {
            EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                    Targets.Action.PLATFORM_SHARE_COMMENT_ADDED);
        }
        if (audience.getCircleCount() > 0) {
            EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                    Targets.Action.PLATFORM_CIRCLES_SHARE_ACL_ADDED);
        }
        if (audience.getUserCount() > 0) {
            EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                    Targets.Action.PLATFORM_PEOPLE_SHARE_ACL_ADDED);
        }
    }

    /**
     * Html.fromHtml lets the formatted string resource carry markup around the account's display
     * name.
     */
    private Spanned getUserText() {
        String userLine = getResources().getString(R.string.share_as, mAccount.getDisplayName());
        return Html.fromHtml(userLine);
    }

    private Spanned getAppText(CharSequence applicationLabel) {
        String appLine = getResources().getString(R.string.share_app, applicationLabel);
        return Html.fromHtml(appLine);
    }

    private void updateViews(View view) {
        if (view == null) {
            return;
        }

        // Update user information
        final TextView nameView = (TextView) view.findViewById(R.id.share_user_name);
        final AvatarView avatarView = (AvatarView) view.findViewById(R.id.share_user_avatar);
        avatarView.setGaiaId(mAccount.getGaiaId());
        nameView.setText(getUserText());

        // Update the application name and icon
        ApiaryApiInfo calling = mApiaryApiInfo == null ? null : mApiaryApiInfo.getSourceInfo();
        if (calling != null) {
            final String packageName =
                    mApiaryApiInfo.getSourceInfo().getPackageName();
            final PackageManager packageManager = getActivity().getPackageManager();

            final ImageView appIconView = (ImageView) view.findViewById(R.id.share_app_icon);
            final TextView appNameView = (TextView) view.findViewById(R.id.share_app_name);
            try {
                final Drawable applicationIcon = packageManager.getApplicationIcon(packageName);
                appIconView.setImageDrawable(applicationIcon);

                final ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                final CharSequence applicationLabel =
                        packageManager.getApplicationLabel(appInfo);
                appNameView.setText(getAppText(applicationLabel));
            } catch (PackageManager.NameNotFoundException e) {
                appNameView.setVisibility(View.INVISIBLE);
                appIconView.setVisibility(View.INVISIBLE);
            }
        }

        // Update footer
        final View orSeparatorView = view.findViewById(R.id.footer_separator);
        final TextView footerMessageView = (TextView) view.findViewById(R.id.footer_message);
        // The separator and message are shown or hidden together.
        if (mFooterMessage != null) {
            orSeparatorView.setVisibility(View.VISIBLE);
            footerMessageView.setVisibility(View.VISIBLE);
            footerMessageView.setText(mFooterMessage);
        } else {
            orSeparatorView.setVisibility(View.GONE);
            footerMessageView.setVisibility(View.GONE);
        }

        updatePreviewContainer(view);
    }

    /**
     * Rebuilds the preview on every call. With no preview result the factory may return null,
     * leaving the container empty but visible. The progress view follows mLoadingUrlPreview.
     */
    private void updatePreviewContainer(View view) {
        // Remove additional preview views
        mPreviewContainerView.removeAllViews();
        View previewView = ActivityPreviewViewFactory.createViewFromActivity(getActivity(),
                mPreviewResult);
        if (previewView != null) {
            mPreviewContainerView.addView(previewView);
        }

        mMediaGalleryView.setVisibility(View.VISIBLE);
        mPreviewContainerView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(mLoadingUrlPreview ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignores results for any other request id. Clearing mPendingPostId first means a result
     * reaching this method twice is handled once. A null result counts as success: it shows a
     * toast, saves the location preferences, sets RESULT_OK and finishes. An error shows one
     * dialog id for connection errors and another for all other errors.
     */
    private void handlePostResult(int requestId, ServiceResult result) {
        if ((mPendingPostId != null) && mPendingPostId == requestId) {
            mPendingPostId = null;
            Activity context = getActivity();
            context.dismissDialog(16542);

            if (result != null && result.hasError()) {
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Post failed: errorCode: " + result.getErrorCode());
                }

                context.showDialog(HttpOperation.isConnectionError(
                        result.getException()) ? 12763
                        : 22689);
            } else {
                Toast.makeText(context, R.string.share_post_success, Toast.LENGTH_SHORT).show();
                saveSharedPreferences();
                context.setResult(Activity.RESULT_OK);
                context.finish();
            }
        }
    }

    /**
     * Each button records its analytics event and then starts a child activity; the request code
     * chosen here is the one onActivityResult switches on.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edit_audience: {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_CLICKED_ACL);
                    Intent eaa = Intents.getEditAudienceActivityIntent(getActivity(),
                            mAccount, getString(R.string.post_edit_audience_activity_title),
                            mAudienceView.getAudience(),
                            5, false, false, false);
                    startActivityForResult(eaa, 3);
                    break;
                }
                case R.id.location_text: {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_CLICKED_LOCATION);
                    // A "location" extra on the launch intent restricts the chooser to places. The
                    // current location is passed only if it has coordinates.
                    final boolean placesOnly = isCheckIn();
                    com.google.wireless.tacotruck.proto.Data.Location location =
                            mLocation != null && mLocation.hasPosition() ? mLocation : null;
                    Intent intent = Intents.getChooseLocationIntent(getActivity(), mAccount,
                            placesOnly, location);
                    startActivityForResult(intent, 4);
                    break;
                }
                case R.id.take_photo_button: {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_CLICKED_CAMERA);
                    Intent cameraIntent = Intents.getCameraIntent(
                            getActivity(), "camera-post.jpg");
                    startActivityForResult(cameraIntent, 2);
                    break;
                }
                case R.id.pick_photos_button: {
                    EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                            Targets.Action.PLATFORM_SHARE_CLICKED_GALLERY);
                    Intent photoPickerIntent = Intents.getCameraAlbumChooserIntent(getActivity(),
                            mAccount);
                    startActivityForResult(photoPickerIntent,
                            1);
                    break;
                }
            }
        }
    };

    /**
     * Picking a circle or a person from the suggestions adds it to the audience chips and clears
     * the typed search text.
     */
    private final PeopleSearchListAdapter.SearchListAdapterListener searchListAdapterListener =
            new PeopleSearchListAdapter.SearchListAdapterListener() {

        @Override
        public void onCircleSelected(String circleId, Circle circle) {
            mAudienceView.addCircle(circle);
            mAudienceView.clearText();
        }

        @Override
        public void onPersonSelected(String personId, String lookupKey, Person person) {
            mAudienceView.addPerson(person);
            mAudienceView.clearText();
        }

        @Override
        public void onAddPersonToCirclesAction(String personId, Person person) {
        }

        @Override
        public void onSearchListAdapterStateChange(PeopleSearchListAdapter adapter) {
        }
    };

    /**
     * Does nothing while a controller already exists. If no provider is enabled, the new
     * controller is released at once, so nothing keeps listening.
     */
    private void addLocationListener() {
        if (mLocationController == null) {
            mLocationController = new LocationController(getActivity(), mAccount, true,
                    3000, mProviderLocation, new PostLocationListener());
            if (!mLocationController.isProviderEnabled()) {
                removeLocationListener();
            }
        }
    }

    private void removeLocationListener() {
        if (mLocationController != null) {
            mLocationController.release();
            mLocationController = null;
        }
    }

    /**
     * All or nothing. If the pending items plus the current attachments exceed MAX_PHOTOS, none
     * are added and a toast is shown. For example, 240 attached plus 11 new is 251, so all 11 are
     * refused, while 240 plus 10 is accepted. Either way the pending list is discarded.
     */
    private void updateResultMediaItems() {
        if (mResultMediaItems != null && mResultMediaItems.size() > 0) {
            int size = mResultMediaItems.size() + mAttachmentRefs.size();
            if (size > MAX_PHOTOS) {
                Toast.makeText(getActivity(), getString(R.string.post_max_photos, MAX_PHOTOS),
                        Toast.LENGTH_LONG).show();
            } else {
                for (MediaRef mediaRef : mResultMediaItems) {
                    addToMediaGallery(mediaRef);
                }
            }
            mResultMediaItems.clear();
            mResultMediaItems = null;
            updatePostUI(getView());
            updateBottomActionBar();
        }
    }

    /**
     * Listens for one fix: the first update stops listening, and it fills the location only if
     * none was chosen in the meantime.
     */
    private class PostLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location androidLocation) {
            removeLocationListener();

            if (mLocation == null) {
                mProviderLocation = androidLocation;
                // Round the location based on the preference.
                mLocation = getCityLevelLocationPreference()
                        ? LocationController.getCityLevelLocation(androidLocation)
                        : LocationController.getStreetLevelLocation(androidLocation);

                updatePostUI(getView());
                updateLocation(getView());
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private final TextView.OnEditorActionListener onEditorActionListener =
            new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (v != mCommentsView) {
                return false;
            }

            // Done only hides the keyboard; returning true consumes the action so that nothing
            // else handles it.
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    SoftInput.hide(v);
                    return true;
            }

            return false;
        }
    };

    /**
     * Location counts as available when either the network provider or the GPS provider is
     * enabled.
     */
    private boolean isProviderEnabled() {
        LocationManager locationManager = (LocationManager)
                getActivity().getSystemService(Context.LOCATION_SERVICE);

        boolean hasNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return hasNetwork || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isCheckIn() {
        return getActivity().getIntent().getSerializableExtra(
                "location") != null;
    }

    /**
     * Lets the host activity change the toggle; onCheckChangeListener reacts the same way as it
     * does for a user tap.
     */
    public void setLocationChecked(boolean checked) {
        mLocationToggleButton.setChecked(checked);
    }

    /**
     * Checking with no provider enabled shows a dialog instead. A manual check discards the
     * current location so that a fresh fix is taken. Listening starts only if the fragment is
     * resumed; otherwise onResume starts it. Unchecking stops listening and clears both the proto
     * location and the raw fix.
     */
    private final CompoundImageButton.OnCheckedChangeListener onCheckChangeListener =
            new CompoundImageButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundImageButton button, boolean checked, boolean manual) {
            assert (R.id.location_toggle_button == button.getId());

            Activity context = getActivity();
            if (checked) {
                if (!isProviderEnabled()) {
                    context.showDialog(29341608);
                } else {
                    if (manual) {
                        mLocation = null;
                    }
                    if (isResumed()) {
                        addLocationListener();
                        if (!EsAccountsData.hasSeenLocationDialog(context, mAccount)) {
                            context.showDialog(30875012);
                        }
                    }
                }
            } else {
                removeLocationListener();
                mLocation = null;
                mProviderLocation = null;
            }

            updateLocation(getView());
            updatePostUI(getView());
        }
    };

    /**
     * Pairs a PhotoAdapter with the gallery container and builds one child view per item. Each
     * child's tag holds its MediaRef, which remove and onCreateContextMenu rely on.
     */
    private static class MediaGallery {
        private PhotoAdapter mPhotoAdapter;
        private ViewGroup mGalleryView;

        public MediaGallery(Context context, ArrayList<MediaRef> items, ViewGroup container) {
            mPhotoAdapter = new PhotoAdapter(context, items);
            mGalleryView = container;
            for (int i = 0; i < mPhotoAdapter.getCount(); i++) {
                mGalleryView.addView(mPhotoAdapter.getView(i, null, null));
            }
        }

        private void add(MediaRef mediaRef) {
            mPhotoAdapter.add(mediaRef);
            // The new item is the adapter's last entry, so its view is built at index getCount() -
            // 1 and appended.
            mGalleryView.addView(mPhotoAdapter.getView(mPhotoAdapter.getCount() - 1, null, null));
        }

        /**
         * Removes the first child whose tagged MediaRef equals the given one.
         */
        private void remove(MediaRef mediaRef) {
            mPhotoAdapter.remove(mediaRef);

            // Remove the child view showing this MediaRef.
            for (int i = 0; i < mGalleryView.getChildCount(); i++) {
                View child = mGalleryView.getChildAt(i);
                MediaRef childRef = (MediaRef) child.getTag();
                if (childRef.equals(mediaRef)) {
                    mGalleryView.removeView(child);
                    break;
                }
            }
        }
    }

    /**
     * Adds a media ref to the media gallery, updating the view.
     */
    private void addToMediaGallery(MediaRef mediaRef) {
        mAttachmentRefs.add(mediaRef);
        mMediaGallery.add(mediaRef);
    }

    /**
     * Removes a media ref from the media gallery, updating the view.
     */
    private void removeFromMediaGallery(MediaRef mediaRef) {
        // Shows the bar again when the last attachment is removed and there is no URL. It does not
        // check the preview.
        mAttachmentRefs.remove(mediaRef);
        mMediaGallery.remove(mediaRef);
        if (mBottomActionBarView.getVisibility() != View.VISIBLE
                && mAttachmentRefs.size() == 0 && mUrl == null) {
            mBottomActionBarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves the incoming EXTRA_STREAM refs off the main thread. It keeps a copy of the last
     * delivered list so that restarting the loader does not load again.
     */
    private static class MediaRefLoader extends AsyncTaskLoader<ArrayList<MediaRef>> {
        private final ArrayList<MediaRef> mLoadedList = new ArrayList<MediaRef>();
        private final ArrayList<MediaRef> mMediaRefList;
        private final EsAccount mAccount;

        public MediaRefLoader(Context context, EsAccount account,
                ArrayList<MediaRef> mediaRefList) {
            super(context);
            mMediaRefList = mediaRefList;
            mAccount = account;
        }

        @Override
        protected void onStartLoading() {
            // A load is forced only until a non-empty list has been delivered, so an empty result
            // is loaded again on the next start.
            if (mLoadedList.size() == 0) {
                forceLoad();
            }
        }

        @Override
        public ArrayList<MediaRef> loadInBackground() {
            // Three cases are accepted. Gallery content Uris are kept only if their photo id is
            // non-zero and their account matches the current one, ignoring case; they are rebuilt
            // with the current gaia id. Refs with a local Uri are rebuilt with a media type taken
            // from the MIME type. Refs with only a URL or a photo id are kept as they are.
            String currentAccount = mAccount.getName();
            String currentGaiaId = mAccount.getGaiaId();
            final Context context = getContext();
            final ContentResolver cr = context.getContentResolver();
            final ArrayList<MediaRef> loadedList = new ArrayList<MediaRef>();
            for (final MediaRef mediaRef : mMediaRefList) {
                String urlString = mediaRef.getUrl();
                Uri uri = urlString == null ? null : Uri.parse(urlString);
                if (GalleryUtils.isGalleryContentUri(uri)) {
                    final Long photoId = GalleryUtils.getPhotoId(context, uri);
                    if (photoId != 0) {
                        final String account = GalleryUtils.getAccountName(context, uri);

                        if (!TextUtils.isEmpty(account) &&
                                account.equalsIgnoreCase(currentAccount)) {
                            String mimeType = MediaStoreUtils.safeGetMimeType(cr, uri);
                            // Any MIME type starting with "video/", such as "video/mp4", marks a
                            // video; an empty or unknown type falls back to IMAGE.
                            boolean isVideo = !TextUtils.isEmpty(mimeType)
                                    && mimeType.startsWith("video/");
                            MediaType mediaType = isVideo ? MediaType.VIDEO : MediaType.IMAGE;
                            final MediaRef localMediaRef = new MediaRef(
                                    currentGaiaId, photoId.longValue(), urlString,
                                    mediaRef.getLocalUri(), mediaType);
                            loadedList.add(localMediaRef);
                        }
                    }
                } else if (mediaRef.hasLocalUri()) {
                    final String mimeType = MediaStoreUtils.safeGetMimeType(cr,
                            mediaRef.getLocalUri());
                    final boolean isVideo = !TextUtils.isEmpty(mimeType)
                            && mimeType.startsWith("video/");
                    final MediaType mediaType = isVideo ? MediaType.VIDEO : MediaType.IMAGE;
                    final MediaRef localMediaRef = new MediaRef(
                            mediaRef.getOwnerGaiaId(), mediaRef.getPhotoId(),
                            mediaRef.getUrl(), mediaRef.getLocalUri(), mediaType);
                    loadedList.add(localMediaRef);
                } else if (mediaRef.hasUrl() || mediaRef.hasPhotoId()) {
                    loadedList.add(mediaRef);
                }

                // MediaRefs with neither a local Uri, a url nor a photo id are dropped.
            }
            return loadedList;
        }

        @Override
        public void deliverResult(ArrayList<MediaRef> data) {
            // A copy of the delivered list tells onStartLoading that the refs are loaded.
            mLoadedList.clear();
            // The copy is what onStartLoading checks to decide whether to load again.
            mLoadedList.addAll(data);
            super.deliverResult(data);
        }
    }

    private final LoaderManager.LoaderCallbacks<ArrayList<MediaRef>> mMediaRefLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ArrayList<MediaRef>>() {
        @Override
        public Loader<ArrayList<MediaRef>> onCreateLoader(int id, Bundle args) {
            // Reads mAttachments at creation time, so it must be set before initLoader, as
            // onCreate does.
            return new MediaRefLoader(getActivity(), mAccount, mAttachments);
        }

        @Override
        public void onLoadFinished(
                Loader<ArrayList<MediaRef>> loader, ArrayList<MediaRef> mediaRefList) {
            // Compares how many refs were given with how many the loader accepted. For example, 5
            // given and 3 resolved shows the unsupported-media toast. mAttachments is then set to
            // null so the bottom bar counts only the loaded refs.
            int total = mAttachments == null ? 0 : mAttachments.size();
            int loaded = mediaRefList == null ? 0 : mediaRefList.size();
            mAttachments = null;

            // Add the loaded photos to the media gallery.
            for (MediaRef mediaRef : mediaRefList) {
                addToMediaGallery(mediaRef);
            }

            // Show a toast if not all the photos were loaded.
            if (loaded < total) {
                Toast.makeText(getActivity(), R.string.post_invalid_photos_unsupported,
                        Toast.LENGTH_LONG).show();
            }
            updateBottomActionBar();
        }

        @Override
        public void onLoaderReset(Loader<ArrayList<MediaRef>> loader) {
            // Intentionally left blank.
        }
    };

    /**
     * Handles three cursor loaders. PLATFORM_AUDIENCE falls back to ACCOUNT_STATUS when it finds
     * no usable audience. URL_PREVIEW fills mPreviewResult.
     */
    private class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * These ids share the fragment's LoaderManager with the media loader, which uses a
         * resource id.
         */
        private static final int URL_PREVIEW = 3;

        private static final int PLATFORM_AUDIENCE = 1;
        private static final int ACCOUNT_STATUS = 2;

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            EsCursorLoader cursorLoader = null;
            Uri uri;
            switch (id) {
                case URL_PREVIEW:
                    cursorLoader = new PreviewCursorLoader(getActivity());
                    cursorLoader.setUri(EsApiProvider.makePreviewUri(mApiaryApiInfo));
                    // The preview provider receives the URL as its only selection argument.
                    cursorLoader.setSelectionArgs(new String[] { mUrl });
                    break;
                case PLATFORM_AUDIENCE:
                    uri = EsProvider.buildPlatformAudienceUri("com.google.android.apps.plus");
                    uri = EsProvider.appendAccountParameter(uri, mAccount);
                    cursorLoader = new EsCursorLoader(getActivity(), uri,
                        PlatformAudienceQuery.PROJECTION, null , null, null);
                    break;
                case ACCOUNT_STATUS:
                    uri = EsProvider.ACCOUNT_STATUS_URI;
                    uri = EsProvider.appendAccountParameter(uri, mAccount);
                    cursorLoader = new EsCursorLoader(getActivity(), uri,
                        AccountStatusQuery.PROJECTION, null, null, null);
                    break;
                }
            return cursorLoader;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            switch (loader.getId()) {
                case PLATFORM_AUDIENCE: {
                    boolean foundAudience = false;
                    // A loaded default never replaces an audience the user has already edited; in
                    // that case the account-status query runs instead.
                    if (!mAudienceView.isEdited() && data != null && data.moveToFirst()) {
                        byte[] bytes = data.getBlob(PlatformAudienceQuery.AUDIENCE);
                        foundAudience = setAudienceView(bytes);
                    }

                    // If there is no audience preference, then see if
                    // we have preferred circles.
                    if (!foundAudience) {
                        getLoaderManager().restartLoader(
                                ACCOUNT_STATUS, null, new CursorLoaderCallbacks());
                    }
                    break;
                }
                case ACCOUNT_STATUS:
                    if (!mAudienceView.isEdited()) {
                        // If we have a default audience from the account status query
                        // return, we will set that.
                        if (data != null && data.moveToFirst()) {
                            byte[] bytes = data.getBlob(AccountStatusQuery.AUDIENCE);
                            boolean success = setAudienceView(bytes);
                            if (!success && EsLog.isLoggable(TAG, Log.WARN)) {
                                Log.w(TAG, "Failed to set default audience");
                            }
                        }
                    }
                    // Enabled whether or not a default was found, so the field leaves the
                    // "loading" hint.
                    enableAudienceView();
                    break;
                case URL_PREVIEW:
                    PreviewCursorLoader previewCursorLoader = (PreviewCursorLoader) loader;
                    mLoadingUrlPreview = false;
                    // The flag is false only for a fresh background load. A cursor redelivered
                    // after recreation is skipped, leaving the restored mPreviewResult in place.
                    if (!previewCursorLoader.isCachedData()) {
                        previewCursorLoader.setCachedData(true);
                        // Process the top parameter.
                        ApiaryActivity previewResult = null;
                        Bundle extras = data == null ? null : data.getExtras();
                        if (extras != null) {
                            // Missing extras default to 200 and "Ok". Only the first activity in
                            // the array is used as the preview.
                            final int errorCode = extras.getInt(
                                    "com.google.circles.platform.result.extra.ERROR_CODE",
                                    HttpURLConnection.HTTP_OK);
                            final String errorMessage = extras.getString(
                                    "com.google.circles.platform.result.extra.ERROR_MESSAGE", "Ok");

                            Parcelable[] parcelables =
                                    extras.getParcelableArray(
                                            "com.google.android.apps.content.EXTRA_ACTIVITY");

                            if (parcelables != null && parcelables.length > 0) {
                                previewResult = (ApiaryActivity) parcelables[0];
                            }

                            final ServiceResult result = new ServiceResult(errorCode, errorMessage,
                                    null);

                            Targets.Action action = !result.hasError()
                                    ? Targets.Action.PLATFORM_SHARE_PREVIEW_SHOWN
                                    : Targets.Action.PLATFORM_SHARE_PREVIEW_ERROR;
                            EsAnalytics.recordEvent(getActivity(), mAccount, getAnalyticsInfo(),
                                    action);

                            // Save the results and update the UI.
                            handlePreviewResult(result, previewResult);
                        }
                    }

                    // Hidden even when the cursor had no extras and no preview was processed.
                    mLoadingView.setVisibility(View.GONE);

                    break;
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            switch (loader.getId()) {
                case URL_PREVIEW:
                    mLoadingView.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Returns true only when the bytes are present and parse as an Audience. It then applies
         * the audience as the default, starts the audience view's loaders and enables editing.
         */
        private boolean setAudienceView(byte[] bytes) {
            if (bytes != null) {
                try {
                    Audience audience =
                        Audience.parseFrom(bytes);
                    setAudience(audience);
                    mAudienceView.setDefaultAudience(audience);
                    mAudienceView.initLoaders(getLoaderManager());
                    enableAudienceView();
                    return true;
                } catch (InvalidProtocolBufferException ex) {
                    ex.printStackTrace();
                }
            }
            return false;
        }

        private void enableAudienceView() {
            // Assumes the fragment still has a view when the loader delivers.
            getView().findViewById(R.id.edit_audience).setEnabled(true);
            mAudienceView.setEmptyAudienceHint(R.string.realtimechat_new_conversation_hint_text);
        }

        /**
         * An error shows a dialog, but the preview is stored anyway, even if it is null. The view
         * update is posted to the main looper before it touches the views.
         */
        private void handlePreviewResult(ServiceResult result,
                ApiaryActivity previewResult) {
            if (result.hasError()) {
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Could not retrieve preview: errorCode: " + result.getErrorCode());
                }

                getActivity().showDialog(28199);
            }

            mPreviewResult = previewResult;
            // Ensure this occurs on the main UI thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                        updateViews(getView());
                        updateBottomActionBar();
                }
            };
            mainHandler.post(myRunnable);
        }
    }

    /**
     * Adds a flag that each background load resets to false and onLoadFinished sets to true once
     * it has processed the cursor, so a redelivered cursor is told apart from a new one.
     */
    private static class PreviewCursorLoader extends EsCursorLoader {
        private boolean mCachedData;

        public PreviewCursorLoader(Context context) {
            super(context);
        }

        @Override
        public Cursor esLoadInBackground() {
            mCachedData = false;
            return super.esLoadInBackground();
        }

        public boolean isCachedData() {
            return mCachedData;
        }

        public void setCachedData(boolean cachedData) {
            mCachedData = cachedData;
        }
    }

    /**
     * Analytics info comes from the host activity, tagged with the calling package taken from
     * mApiaryApiInfo.
     */
    private AnalyticsInfo getAnalyticsInfo() {
        Map<String, String> extras =
                PlusOneContract.getCallingPackageAnalytics(mApiaryApiInfo);
        return getInstrumentedActivity().getAnalyticsInfo(extras);
    }

    // Audience queries
    private interface PlatformAudienceQuery {
        /**
         * The projection to use when querying the PlatformAudience table.
         */
        public static final String[] PROJECTION = {
            "audience_data",
        };

        /**
         * Constants for indexing into the Projection.
         */
        public static final int AUDIENCE = 0;
    }

    /**
     * Single-column projection; the ACCOUNT_STATUS branch reads the audience blob at index
     * AUDIENCE.
     */
    private interface AccountStatusQuery {
        /**
         * The projection to use when querying the default audience field
         * of the account status table.
         */
        public final static String[] PROJECTION = new String[] {
            "audience_data"
        };

        public static final int AUDIENCE = 0;
    }
}
