/*
 * Shows a scrolling list of posts read from a local content provider through cursor loader 0, and
 * asks a background service for newer or older pages of that stream. onCreate turns the intent
 * extras into stream parameters, prepareLoaderUri builds the query URI from them, and fetchContent
 * sends service requests whose ids are kept per direction. ServiceListener accepts only the
 * matching response, records the error flag and may restart the loader. onLoadFinished swaps the
 * cursor, chooses the empty, error or content state and decides whether to jump to the top. A
 * nearby stream waits for its first location fix before it has a real URI, and post actions go
 * through a context menu before Honeycomb or a single-choice action mode from Honeycomb on.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.AnalyticsClock;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.BaseStreamsActivity;
import com.google.android.apps.plus.phone.StreamsActivity;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.LocationController;
import com.google.android.apps.plus.phone.OneProfileActivity;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.LocationUtils;
import com.google.android.apps.plus.util.MapUtils;
import com.google.android.apps.plus.util.SearchUtils;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.StreamRowView;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

/**
 * The fragment passes itself to StreamAdapter as the view-use, reshare and plus-one listener, so
 * the adapter's rows call straight back into the methods below.
 */
public class StreamListFragment extends EsListFragment<ListView, StreamAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        AdapterView.OnItemClickListener, AlertFragmentDialog.AlertDialogListener, Refreshable,
        StreamAdapter.ViewUseListener, StreamRowView.ReshareClickListener,
        StreamRowView.StreamPlusClickListener {
    /**
     * Read from the "account" extra in onCreate and passed to every service call; with no
     * "gaia_id" extra it must be non-null, because its gaia id becomes the stream owner.
     */
    protected EsAccount mAccount;
    /**
     * True until the first onLoadFinished: an empty first load triggers a forward fetch instead of
     * the empty view. The location listener sets it back to true when the first fix arrives.
     */
    protected boolean mFirstLoad = true;
    /**
     * Non-null only when the intent names a user; it then removes the muted-post filter from the
     * query and turns off mark-as-read.
     */
    protected String mGaiaId;
    protected Intent mIntent;
    protected boolean mIsActive;
    protected boolean mNearby;
    protected View mLocationDisabledView;
    protected Button mLocationSettingsButton;
    protected View mFooterView;
    /**
     * Holds the first fix only: the location listener stores a location just while this is null,
     * and refresh clears it to wait for a new one.
     */
    protected Location mLocation;
    protected LocationController mLocationController;
    protected Uri mPostsUri;
    protected String mCircleId;
    /**
     * Recomputed on each load from the last cursor row; while true, older-page fetches and
     * prefetches are refused.
     */
    protected boolean mEndOfStream;
    /**
     * Blocks repeated older-page requests while one is queued or in flight; onLoadFinished clears
     * it.
     */
    protected boolean mPreloadRequested;
    /**
     * Id of the delete or mute request behind the "req_pending" dialog; kept in saved state so
     * onResume can settle a result that arrived while paused.
     */
    protected Integer mPendingRequestId;
    protected ProgressBar mProgressView;
    /**
     * Chooses the error toast in handleServiceCallback: 1 remove, 2 reshare, 3 mute, anything else
     * a generic failure.
     */
    protected int mOperationType;
    /**
     * Hash of the first row's column 1 string from the previous load, or null when it had no rows;
     * a different value means the top of the stream changed.
     */
    protected Integer mLoaderHash;
    /**
     * The gaia id whose stream this is; tapping this user's avatar does not open a profile unless
     * the host is a BaseStreamsActivity.
     */
    protected String mStreamOwnerUserId;
    protected Network.GetActivitiesParams.View mView;
    /**
     * -1 means the loader query has no LIMIT. Only when it already holds a length does a
     * successful response replace it with the response's content length.
     */
    private int mStreamLength = -1;
    /**
     * activate compares against this so a tab switched back within 5 seconds is not refreshed.
     */
    private long mLastDeactivationTime;
    protected boolean mError;
    /**
     * Analytics start time, set only on a fresh create and zeroed once onAsyncData reports it.
     */
    private long mFragmentStartTime;
    /**
     * Set when restoring from saved state so that the next refresh call only clears the flag
     * instead of reloading.
     */
    private boolean mRefreshDisabled;
    protected ActionModeCallback mActionCallback;
    protected MultiChoiceActionModeStub mActionMode;
    /**
     * Registered in onResume and unregistered in onPause, so service callbacks are not received
     * while paused.
     */
    protected final EsServiceListener mServiceListener = new ServiceListener();

    /**
     * Stores frag_index -1 so getFragmentIndex works; mIntent stays unset here and onCreate
     * rebuilds it from saved state.
     */
    public StreamListFragment() {
        Bundle args = new Bundle();
        args.putInt("frag_index", -1);
        setArguments(args);
    }

    /**
     * setFragmentIndex creates the arguments bundle when none exists yet.
     */
    public StreamListFragment(Intent intent, boolean isActive) {
        mIntent = intent;
        mIsActive = isActive;
        setFragmentIndex(-1);
    }

    public StreamListFragment(Intent intent, boolean isActive, int fragmentIndex) {
        mIntent = intent;
        mIsActive = isActive;
        setFragmentIndex(fragmentIndex);
    }

    /**
     * Requires arguments to be set; -1 means no index, and onCreateView tags the root view only
     * for values of 0 and above.
     */
    public int getFragmentIndex() {
        return getArguments().getInt("frag_index");
    }

    /**
     * Updates the stored index and, when the view already exists, retags its list_layout_parent
     * child so the tag matches the new index.
     */
    public void setFragmentIndex(int fragmentIndex) {
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putInt("frag_index", fragmentIndex);
            setArguments(args);
        } else {
            getArguments().putInt("frag_index", fragmentIndex);
        }

        View view = getView();
        if (view != null) {
            View listLayoutParent = view.findViewById(R.id.list_layout_parent);
            if (listLayoutParent != null) {
                listLayoutParent.setTag(Integer.valueOf(fragmentIndex));
            }
        }
    }

    /**
     * Does nothing if already active. A non-nearby stream refreshes only if the view exists and
     * more than 5000 ms passed since deactivate: deactivated at 0 and reactivated at 3000 skips
     * the refresh, at 6000 refreshes. A nearby stream instead restarts location tracking with no
     * last location.
     */
    public void activate() {
        if (!mIsActive) {
            mIsActive = true;
            if (mNearby) {
                addLocationListener(null);
            } else {
                if (getView() != null) {
                    if (System.currentTimeMillis() - mLastDeactivationTime > 5000L) {
                        refresh();
                    }
                }
            }
            updateSpinner(mProgressView);
        }
    }

    @Override
    public void setProgressBar(ProgressBar progressView) {
        mProgressView = progressView;
        updateSpinner(mProgressView);
    }

    /**
     * Releases the location controller for nearby streams, ends any action mode and drops the
     * progress bar reference, so updateSpinner does nothing until setProgressBar supplies a new
     * one.
     */
    public void deactivate() {
        if (mIsActive) {
            if (mNearby) {
                removeLocationListener();
            }

            if (mActionMode != null) {
                mActionMode.finish();
            }

            mIsActive = false;
            mProgressView = null;
            mLastDeactivationTime = System.currentTimeMillis();
        }
    }

    /**
     * For a nearby stream it clears the fix, hands the old one to the new location controller as
     * its last location and waits; the new fix's listener does the fetch. Other streams request
     * the newest page directly.
     */
    @Override
    public void refresh() {
        if (mRefreshDisabled) {
            mRefreshDisabled = false;
        } else {
            // The image cache refresh runs before either branch, so cached images are refreshed
            // even when the nearby branch only waits for a fix.
            ImageCache.getInstance(getActivity()).refresh();

            if (mNearby) {
                Location lastLocation = mLocation;
                mLocation = null;
                addLocationListener(lastLocation);
                updateSpinner(mProgressView);
            } else {
                fetchContent(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback exists only from Honeycomb on, which is the only case where onCreateView
        // installs the multi-choice listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mActionCallback = new ActionModeCallback();
        }

        if (savedInstanceState != null) {
            mLocation = savedInstanceState.getParcelable("location");
            // Only the saved extras come back, so anything the original intent held besides extras
            // is not restored.
            mIntent = new Intent().putExtras(savedInstanceState.getBundle("intent"));
            if (savedInstanceState.containsKey("post_request_id")) {
                mPendingRequestId = savedInstanceState.getInt("post_request_id");
            }
            mOperationType = savedInstanceState.getInt("op_type");
            if (savedInstanceState.containsKey("loader_hash")) {
                mLoaderHash = savedInstanceState.getInt("loader_hash");
            }
            mStreamLength = savedInstanceState.getInt("stream_length");
            mLastDeactivationTime = savedInstanceState.getLong("last_deactivation");
            mError = savedInstanceState.getBoolean("error");
            // The restored loader already has data, so the first refresh after recreation is
            // swallowed.
            mRefreshDisabled = true;
        } else {
            mFragmentStartTime = AnalyticsClock.now();
        }

        mAccount = (EsAccount) mIntent.getParcelableExtra("account");
        if (mIntent.hasExtra("gaia_id")) {
            mGaiaId = mIntent.getStringExtra("gaia_id");
            mStreamOwnerUserId = mGaiaId;
        } else {
            mGaiaId = null;
            // Without a "gaia_id" extra the stream belongs to the signed-in account.
            mStreamOwnerUserId = mAccount.getGaiaId();
        }
        if (mIntent.hasExtra("circle_id")) {
            mCircleId = mIntent.getStringExtra("circle_id");
        } else {
            mCircleId = null;
        }
        if (mIntent.hasExtra("view")) {
            // Enum valueOf throws IllegalArgumentException for a name that is not a View constant.
            mView = Network.GetActivitiesParams.View.valueOf(mIntent.getStringExtra("view"));
        } else {
            mView = Network.GetActivitiesParams.View.CIRCLES;
        }
        // Nearby mode drives the location header, location-based fetches and the placeholder URI.
        mNearby = mView == Network.GetActivitiesParams.View.NEARBY;

        // Must run before initLoader, because onCreateLoader reads mPostsUri.
        prepareLoaderUri();
        // With "show_empty_stream" no loader starts, fetchContent returns at once and onCreateView
        // shows the empty view.
        if (!mIntent.getBooleanExtra("show_empty_stream", false)) {
            getLoaderManager().initLoader(0, null, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view =
                super.onCreateView(inflater, container, savedInstanceState,
                        R.layout.list_layout_with_location_header);

        // The footer row starts with its spinner visible; its error view is clickable and onClick
        // treats a tap as a retry.
        mFooterView = inflater.inflate(R.layout.stream_loading_item, null);
        mFooterView.findViewById(R.id.list_empty_progress).setVisibility(View.VISIBLE);
        mFooterView.findViewById(R.id.list_error).setOnClickListener(this);

        // The last argument decides whether the adapter marks activities as read; see
        // shouldMarkActivitiesAsRead.
        mAdapter = new StreamAdapter(getActivity(), mListView, mAccount,
                null, new PostClickListener(),
                this, this, this, mFooterView, shouldMarkActivitiesAsRead());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        int fragmentIndex = getFragmentIndex();
        if (fragmentIndex >= 0) {
            view.setTag(Integer.valueOf(fragmentIndex));
        }

        // Pre-Honeycomb uses a long-press context menu; later versions use a modal multi-choice
        // list whose callback keeps at most one row checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // no context menus in "view as +page" mode
            if (!mIntent.getBooleanExtra("view_as_plus_page", false)) {
                registerForContextMenu(mListView);
            }
        } else {
            mListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
        }

        setupEmptyView(view, R.string.no_posts);
        mLocationDisabledView = view.findViewById(R.id.location_off);
        mLocationSettingsButton = (Button) view.findViewById(R.id.location_off_settings);
        mLocationSettingsButton.setOnClickListener(this);

        if (mNearby) {
            view.findViewById(R.id.stream_location_layout).setVisibility(View.VISIBLE);
            updateLocationHeader(view);
            // Before the first fix the empty area shows a "finding your location" spinner instead
            // of an empty message.
            if (mLocation == null) {
                showEmptyViewProgress(view, getString(R.string.finding_your_location));
            }
        }

        if (mIntent.getBooleanExtra("show_empty_stream", false)) {
            showEmptyView(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before checking the pending request means a result is either already stored
        // in the service or will reach the listener.
        EsService.registerListener(mServiceListener);

        if (mNearby) {
            addLocationListener(null);
        }

        // If the delete or mute finished while paused, its stored result is taken from the service
        // and handled now, which also dismisses the progress dialog.
        if (mPendingRequestId != null) {
            if (!EsService.isRequestPending(mPendingRequestId)) {
                ServiceResult result = EsService.removeResult(mPendingRequestId);
                handleServiceCallback(mPendingRequestId, result);
                mPendingRequestId = null;
            }
        }

        updateSpinner(mProgressView);
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
        // Location tracking runs only while resumed; onResume starts it again for nearby streams.
        removeLocationListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        mAdapter.onStop();
    }

    /**
     * Every key written here is read back in onCreate; the request id and loader hash are written
     * only when set.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mIntent != null) {
            outState.putParcelable("intent", mIntent.getExtras());
        }

        if (mLocation != null) {
            outState.putParcelable("location", mLocation);
        }

        if (mPendingRequestId != null) {
            outState.putInt("post_request_id", mPendingRequestId);
        }
        outState.putInt("op_type", mOperationType);

        if (mLoaderHash != null) {
            outState.putInt("loader_hash", mLoaderHash);
        }

        outState.putInt("stream_length", mStreamLength);
        outState.putLong("last_deactivation", mLastDeactivationTime);
        outState.putBoolean("error", mError);
    }

    /**
     * Rows come in sort_index order; with mStreamLength 40 the order clause becomes "sort_index
     * ASC LIMIT 40". The has_muted=0 selection applies only when no gaia id is set, so a user's
     * stream also shows muted posts.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String sortOrder = "sort_index ASC";
        if (mStreamLength != -1) {
            sortOrder += " LIMIT " + mStreamLength;
        }

        return new EsCursorLoader(getActivity(), mPostsUri,
                StreamAdapter.StreamQuery.PROJECTION_STREAM,
                mGaiaId == null
                        ? "has_muted=0"
                                : null, null, sortOrder);
    }

    /**
     * The scroll position is saved before the cursor swap, and then either restored or replaced by
     * a jump to the top when the data looks new.
     */
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        int oldCount = mAdapter.getCount();
        // Saving is skipped when the list was empty, since there is no position to keep.
        if (oldCount != 0) {
            saveScrollPosition();
        }

        mAdapter.changeCursor(data);
        int newCount = mAdapter.getCount();

        // Both flags are reset on every load; the end flag is set again below only when rows
        // exist.
        mEndOfStream = false;
        mPreloadRequested = false;
        boolean asyncDataReceived = false;

        // An error with an empty list shows the server_error panel instead of the empty or content
        // state.
        if (mError && isEmpty()) {
            getView().findViewById(R.id.server_error).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.server_error).setVisibility(View.GONE);
            if ((data == null) || (data.getCount() <= 0)) {
                // After the first load an empty cursor means the stream really is empty; a nearby
                // stream without a fix keeps its location spinner instead.
                if (!mFirstLoad) {
                    if (!mNearby || (mLocation != null)) {
                        showEmptyView(getView());
                    }
                    asyncDataReceived = true;
                } else {
                    // On the first load an empty cursor triggers a fetch, except for the nearby
                    // placeholder URI, where there is no location to fetch with yet.
                    if (!EsProvider.buildStreamUri(mAccount,
                            "no_location_stream_key").equals(mPostsUri)) {
                        fetchContent(true);
                    }
                }
            } else {
                showContent(getView());
                asyncDataReceived = true;
                // The last row's column 22 equal to 1 marks the end of the stream, which stops
                // older-page requests.
                data.moveToLast();
                mEndOfStream = data.getInt(22)
                        == 1;
            }
        }

        updateFooter();

        // Let an active action mode re-evaluate its menu against the new stream contents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (mActionMode != null) {
                mActionMode.invalidate();
            }
        }

        mFirstLoad = false;

        // The loop stops after one row because i must stay below 1, so only the first row's column
        // 1 string is hashed.
        if (data != null && data.getCount() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            if (data.moveToFirst()) {
                int i = 0;
                do {
                    stringBuilder.append(data.getString(1));
                    i++;
                } while (i < 1 && data.moveToNext());
            }

            int loaderHash = stringBuilder.toString().hashCode();
            boolean newData = false;
            // A changed hash means the top row differs from the last load: for example the
            // previous top was "A" and now it is "B".
            if ((mLoaderHash != null) && (mLoaderHash != loaderHash)) {
                newData = true;
            }
            mLoaderHash = loaderHash;

            // A shrunken list whose last visible row is at or past the new end also counts as new
            // data: oldCount 50, newCount 20 and last visible 30 gives 30 >= 19, so the list jumps
            // to the top.
            if (!newData && (newCount < oldCount)
                    && (mListView.getLastVisiblePosition() >= (newCount - 1))) {
                newData = true;
            }

            if (newData) {
                // Jumping to row 1 first keeps the smooth scroll to row 0 short when the user was
                // far down.
                if (newCount > 1 && mListView.getFirstVisiblePosition() != 0) {
                    mListView.setSelection(1);
                }
                mListView.smoothScrollToPosition(0);
            } else {
                restoreScrollPosition();
            }
        } else {
            // No rows means no hash, so the next non-empty load is not treated as new data.
            mLoaderHash = null;
            restoreScrollPosition();
        }

        if (asyncDataReceived) {
            onAsyncData();
        }
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Returns without a menu when the menu info is not an adapter menu info.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view,
            ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo adapterMenuInfo;
        try {
            adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException ex) {
            return;
        }
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.stream_context_menu, menu);
        if (mAdapter.isFooterIndex(adapterMenuInfo.position)) {
            return;
        }

        // getItem is called only to move the adapter's cursor to the pressed row, which the
        // argument-less getters below then read.
        mAdapter.getItem(adapterMenuInfo.position);
        boolean myPost = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
        if (myPost) {
            menu.setHeaderTitle(getString(R.string.stream_your_post));
        } else {
            menu.setHeaderTitle(getString(R.string.stream_someones_post,
                    mAdapter.getAuthorName()));
        }

        // The fragment tag travels in each item's intent so onContextItemSelected can ignore items
        // from another fragment's menu, since context item selection is offered to every fragment.
        Intent intent = new Intent();
        String tag = getTag();
        if (tag != null) {
            intent.putExtra("tag", tag);
        }

        // Both plus-one items start hidden. A post the viewer already +1'd shows "remove +1" only
        // when it has a plus-one id; an un-+1'd post, or one with no plus-one data, shows "+1". A
        // parse failure leaves both hidden.
        try {
            menu.findItem(R.id.menu_plus_one).setVisible(false);
            menu.findItem(R.id.menu_remove_plus1).setVisible(false);

            Data.PlusOneData poData = mAdapter.getPlusOneData();
            if (poData != null) {
                if (poData.getPlusonedByViewer()) {
                     if (poData.hasPlusoneId()) {
                         menu.findItem(R.id.menu_remove_plus1).setVisible(true)
                                 .setIntent(intent);
                     }
                } else {
                     menu.findItem(R.id.menu_plus_one).setVisible(true).setIntent(intent);
                }
            } else {
                menu.findItem(R.id.menu_plus_one).setVisible(true).setIntent(intent);
            }
        } catch (InvalidProtocolBufferException e) {
        }

        // Only your own posts can be removed, locked posts cannot be reshared, and only other
        // people's unmuted posts can be muted.
        menu.findItem(R.id.menu_remove_post).setVisible(myPost).setIntent(intent);
        menu.findItem(R.id.menu_reshare_post).setVisible(!mAdapter.isLocked()).setIntent(intent);
        menu.findItem(R.id.menu_mute_post).setVisible(!myPost && !mAdapter.isMuted()).setIntent(
                intent);

        setupMenu(menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo adapterMenuInfo;
        try {
            adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException ex) {
            return false;
        }
        Intent intent = item.getIntent();
        if (intent == null) {
            Log.e("StreamListFragment", "Intent is not set");
            return false;
        }

        // A menu built by a fragment with a different tag returns false so the other fragment can
        // handle the item.
        if (intent.hasExtra("tag") && !getTag().equals(intent.getStringExtra("tag"))) {
            return false;
        }

        if (mAdapter.isFooterIndex(adapterMenuInfo.position)) {
            return false;
        }

        mAdapter.getItem(adapterMenuInfo.position);
        handleContextItemSelected(mAdapter, item);
        return true;
    }

    /**
     * The adapter's cursor must already be on the chosen row. Plus-one changes go straight to the
     * service, while mute and remove open a confirmation dialog that carries the activity id and
     * reports back to onDialogPositiveClick by its tag.
     */
    private void handleContextItemSelected(StreamAdapter adapter, MenuItem menuItem) {
        Activity activity = getActivity();
        switch (menuItem.getItemId()) {
            case R.id.menu_plus_one:
                EsService.createPostPlusOne(activity, mAccount, adapter.getObjectType(),
                        adapter.getActivityId(), null, true);
                break;

            case R.id.menu_remove_plus1:
                EsService.deletePostPlusOne(activity, mAccount, adapter.getActivityId(),
                        true);
                break;

            case R.id.menu_reshare_post:
                startReshare(adapter.getActivityId(), adapter.isLimited());
                break;

            case R.id.menu_mute_post: {
                AlertFragmentDialog alert =
                        AlertFragmentDialog.newInstance(getString(R.string.menu_mute_post),
                                getString(R.string.post_mute_question), getString(R.string.ok),
                                getString(R.string.cancel));
                alert.setTargetFragment(this, 0);
                alert.getArguments().putString("activity_id", adapter.getActivityId());
                alert.show(getFragmentManager(), "mute_dialog");
                break;
            }

            case R.id.menu_remove_post: {
                AlertFragmentDialog alert =
                        AlertFragmentDialog.newInstance(getString(R.string.menu_remove_post),
                                getString(R.string.post_delete_question), getString(R.string.ok),
                                getString(R.string.cancel));
                alert.setTargetFragment(this, 0);
                alert.getArguments().putString("activity_id", adapter.getActivityId());
                alert.show(getFragmentManager(), "remove_dialog");
                break;
            }
        }
    }

    /**
     * Allows subclasses to setup the menu further.
     */
    protected void setupMenu(Menu menu) {
    }

    public void onClick(View v) {
        // Handle clicking the Location Error settings button
        if (v == mLocationSettingsButton) {
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }

        // Tapping the footer's error view counts as a retry: the error is cleared, the footer goes
        // back to its spinner and an older page is requested.
        if (v.getId() == R.id.list_error) {
            mError = false;
            updateFooter();
            onFooterViewUsed();
        }
    }

    /**
     * Footer taps are ignored. A post with event data opens the event screen, any other post opens
     * its comments, and any open action mode is ended afterwards.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mAdapter.isFooterIndex(position)) {
            return;
        }

        Cursor cursor = (Cursor) mAdapter.getItem(position);
        if (cursor != null) {
            recordUserAction(Logging.Targets.Action.STREAM_SELECT_ACTIVITY);

            EmbedsPlusevent eventData = mAdapter.getEventData();
            if (eventData != null) {
                String ownerId = eventData.creatorObfuscatedId;
                startActivity(Intents.getViewEventActivityIntent(getActivity(),
                        mAccount, eventData.id, ownerId));
            } else {
                String activityId = mAdapter.getActivityId();
                boolean view_as_plus_page = mIntent.getBooleanExtra("view_as_plus_page", false);
                startActivity(Intents.getPostCommentsActivityIntent(getActivity(), mAccount,
                        activityId, view_as_plus_page));
            }

            if (mActionMode != null) {
                mActionMode.finish();
            }
        }
    }

    /**
     * The request id is kept so handleServiceCallback can match the result, dismiss the
     * "req_pending" dialog and choose the error text by operation type 1 or 3.
     */
    public void onDialogPositiveClick(Bundle args, String tag) {
        if ("remove_dialog".equals(tag)) {
            mPendingRequestId =
                    EsService.deleteActivity(getActivity(), mAccount,
                            args.getString("activity_id"));
            showProgressDialog(1);
        } else if ("mute_dialog".equals(tag)) {
            mPendingRequestId =
                    EsService.muteActivity(getActivity(), mAccount,
                            args.getString("activity_id"));
            showProgressDialog(3);
        }
    }

    public void onDialogNegativeClick(Bundle args, String tag) {
    }

    public void onDialogCanceled(Bundle args, String tag) {
    }

    /**
     * A nearby stream with no fix uses a fixed placeholder key, which onLoadFinished recognises so
     * it does not start a fetch; other streams key on gaia id, circle, location and view.
     */
    protected void prepareLoaderUri() {
        if (mNearby && mLocation == null) {
            mPostsUri = EsProvider.buildStreamUri(mAccount,
                    "no_location_stream_key");
        } else {
            String streamKey =
                    EsPostsData.buildActivitiesStreamKey(mGaiaId, mCircleId,
                            LocationUtils.convertLocation(mLocation, null), mView);
            mPostsUri = EsProvider.buildStreamUri(mAccount, streamKey);
        }
    }

    /**
     * Does nothing while inactive or without a bar. A nearby stream with no controller or a
     * disabled provider hides the spinner, one still waiting for a fix shows it, and every other
     * case is left to the base class; the result is then copied to the host activity's loading
     * state.
     */
    @Override
    protected void updateSpinner(ProgressBar progressView) {
        if (mIsActive && progressView != null) {
            if (mNearby && (mLocationController == null || !mLocationController.isProviderEnabled())) {
                progressView.setVisibility(View.GONE);
            } else if (mNearby && mLocation == null) {
                progressView.setVisibility(View.VISIBLE);
            } else {
                super.updateSpinner(progressView);
            }

            FragmentActivity activity = getActivity();
            if (activity instanceof BaseStreamsActivity) {
                boolean loading = progressView.getVisibility() == View.VISIBLE;
                ((BaseStreamsActivity) activity).setLoading(loading);
            } else if (activity instanceof StreamsActivity) {
                ((StreamsActivity) activity).setLoading(progressView.getVisibility() == View.VISIBLE);
            }
        }
    }

    /**
     * Prefetches when a row in the last 8 is bound: with 30 items, binding position 22 or higher
     * triggers it. Nothing is requested while the list is at its top or while a request, the end
     * of stream or an error blocks it.
     */
    public void onViewUsed(int position) {
        if (!mPreloadRequested && !mEndOfStream && !mError) {
            if (mListView.getFirstVisiblePosition() != 0) {
                if (position >= (mAdapter.getCount() - 8)) {
                    prefetchContent();
                }
            }
        }
    }

    /**
     * The flag is set at once so rows bound in the meantime don't queue a second request; the
     * fetch is posted to the list's message queue and skipped if the fragment is paused by the
     * time it runs.
     */
    protected void prefetchContent() {
        mPreloadRequested = true;

        mListView.post(new Runnable() {
            public void run() {
                if (!isPaused()) {
                    fetchContent(false);
                }
            }
        });
    }

    /**
     * Unlike prefetchContent, the footer fetch runs immediately.
     */
    public void onFooterViewUsed() {
        if (!mPreloadRequested && !mEndOfStream && !mError) {
            mPreloadRequested = true;
            fetchContent(false);
        }
    }

    /**
     * forward=true asks for the newest page with no token; false asks for an older page using the
     * adapter's continuation token and gives up when there is none. The request id goes into the
     * newer or older slot, so the listener accepts only the latest request in each direction.
     */
    protected void fetchContent(boolean forward) {
        if (mIntent.getBooleanExtra("show_empty_stream", false)) {
            return;
        }
        // Refreshing from the top is always allowed; paging down stops at the end of the stream.
        if (forward || !mEndOfStream) {
            Integer reqId;
            if (mNearby) {
                // A nearby stream cannot be fetched before the first fix arrives.
                if (mLocation == null) {
                    return;
                }

                String token;
                if (forward) {
                    token = null;
                } else {
                    token = mAdapter.getContinuationToken();
                    if (token == null) {
                        return;
                    }
                }

                showEmptyViewProgress(getView(), getString(R.string.loading));
                reqId =
                        EsService.getNearbyActivities(getActivity(), mAccount, mView,
                                LocationUtils.convertLocation(mLocation, null),
                                token);
            } else {
                String token;
                if (forward) {
                    token = null;
                } else {
                    token = mAdapter.getContinuationToken();
                    if (token == null) {
                        return;
                    }
                }

                showEmptyViewProgress(getView());
                reqId =
                        EsService.getActivityStream(getActivity(), mAccount, mView, mCircleId,
                                mGaiaId, token);
            }
            if (forward) {
                mNewerReqId = reqId;
            } else {
                mOlderReqId = reqId;
            }
            updateSpinner(mProgressView);
        }
    }

    /**
     * Does nothing while inactive. The controller is created once and reused; with the provider
     * off the location-off panel replaces the list and the controller is released, otherwise
     * tracking starts and the spinner shows until a fix arrives.
     */
    private void addLocationListener(Location lastLocation) {
        if (mIsActive) {
            if (mLocationController == null) {
                mLocationController =
                        new LocationController(getActivity(), mAccount, true,
                                3000L, lastLocation,
                                new StreamLocationListener());
            }
            View view = getView();
            view.findViewById(R.id.stream_location_layout).setVisibility(View.VISIBLE);
            updateLocationHeader(view);

            boolean locationEnabled = mLocationController.isProviderEnabled();
            if (!locationEnabled) {
                showLocationDisabled(view);
                removeLocationListener();
            } else {
                mLocationController.init();

                if (mLocation == null) {
                    showEmptyViewProgress(view, getString(R.string.finding_your_location));
                }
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
     * Before a fix the header says it is finding your location; a fix with no formatted address
     * shows the unknown-address text.
     */
    private void updateLocationHeader(View parentView) {
        TextView locationText = (TextView) parentView.findViewById(R.id.stream_location_text);

        if (mLocation == null) {
            locationText.setText(R.string.finding_your_location);
        } else {
            String address = LocationController.getFormattedAddress(mLocation);
            if (address != null) {
                locationText.setText(address);
            } else {
                locationText.setText(R.string.unknown_address);
            }
        }
    }

    /**
     * The dialog's "req_pending" tag is how handleServiceCallback finds and dismisses it.
     */
    private void showProgressDialog(int operationType) {
        mOperationType = operationType;
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null,
                getString(R.string.post_operation_pending), false);
        dialog.show(getFragmentManager(), "req_pending");
    }

    /**
     * Results for any other request id are ignored. A matching result clears the pending id and
     * dismisses the dialog, and shows a toast only when the result exists and has an error.
     */
    protected void handleServiceCallback(int requestId, ServiceResult result) {
        if (mPendingRequestId != null && mPendingRequestId == requestId) {
            mPendingRequestId = null;
            DialogFragment frag =
                    (DialogFragment) getFragmentManager()
                            .findFragmentByTag("req_pending");
            if (frag != null) {
                frag.dismiss();
            }
            if (result != null) {
                if (result.hasError()) {
                    int resId;
                    switch (mOperationType) {
                        case 1:
                            resId = R.string.remove_post_error;
                            break;

                        case 2:
                            resId = R.string.reshare_post_error;
                            break;

                        case 3:
                            resId = R.string.mute_post_error;
                            break;

                        default:
                            resId = R.string.operation_failed;
                            break;
                    }

                    Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The spinner shows while more pages may exist and no error is set; the error view shows only
     * while mError is set. For example, end of stream without an error hides both. The adapter is
     * notified only when a visibility actually changes.
     */
    protected void updateFooter() {
        View progress = mFooterView.findViewById(R.id.list_empty_progress);
        boolean progressVisible = progress.getVisibility() == View.VISIBLE;
        boolean progressNeedsToBeVisible = !mEndOfStream && !mError;
        if (progressVisible != progressNeedsToBeVisible) {
            progress.setVisibility(progressNeedsToBeVisible ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }

        View error = mFooterView.findViewById(R.id.list_error);
        boolean errorVisible = error.getVisibility() == View.VISIBLE;
        boolean errorNeedsToBeVisible = mError;
        if (errorVisible != errorNeedsToBeVisible) {
            error.setVisibility(errorNeedsToBeVisible ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResumeContentFetched(View view) {
        updateSpinner(mProgressView);
    }

    /**
     * Each empty, progress and content state hides the location-off panel; showLocationDisabled is
     * what makes it visible.
     */
    @Override
    protected void doShowEmptyViewProgress(View view) {
        super.doShowEmptyViewProgress(view);
        mLocationDisabledView.setVisibility(View.GONE);
    }

    @Override
    protected void showEmptyViewProgress(View view) {
        super.showEmptyViewProgress(view);
        mLocationDisabledView.setVisibility(View.GONE);
    }

    @Override
    protected void showEmptyViewProgress(View view, String progressText) {
        super.showEmptyViewProgress(view, progressText);
        mLocationDisabledView.setVisibility(View.GONE);
    }

    @Override
    protected void showEmptyView(View view) {
        super.showEmptyView(view);
        // Nearby streams keep the location header visible in the empty state too.
        if (mNearby) {
            view.findViewById(R.id.stream_location_layout).setVisibility(View.VISIBLE);
            updateLocationHeader(view);
        }
        mLocationDisabledView.setVisibility(View.GONE);
    }

    @Override
    protected void showContent(View view) {
        super.showContent(view);
        if (mNearby) {
            view.findViewById(R.id.stream_location_layout).setVisibility(View.VISIBLE);
            updateLocationHeader(view);
        }
        mListView.setVisibility(View.VISIBLE);
        mLocationDisabledView.setVisibility(View.GONE);
    }

    /**
     * The profile tab timing is recorded at most once, when the first data arrives inside a
     * OneProfileActivity.
     */
    @Override
    protected void onAsyncData() {
        super.onAsyncData();

        Activity activity = getActivity();
        if (mFragmentStartTime > 0 && activity instanceof OneProfileActivity) {
            EsAnalytics.recordUserAction(activity, mAccount,
                    Logging.Targets.Action.PROFILE_LOOP_TAB, mFragmentStartTime);
            mFragmentStartTime = 0;
        }
    }

    /**
     * Only the first fix is used; later updates are ignored until refresh clears mLocation. The
     * URI is rebuilt before the loader restarts because onCreateLoader reads it, and the newest
     * page is then fetched for the new location.
     */
    private class StreamLocationListener implements LocationListener {
        public void onLocationChanged(Location location) {
            if (mLocation == null) {
                mLocation = location;
                prepareLoaderUri();
                mFirstLoad = true;
                getLoaderManager().restartLoader(0, null, StreamListFragment.this);
                updateLocationHeader(getView());
                fetchContent(true);
            }
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    protected class ServiceListener extends EsServiceListener {
        @Override
        public void onGetActivities(int requestId, EsAccount account, String gaiaId,
                String circleId, Network.GetActivitiesParams.View view,
                Data.Location location, boolean forward,
                int contentLength, ServiceResult result) {
            // Responses for a request that is no longer the latest in its direction are dropped,
            // so stale pages cannot change the error flag.
            if (forward) {
                if (mNewerReqId == null || !mNewerReqId.equals(requestId)) {
                    return;
                }
                mNewerReqId = null;
            } else {
                if (mOlderReqId == null || !mOlderReqId.equals(requestId)) {
                    return;
                }
                mOlderReqId = null;
            }
            // The error flag is set only from this page's own activities response.
            mError = result != null && result.hasError();
            // The loader is restarted here only for a length-limited stream or after an error, so
            // the new LIMIT or the error panel takes effect; on a successful response the stored
            // length is updated first.
            if (mStreamLength != -1 || mError) {
                if (!mError) {
                    mStreamLength = contentLength;
                }

                getLoaderManager().restartLoader(0, null, StreamListFragment.this);
            }
            updateSpinner(mProgressView);
            updateFooter();
        }

        @Override
        public void onReshareActivity(int requestId, EsAccount account, String activityId,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onMuteActivity(int requestId, EsAccount account, String activityId,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onDeleteActivity(int requestId, EsAccount account, String activityId,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        /**
         * Plus-one create and delete failures only show a toast; no list state changes here.
         */
        @Override
        public void onCreatePostPlusOne(int requestId, EsAccount account, String activityId,
                ServiceResult result) {
            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.plusone_error, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onDeletePostPlusOne(int requestId, EsAccount account, String activityId,
                ServiceResult result) {
            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.delete_plusone_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every handler does nothing while the intent's "view_as_plus_page" extra is set.
     */
    protected final class PostClickListener implements ItemClickListener {

        /**
         * Opens the author's profile unless it is the stream owner's own profile in a host other
         * than BaseStreamsActivity: tapping yourself on your own profile stream does nothing.
         */
        public void onUserImageClick(String gaiaId, String name) {
            if (!mIntent.getBooleanExtra("view_as_plus_page", false)) {
                Activity activity = getActivity();
                boolean isStreamThis = activity instanceof BaseStreamsActivity;
                boolean sameUserId = TextUtils.equals(mStreamOwnerUserId, gaiaId);
                if (!sameUserId || isStreamThis) {
                    recordUserAction(Logging.Targets.Action.STREAM_SELECT_AUTHOR);
                    startActivity(Intents.getProfileActivityByGaiaIdIntent(activity,
                            mAccount, gaiaId, null));
                }
            }
        }

        /**
         * Images open the photo viewer, by media tag and activity id for PWA photos and by
         * thumbnail URL otherwise; any other media type opens its URL.
         */
        public void onMediaImageClick(String activityId, DbMedia media, int index) {
            if (!mIntent.getBooleanExtra("view_as_plus_page", false)) {
                if (media.getMedia().getType() == Data.Media.Type.IMAGE) {
                    Intents.PhotoViewIntentBuilder intentBuilder =
                            Intents.newPhotoViewActivityIntentBuilder(getActivity());
                    if (media.isPWA()) {
                        recordUserAction(Logging.Targets.Action.STREAM_SELECT_PHOTO);
                        MediaRef photoRef = new MediaRef(null, media.getMediaTag(), null, null,
                                MediaRef.MediaType.IMAGE);
                        intentBuilder.setAccount(mAccount).setActivityId(activityId)
                                .setPhotoRef(photoRef);
                    } else {
                        intentBuilder.setAccount(mAccount)
                                .setPhotoUrl(media.getMedia().getThumbnailUrl());
                    }
                    startActivity(intentBuilder.build());
                } else {
                    Intents.viewContent(getActivity(), mAccount,
                            media.getMedia().getUrl());
                }
            }
        }

        public void onLocationClick(String activityId, Data.Location location) {
            if (!mIntent.getBooleanExtra("view_as_plus_page", false)) {
                recordUserAction(Logging.Targets.Action.STREAM_SELECT_LOCATION);
                MapUtils.showActivityOnMap(getActivity(), location);
            }
        }

        /**
         * Links starting with "acl:" or "+1:" are ignored. A hashtag search link has its encoded
         * %23 prefix replaced with "#", so a query of %23cats opens a search for "#cats"; other
         * links open as content.
         */
        public void onSpanClick(URLSpan span) {
            if (!mIntent.getBooleanExtra("view_as_plus_page", false)) {
                if (Intents.isProfileUrl(span.getURL())) {
                    recordUserAction(Logging.Targets.Action.STREAM_SELECT_PERSON);
                }

                String url = span.getURL();
                if (url.startsWith("acl:") || url.startsWith("+1:")) {
                    return;
                }

                if (url.startsWith("gplus://app/stream/search?query=%23")) {
                    String hashtagSearchQuery = "#"
                            + url.substring("gplus://app/stream/search?query=%23".length());
                    Intent intent = Intents.getSearchActivityIntent(getActivity(),
                            mAccount, null, hashtagSearchQuery);
                    startActivity(intent);
                } else {
                    Intents.viewContent(getActivity(), mAccount, span.getURL());
                }
            }
        }

        private void recordUserAction(Logging.Targets.Action action) {
            EsAnalytics.recordUserAction(getActivity(), mAccount, action);
        }
    }

    /**
     * Taps are ignored while a plus-one request for this post is pending; otherwise the plus-one
     * is toggled against the viewer's current state.
     */
    public void onPlusOneClicked(StreamRowView view) {
        String activityId = view.getActivityId();
        if (!EsService.isPostPlusOnePending(activityId)) {
            Data.PlusOneData poData = view.getPlusOneData();
            Activity activity = getActivity();
            if (poData != null && poData.getPlusonedByViewer()) {
                EsService.deletePostPlusOne(activity, mAccount, activityId,
                        true);
            } else {
                EsService.createPostPlusOne(activity, mAccount, view.getObjectType(), activityId,
                        null, true);
            }
        }
    }

    /**
     * Expects the row to have plus-one data; the people list dialog gets the plus-one id and the
     * total count.
     */
    public void onPlusOneCountClicked(StreamRowView view) {
        Data.PlusOneData poData = view.getPlusOneData();
        String plusoneId = poData.getPlusoneId();
        int totalCount = poData.getTotalPlusoneCount();

        PlusOnePeopleFragment fragment = new PlusOnePeopleFragment();
        Bundle args = new Bundle();
        args.putParcelable("account", mAccount);
        args.putString("plus_one_id", plusoneId);
        args.putInt("total_plus_ones", totalCount);
        fragment.setArguments(args);
        fragment.show(getFragmentManager(), "plus_ones");
    }

    /**
     * Limited posts need a confirmation dialog that holds the reshare intent; other posts open the
     * reshare screen directly.
     */
    public void startReshare(String activityId, boolean limited) {
        Intent intent = Intents.getReshareActivityIntent(getActivity(), mAccount, activityId,
                limited);
        if (limited) {
            DialogFragment dialog = ConfirmIntentDialog.newInstance(
                    getString(R.string.reshare_dialog_title),
                    getString(R.string.reshare_dialog_message),
                    getString(R.string.reshare_dialog_positive_button),
                    intent);
            dialog.show(getFragmentManager(), "confirm_reshare");
        } else {
            startActivity(intent);
        }
    }

    /**
     * Hides every empty-state part, the location header and the list, leaving only the
     * location-off panel with its settings button.
     */
    protected void showLocationDisabled(View parentView) {
        removeProgressViewMessages();
        parentView.findViewById(android.R.id.empty).setVisibility(View.GONE);
        parentView.findViewById(R.id.list_empty_text).setVisibility(View.GONE);
        parentView.findViewById(R.id.list_empty_progress).setVisibility(View.GONE);
        parentView.findViewById(R.id.stream_location_layout).setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mLocationDisabledView.setVisibility(View.VISIBLE);
    }

    /**
     * Skips recording when there is no account.
     */
    private void recordUserAction(Logging.Targets.Action action) {
        if (mAccount != null) {
            EsAnalytics.recordUserAction(getActivity(), mAccount, action);
        }
    }

    /**
     * What's hot, nearby and single-user streams are not marked read, and neither is a circle id
     * that is a search key; for example the default circles view marks posts as read.
     */
    private boolean shouldMarkActivitiesAsRead() {
        switch (mView) {
            case WHATS_HOT:
            case NEARBY:
                return false;
        }

        if (mGaiaId != null) return false;

        if (mCircleId != null) return !SearchUtils.isSearchKey(mCircleId);

        return true;
    }

    /**
     * Enforces a single checked post and builds the same menu as the context menu, acting on the
     * checked row.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        private final MultiChoiceActionModeStub mActionModeStub;
        private boolean mPreventReentrants;

        public ActionModeCallback() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                mActionModeStub = null;
            }
        }

        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        /**
         * Returning false in "view as +page" mode stops the action mode from starting; otherwise
         * the mode is kept so load and deactivate can refresh or end it.
         */
        public boolean onCreateActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            if (mIntent.getBooleanExtra("view_as_plus_page", false)) {
                return false;
            }
            mActionMode = actionMode;
            getActivity().getMenuInflater().inflate(R.menu.stream_context_menu, menu);
            return true;
        }

        /**
         * No cursor, no checked row or a checked footer ends the mode. Unlike the context menu,
         * both plus-one items stay hidden while a plus-one for the post is pending, and a parse
         * failure returns false.
         */
        public boolean onPrepareActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            if (mAdapter.getCursor() == null) {
                return false;
            }

            boolean forceExit = false;
            int position = getCheckedItemPosition();
            if (position == -1 || mAdapter.isFooterIndex(position)) {
                forceExit = true;
            } else {
                mAdapter.getItem(position);
                actionMode.setTitle(getString(R.string.stream_someones_post,
                        mAdapter.getAuthorName()));
            }
            if (forceExit) {
                if (actionMode != null) {
                    actionMode.finish();
                }
                return false;
            }

            try {
                menu.findItem(R.id.menu_plus_one).setVisible(false);
                menu.findItem(R.id.menu_remove_plus1).setVisible(false);

                if (!EsService.isPostPlusOnePending(mAdapter.getActivityId())) {
                    Data.PlusOneData poData = mAdapter.getPlusOneData();
                    if (poData != null) {
                        if (poData.getPlusonedByViewer()) {
                            if (poData.hasPlusoneId()) {
                                menu.findItem(R.id.menu_remove_plus1).setVisible(true);
                            }
                        } else {
                            menu.findItem(R.id.menu_plus_one).setVisible(true);
                        }
                    } else {
                        menu.findItem(R.id.menu_plus_one).setVisible(true);
                    }
                }

                boolean myPost = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
                menu.findItem(R.id.menu_remove_post).setVisible(myPost);
                menu.findItem(R.id.menu_reshare_post).setVisible(!mAdapter.isLocked());
                menu.findItem(R.id.menu_mute_post).setVisible(!myPost && !mAdapter.isMuted());

                setupMenu(menu);
                return true;
            } catch (InvalidProtocolBufferException e) {
            }

            return false;
        }

        /**
         * Acts on the checked row, then ends the mode whatever the item did.
         */
        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode, MenuItem menuItem) {
            int position = getCheckedItemPosition();
            if (position == -1 || mAdapter.isFooterIndex(position)) {
                return false;
            }

            mAdapter.getItem(position);
            handleContextItemSelected(mAdapter, menuItem);
            actionMode.finish();
            return true;
        }

        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            mActionMode = null;
        }

        /**
         * Unchecks every other row so at most one stays checked; the flag stops the callbacks that
         * setItemChecked triggers from re-entering. If row 3 is checked and row 7 is tapped, row 3
         * is cleared and the menu refreshes; unchecking row 7 leaves 0 checked and ends the mode.
         */
        public void onItemCheckedStateChanged(MultiChoiceActionModeStub actionMode, int position,
                long itemId, boolean value) {
            if (!mPreventReentrants) {
                SparseBooleanArray guard = mListView.getCheckedItemPositions();
                int size = guard.size();

                int checked = 0;
                mPreventReentrants = true;
                for (int i = 0; i < size; i++) {
                    if (guard.valueAt(i) == true) {
                        int key = guard.keyAt(i);
                        if (key != position) {
                            mListView.setItemChecked(key, false);
                        } else {
                            checked++;
                        }
                    }
                }
                mPreventReentrants = false;

                if (checked == 0) {
                    actionMode.finish();
                } else {
                    actionMode.invalidate();
                }
            }
        }

        /**
         * Returns the first checked position found, or -1 when nothing is checked.
         */
        private int getCheckedItemPosition() {
            SparseBooleanArray guard = mListView.getCheckedItemPositions();
            int size = guard.size();

            for (int i = 0; i < size; i++) {
                if (guard.valueAt(i) == true) {
                    return guard.keyAt(i);
                }
            }

            return -1;
        }
    }
}
