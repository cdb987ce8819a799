/*
 * Shows one photo album as a grid of tiles fed by a cursor loader, with an expandable panel under
 * it for the album's stream post and a social footer. Loader id 1 feeds onLoadFinished, which
 * copies album fields from the row, may start an AlbumRefreshTask when nothing is cached, and
 * redraws through updateView and updateBottomBar. Network work goes through EsService: the album
 * refresh, the post fetch and one pending edit (delete, rename, cover photo, highlights) are each
 * tracked by a request id. These ids are saved across recreation and checked again in onResume,
 * because the service listener is registered only between onResume and onPause. Vertical scrolling
 * of the expanding panel drives the footer fade and the translucent layer's alpha.
 */
package com.google.android.apps.plus.fragments;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.CollectionData;
import com.google.android.apps.plus.content.DbPlusOneData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.CoverlessSingleAlbumTileAdapter;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.SingleAlbumTileAdapter;
import com.google.android.apps.plus.phone.SingleAlbumTileLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.AlbumRefreshTask;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.PlatformUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.ExpandingScrollView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.ImageResourceView;
import com.google.android.apps.plus.views.OneUpSkyjamView;
import com.google.android.apps.plus.views.PhotoTileView;
import com.google.android.apps.plus.views.Recyclable;
import com.google.android.apps.plus.views.ScrollableViewGroup;
import com.google.android.apps.plus.views.SingleAlbumListener;
import com.google.android.apps.plus.views.SingleAlbumSocialFooterView;
import com.google.android.apps.plus.views.SingleAlbumTouchHandler;

public class HostedSingleAlbumTileFragment extends HostedPhotosEsFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        View.OnLongClickListener, AlertFragmentDialog.AlertDialogListener,
        HostedStreamOneUpFragment.OnActivityLoadedListener,
        SetAlbumTitleFragmentDialog.Listener, AlbumRefreshTask.AlbumRefreshListener,
        ExpandingScrollView.OnExpandChangedListener, OneUpSkyjamView.ShouldAutoPlayInformer,
        ScrollableViewGroup.OnScrollChangedListener, SingleAlbumListener {
    /**
     * Values stored in mOperationType; handleServiceCallback uses them to pick the error text and
     * to finish the activity after a successful delete. Zero means no edit has been started and
     * falls back to the generic failure message.
     */
    private static final int OPERATION_TYPE_DELETE = 1;
    private static final int OPERATION_TYPE_RENAME = 2;
    private static final int OPERATION_TYPE_SET_COVER_PHOTO = 3;
    private static final int OPERATION_TYPE_SHOW_IN_HIGHLIGHTS = 4;
    private static final int OPERATION_TYPE_HIDE_FROM_HIGHLIGHTS = 5;

    /**
     * Filled from dimension resources once per process, on the first onCreate, and then shared by
     * every instance; sInitialized guards the single read.
     */
    private static int sTranslucentLayerScrollPosition;
    private static boolean sInitialized;
    private static int sSocialFooterFadeOutScrollPosition;
    private static int sSocialFooterFadeInScrollPosition;
    /**
     * A single interpolator shared by the fade-out and fade-in footer animations of every
     * instance.
     */
    private static Interpolator sDecelerateInterpolator = new DecelerateInterpolator();
    View mSharedFooterContainer;
    /**
     * Three states: null until the first scroll event, then true once the footer has faded out and
     * false once it has been shown again. The null state lets the first scroll go either way.
     */
    Boolean mSharedFooterHidden;
    private String mOwnerId;
    private String mAlbumId;
    private String mClusterType;
    private String mActivityId;
    private long mUserActions;
    private long mMediaAttr;
    /**
     * Id of the outstanding album-tiles request, or null. While it is set, refresh() starts no
     * second request, and updateView shows progress in place of the empty message.
     */
    private Integer mRefreshReqId;
    /**
     * The kind of edit behind mPendingReqId. It is saved with the instance state so that a result
     * picked up after recreation still gets the right error text.
     */
    private int mOperationType = 0;
    /**
     * Id of the outstanding stream-post fetch for mActivityId. It is cleared by the listener or by
     * onResume, and only its presence matters, for updateSpinner.
     */
    private Integer mActivityReqId;
    /**
     * Only one edit request is tracked at a time; starting another overwrites this id, so a result
     * for the earlier id is ignored by handleServiceCallback.
     */
    private Integer mPendingReqId;
    /**
     * Set by doShareAlbum so that the album is fetched again when this fragment next resumes after
     * the share screen.
     */
    private boolean mRefreshOnResume;
    private String mAlbumTileId;
    private String mAlbumTitle;
    private int mAlbumAcl;
    private boolean mActivityLoaded;
    /**
     * True while an AlbumRefreshTask started from onLoadFinished is running; it keeps updateView
     * on the progress view instead of the empty message.
     */
    private boolean mRefreshTaskPending;
    /**
     * Set when the server answers a refresh with 404. It stops onLoadFinished from starting
     * another AlbumRefreshTask for the empty cursor, and refresh() clears it.
     */
    private boolean mAlbumNotFound;
    private ColumnGridView mGridView;
    private SingleAlbumTileAdapter mAdapter;
    private ExpandingScrollView mExpandingScrollView;
    private View mListExpanderParent;
    private View mTranslucentLayer;
    /**
     * Created lazily on the first fade-out and reused by later fade-outs.
     */
    private Animator.AnimatorListener mFadeOutAnimatorListener;
    private String mAuthKey;
    /**
     * Stays false until the loader delivers once, so an empty adapter before then shows progress,
     * not the no-photos message.
     */
    private boolean mFirstLoadFinished;

    /**
     * Registered in onResume and removed in onPause. Results that arrive while it is detached are
     * collected in onResume through EsService.removeResult.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public final void onGetPhotosOfUserTilesComplete$6a63df5(int requestId, ServiceResult result) {
            handleRefreshAlbumServiceCallback(requestId, result);
        }

        @Override
        public final void onGetCollectionComplete$6a63df5(int requestId, ServiceResult result) {
            handleRefreshAlbumServiceCallback(requestId, result);
        }

        @Override
        public final void onGetActivity$51e3eb1f(int requestId, String activityId, ServiceResult result) {
            // A result counts only if it is for the post this fragment shows and carries the
            // request id it is waiting for; other fragments' fetches are ignored.
            if (activityId != null && activityId.equals(mActivityId) &&
                    mActivityReqId != null && requestId == mActivityReqId) {
                mActivityReqId = null;
                updateSpinner();
            }
        }

        @Override
        public final void onDeleteAlbumComplete$63505a2b(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public final void onRenameAlbumComplete$6a63df5(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public final void onSetAlbumCoverPhotoComplete$6a63df5(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public final void onHideCollectionFromHighlightsComplete$6a63df5(int requestId,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    public HostedSingleAlbumTileFragment() {
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 1: {
                mFirstLoadFinished = true;
                if (cursor == null || !cursor.moveToFirst()) {
                    // After a 404 the album was deleted locally, so another refresh task would
                    // only find it missing again.
                    if (!mAlbumNotFound) {
                        String viewId = EsTileData.getViewId(3,
                                EsTileData.getViewKeyFromClusterId(getClusterId()));
                        // Set before execute so that the updateView call below already shows
                        // progress; onRefreshQueryComplete clears it and may call refresh().
                        mRefreshTaskPending = true;
                        AlbumRefreshTask task =
                                new AlbumRefreshTask(getSafeContext(), getAccount(), this, viewId,
                                        -1L);
                        task.execute();
                    }
                } else if (cursor.getCount() == 1) {
                    // Returns before swapCursor, so the adapter keeps its previous cursor and
                    // nothing is redrawn.
                    getActivity().finish();
                    return;
                } else {
                    mAlbumTileId = cursor.getString(1);
                    mAlbumTitle = cursor.getString(4);
                    final HostActionBar actionBar = getActionBar();
                    if (actionBar != null) {
                        actionBar.showTitle(mAlbumTitle);
                    }
                    final String ownerClusterId = cursor.getString(3);
                    // onCreate already takes the owner from the cluster id, so this column is used
                    // only when that gave null.
                    if (mOwnerId == null && ownerClusterId != null) {
                        this.mOwnerId = EsTileData.getGaiaIdFromClusterId(ownerClusterId);
                    }
                    mUserActions = cursor.getLong(12);
                    mMediaAttr = cursor.getLong(13);
                    final String source = cursor.getString(2);
                    // Only collection rows carry the serialized CollectionData blob. A stream post
                    // id from the arguments wins over the one stored in the blob.
                    if ("COLLECTION".equals(source)) {
                        final CollectionData collectionData =
                                CollectionData.fromByteArray(cursor.getBlob(14));
                        if (TextUtils.isEmpty(mActivityId) && collectionData != null) {
                            mActivityId = collectionData.activityId;
                            if (!TextUtils.isEmpty(mActivityId)) {
                                // add the stream 1up fragment
                                addStreamOneUpFragment();
                            }
                        }
                    }
                    mAlbumAcl = cursor.getInt(11);
                }
                // Runs for empty and missing cursors too, so the adapter shows no tiles and
                // isEmpty() reports true.
                mAdapter.swapCursor(cursor);
                updateView(getView());
                // The action bar and menu depend on mUserActions and mMediaAttr, which are only
                // known once a row has been read.
                invalidateActionBar();
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // static one-time initialization
        final Context context = getActivity();
        // The static positions hold pixel values for the current resources and are never read
        // again, even if a later instance runs under other resources.
        if (!sInitialized) {
            final Resources resources = context.getResources();
            sTranslucentLayerScrollPosition = resources.getDimensionPixelSize(
                    R.dimen.tile_photo_one_up_translucent_layer_scroll_position);
            sSocialFooterFadeOutScrollPosition = resources.getDimensionPixelOffset(
                    R.dimen.album_footer_fade_out_scroll_position);
            sSocialFooterFadeInScrollPosition = resources.getDimensionPixelOffset(
                    R.dimen.album_footer_fade_in_scroll_position);
            sInitialized = true;
        }

        // restore state
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("refresh_request")) {
                mRefreshReqId = savedInstanceState.getInt("refresh_request");
            }
            if (savedInstanceState.containsKey("activity_request")) {
                mActivityReqId = savedInstanceState.getInt("activity_request");
            }
            if (savedInstanceState.containsKey("pending_request")) {
                mPendingReqId = savedInstanceState.getInt("pending_request");
            }
            mOperationType = savedInstanceState.getInt("operation_type", 0);
            mAlbumTileId = savedInstanceState.getString("album_tile_id");
            mRefreshOnResume = savedInstanceState.getBoolean("refresh_on_resume", false);
            mAlbumNotFound = savedInstanceState.getBoolean("album_not_found", false);
        }

        final Bundle arguments = getArguments();
        // Arguments are applied after the saved state, so the activity id and the ids parsed from
        // cluster_id always come from the arguments.
        this.mActivityId = arguments.getString("activity_id");
        final String clusterId = getClusterId();
        this.mOwnerId = EsTileData.getGaiaIdFromClusterId(clusterId);
        this.mAlbumId = EsTileData.getAlbumIdFromClusterId(clusterId);
        this.mClusterType = EsTileData.getTypeFromClusterId(clusterId);

        if (arguments.containsKey("auth_key")) {
            mAuthKey = arguments.getString("auth_key");
        }

        // An album owned by someone other than the signed-in account switches the picker mode to 4
        // before any view exists.
        if ("ALBUM".equals(mClusterType) && !mAccount.isMyGaiaId(mOwnerId)) {
            updatePickerMode(4);
        }

        if (EsLog.isLoggable("SingleAlbum", Log.INFO)) {
            Log.i("SingleAlbum", "onCreate clusterId=" + clusterId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Builds the grid and footers, wires click, scroll and touch listeners, adds the stream
        // one-up child when the post id is already known, then starts loader 1 with a progress
        // view on screen.
        Context context = getSafeContext();
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_single_album_tile_fragment);

        int itemSpacing = context.getResources()
                .getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);
        final int columnCount = new TileLayoutInfo(context).tileColumns;

        // The header row is dropped when the caller asks for it or when the album id from the
        // cluster is "profile" or "posts".
        boolean hasHeader = true;
        if (getArguments().getBoolean("hide_header", false)) {
            hasHeader = false;
        } else {
            String albumId = EsTileData.getAlbumIdFromClusterId(getClusterId());
            if (TextUtils.equals(albumId, "profile")
                    || TextUtils.equals(albumId, "posts")) {
                hasHeader = false;
            }
        }

        mAdapter =
                new SingleAlbumTileAdapter(context, null, getAccount(), getClusterId(), columnCount,
                        mAuthKey);
        mAdapter.setOnClickListener(this);
        mAdapter.setOnLongClickListener(this);
        mAdapter.setMediaSelectionListener(this);
        mAdapter.setMediaSelection(mMediaSelection);

        mGridView = (ColumnGridView) view.findViewById(R.id.grid);
        mGridView.setHasHeader(hasHeader);
        mGridView.setItemMargin(itemSpacing);
        mGridView.setColumnCount(columnCount);
        mGridView.setStretchColumns(true);

        mGridView.setRecyclerListener(new ViewItemRecycler());

        // Without a header, the grid gets CoverlessSingleAlbumTileAdapter wrapping mAdapter, while
        // mAdapter is still the object that receives cursors and selection changes.
        mGridView.setAdapter(hasHeader ? mAdapter : new CoverlessSingleAlbumTileAdapter(mAdapter));

        mGridView.setSelector(R.drawable.list_selected_holo);

        mListExpanderParent = view.findViewById(R.id.list_parent);
        mTranslucentLayer = view.findViewById(R.id.translucent_layer);
        mExpandingScrollView = (ExpandingScrollView) view.findViewById(R.id.list_expander);

        mExpandingScrollView.setOnScrollChangedListener(this);
        mExpandingScrollView.setOnExpandChangedListener(this);

        // Bind a click listener to the shared footer view.
        mSharedFooterContainer = view.findViewById(R.id.social_footer_container);
        SingleAlbumSocialFooterView sharedFooter = (SingleAlbumSocialFooterView) view
                        .findViewById(R.id.footer_shared);
        // Only the shared footer gets this click listener; onClick slides the panel up for it. The
        // unshared footer reports its actions only through the SingleAlbumListener callbacks.
        sharedFooter.setOnClickListener(this);
        sharedFooter.setSingleAlbumClickListener(this);

        final SingleAlbumSocialFooterView unsharedFooter = (SingleAlbumSocialFooterView) view
                .findViewById(R.id.footer_unshared);
        unsharedFooter.showShareButton(getAccount());
        unsharedFooter.setSingleAlbumClickListener(this);

        final SingleAlbumTouchHandler touchHandler =
                (SingleAlbumTouchHandler) view.findViewById(R.id.touch_handler);
        // The touch handler gets the grid, the scroll container and the footer bar, and routes
        // touches between them.
        touchHandler.setPhotoGridView(mGridView);
        touchHandler.setScrollView(mListExpanderParent);
        touchHandler.setFooterBar(view.findViewById(R.id.footer));

        // Below Honeycomb the translucent layer is hidden outright; onVerticalScrollChanged still
        // calls PlatformUtils.setAlphaIfSupported on it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mTranslucentLayer.setVisibility(View.GONE);
        }

        // If we already have an activity id, add the stream 1up fragment now.
        if (!TextUtils.isEmpty(mActivityId)) {
            addStreamOneUpFragment();
        }

        // Shows progress before the loader answers; updateView replaces it once onLoadFinished
        // runs.
        showEmptyViewProgress(view);

        // initLoader reuses an existing loader with id 1, so a recreated view gets the cached
        // cursor through onLoadFinished.
        getLoaderManager().initLoader(1, null, this);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with stopAll in onStop, so grid children run only while the fragment is started.
        ViewUtils.startAll(mGridView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered before the pending ids are checked. Each handler clears its id, so a result
        // is handled at most once.
        EsService.registerListener(mEsListener);
        if (mGridView != null) {
            mGridView.onResume();
        }
        // A refresh that is still running only brings back the progress view when nothing is
        // shown. A finished refresh is handled as if the listener had received it.
        if (mRefreshReqId != null) {
            if (EsService.isRequestPending(mRefreshReqId)) {
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                ServiceResult result = EsService.removeResult(mRefreshReqId);
                handleRefreshAlbumServiceCallback(mRefreshReqId, result);
            }
        }

        // The post fetch's result is thrown away; only the id is cleared so the spinner can stop.
        if (mActivityReqId != null) {
            if (!EsService.isRequestPending(mActivityReqId)) {
                EsService.removeResult(mActivityReqId);
                mActivityReqId = null;
            }
        }

        if (mPendingReqId != null) {
            // A result missing from EsService arrives here as null, which handleServiceCallback
            // treats as success.
            if (!EsService.isRequestPending(mPendingReqId)) {
                ServiceResult result = EsService.removeResult(mPendingReqId);
                handleServiceCallback(mPendingReqId, result);
            }
        }

        // The flag is cleared after refresh(), so a new share sets it again for the next return.
        if (mRefreshOnResume) {
            refresh();
            mRefreshOnResume = false;
        }

        updateSpinner();
    }

    @Override
    public final void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewUtils.stopAll(mGridView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.footer_shared:
                if (mExpandingScrollView != null && !TextUtils.isEmpty(mActivityId)) {
                    mExpandingScrollView.slideUp();
                }
                break;

            default:
                String tileId = (String) view.getTag(R.id.tag_tile_id);
                // Passes the cluster id as the view id, along with the current selection and auth
                // key, so the one-up screen pages through the same album in the same selection
                // state.
                Intent intent = Intents
                        .newPhotoTileOneUpActivityIntentBuilder(getSafeContext(), mAccount,
                                inSelectionMode())
                        .setTileId(tileId)
                        .setViewId(getClusterId())
                        .setMediaSelection(mMediaSelection)
                        .setAuthKey(mAuthKey)
                        .build();
                recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
                startPhotoActivity(intent);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so the tile's click does not fire as well. Other
        // views, or a mode without selection, fall through with false.
        if (selectionModeAvailable() && view instanceof PhotoTileView) {
            startContextualMultiselect((PhotoTileView) view);
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
        return false;
    }

    @Override
    public final void onUserImageClick(String gaiaId, String name) {
        if (!TextUtils.isEmpty(gaiaId)) {
            // Profile ids take the "g:" prefix in front of the gaia id. An empty or null id opens
            // nothing.
            String personId = "g:" + gaiaId;
            Intent intent = Intents.getProfileActivityIntent(getSafeContext(), mAccount, personId,
                    null, 0);
            startActivity(intent);
        }
    }

    @Override
    public final void onPlusOne(String plusOneId, boolean plusOneByMe, DbPlusOneData plusOneData) {
        HostedStreamOneUpFragment fragment = getStreamOneUpFragment();
        if (fragment != null) {
            fragment.onPlusOne(plusOneId, plusOneByMe, plusOneData);
        }
    }

    @Override
    public final void onCommentButtonClicked() {
        HostedStreamOneUpFragment fragment = getStreamOneUpFragment();
        // Slides the post panel up before handing the click to the child fragment, so the comment
        // box is on screen. Nothing happens when either the child or the panel is missing.
        if (fragment != null && mExpandingScrollView != null) {
            mExpandingScrollView.slideUp();
            fragment.onCommentButtonClicked();
        }
    }

    @Override
    public final void onShareButtonClicked() {
        doShareAlbum();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each request id is written only when non-null, and onCreate checks containsKey before
        // reading it back.
        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
        if (mActivityReqId != null) {
            outState.putInt("activity_request", mActivityReqId);
        }
        if (mPendingReqId != null) {
            outState.putInt("pending_request", mPendingReqId);
        }
        outState.putInt("operation_type", mOperationType);
        outState.putString("album_tile_id", mAlbumTileId);
        outState.putBoolean("refresh_on_resume", mRefreshOnResume);
        outState.putBoolean("album_not_found", mAlbumNotFound);
    }

    @Override
    protected final void doPrepareActionBar(HostActionBar actionBar) {
        if (canShare()) {
            actionBar.showActionButton(
                    0,
                    R.drawable.ic_actionbar_reshare,
                    R.string.menu_reshare_post);
        }

        actionBar.showTitle(mAlbumTitle);

        if (selectionModeAvailable()) {
            actionBar.showActionButton(1,
                    R.drawable.ic_selection_dark_grey_20,
                    R.string.multi_photo_picker_label);
        }

        actionBar.showRefreshButtonIfRoom();
    }

    @Override
    public final void doPrepareOptionsMenu(Menu menu) {
        final HostActionBar actionBar = getActionBar();
        final boolean showingRefreshInActionBar = actionBar != null &&
                actionBar.isRefreshButtonVisible();

        final MenuItem refreshMenuItem = menu.findItem(R.id.refresh);
        refreshMenuItem.setVisible(!showingRefreshInActionBar);

        if (isEvent()) {
            final MenuItem viewEventMenuItem = menu.findItem(R.id.view_event);
            viewEventMenuItem.setVisible(true);
        }

        // Renaming needs bit 0x20 of mUserActions and is refused for events and for albums whose
        // media attributes carry the drive bit.
        boolean canRename = (mUserActions & 0x20L) != 0L && !isEvent()
                && !isFromDrive();
        if (canRename) {
            final MenuItem renameAlbumMenuItem = menu.findItem(R.id.rename_album);
            renameAlbumMenuItem.setVisible(true);
        }

        // The highlights toggle also needs a non-empty media id parsed from the cluster id; the
        // same id is used by the highlights request.
        boolean canEditHighlights = (mUserActions & 0x1000000L) != 0L
                && !TextUtils.isEmpty(EsTileData.getMediaIdFromClusterId(getClusterId()));
        if (canEditHighlights) {
            MenuItem item = menu.findItem(R.id.hide_from_highlights);
            item.setVisible(true);
            item.setChecked(isHiddenFromHighlights());
            // Below Honeycomb the check mark is not relied on, so the title itself switches
            // between the hide and unhide wording.
            boolean supportsCheckbox = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
            if (!supportsCheckbox) {
                item.setTitle(isHiddenFromHighlights() ? R.string.menu_unhide_from_highlights
                        : R.string.menu_hide_from_highlights);
            }
        }

        // Deleting uses bit 4 of mUserActions, with the same event and drive exclusions as
        // renaming.
        boolean canDelete = (mUserActions & 4) != 0 && !isEvent() && !isFromDrive();
        if (canDelete) {
            MenuItem deleteAlbumMenuItem = menu.findItem(R.id.delete_album);
            deleteAlbumMenuItem.setVisible(true);
        }
    }

    @Override
    public final void onActionButtonClicked(int id) {
        switch (id) {
            case 0:
                doShareAlbum();
                break;
            case 1:
                startContextualMultiselect(null);
                break;
            default:
                super.onActionButtonClicked(id);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.refresh) {
            refresh();
            return true;
        } else if (itemId == R.id.delete_album) {
            Resources resources = getResources();

            String title = resources.getString(R.string.delete_album_dialog_title);
            String message = resources.getString(R.string.delete_album_dialog_message);
            String okButton = resources.getString(R.string.delete_album);
            String cancelButton = resources.getString(R.string.cancel);
            final AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(title, message,
                    okButton, cancelButton);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "delete_album");
            return true;
        } else if (itemId == R.id.rename_album) {
            final Activity activity = getActivity();
            // The chosen title comes back through onAlbumTitleSet, which sends the rename request.
            final SetAlbumTitleFragmentDialog dialog = SetAlbumTitleFragmentDialog.newInstance(
                    mAlbumTitle, activity.getString(R.string.rename_album_dialog_title), false);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "rename_album");
            return true;
        } else if (itemId == R.id.hide_from_highlights) {
            // The checked state is the state before the tap: a checked item means the album is
            // hidden now. It is passed on as the value to send and picks the show operation. The
            // item is not toggled here; the menu reads isHiddenFromHighlights again on its next
            // prepare.
            boolean checked = item.isChecked();
            mOperationType = checked ? OPERATION_TYPE_SHOW_IN_HIGHLIGHTS :
                OPERATION_TYPE_HIDE_FROM_HIGHLIGHTS;
            mPendingReqId = EsService.hideCollectionFromHighlights(getSafeContext(),
                    mAccount, getClusterId(), mAuthKey, checked);
            showProgressDialog(getString(R.string.saving));
            return true;
        } else if (itemId == R.id.view_event) {
            // Opens the event using the album id and the owner id parsed from the cluster id.
            final Intent intent = Intents.getHostedEventIntent(getActivity(), mAccount, mAlbumId,
                    mOwnerId, null);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final int mySpinnerPosition() {
        return 3;
    }

    @Override
    protected final boolean isEmpty() {
        // A missing adapter (before onCreateView) or a null cursor counts as empty, the same as
        // zero rows.
        final Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();
        return cursor == null || cursor.getCount() == 0;
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        // Keeps the progress indicator on for as long as the album refresh is outstanding,
        // whatever the superclass reports.
        return mRefreshReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public final OzViews getViewForLogging() {
        return null;
    }

    @Override
    public final void refresh() {
        super.refresh();
        mAlbumNotFound = false;
        if (mRefreshReqId == null) {
            final String clusterId = getClusterId();
            mRefreshReqId = EsService.getAlbumTiles(getActivity(), mAccount, mOwnerId, clusterId,
                    mAuthKey);
        }
        if (!TextUtils.isEmpty(mActivityId) && mActivityReqId == null) {
            mActivityReqId =
                    EsService.getActivity(getSafeContext(), mAccount, mActivityId, null, false);
        }
        updateView(getView());
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = getSafeContext();
        EsAccount account = getAccount();
        // Any id other than 1 returns null.
        SingleAlbumTileLoader loader = null;
        switch (id) {
            case 1:
                loader = new SingleAlbumTileLoader(context, account, getClusterId());
                break;
        }
        return loader;
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    private boolean isEvent() {
        return "PLUS_EVENT".equals(mClusterType);
    }

    private boolean isFromDrive() {
        // The drive bit of mMediaAttr hides rename and delete and chooses the drive footer in
        // updateBottomBar.
        return (mMediaAttr & 2L) != 0L;
    }

    private boolean isHiddenFromHighlights() {
        return (mMediaAttr & 2048L) != 0L;
    }

    private boolean canShare() {
        // Sharing needs the reshare bit in mUserActions, the matching bit in mMediaAttr and a
        // cluster of type "ALBUM". Events and collections are never shareable here.
        boolean canReshare = (mUserActions & 512L) != 0L;
        boolean isOkToReshare = (mMediaAttr & 16384L) != 0L;
        return canReshare && isOkToReshare && "ALBUM".equals(mClusterType);
    }

    @Override
    public final void onVerticalScrollChanged(int scrollY) {
        // Social footer shade
        if ((mSharedFooterHidden == null || !mSharedFooterHidden) &&
                scrollY > sSocialFooterFadeOutScrollPosition) {

            // Fade out the social footer shade
            mSharedFooterHidden = true;

            // Without ViewPropertyAnimator the footer simply turns invisible; otherwise it fades
            // to alpha 0 over 500 ms and is made invisible when the fade ends.
            if (!PlatformUtils.canUseViewPropertyAnimator()) {
                mSharedFooterContainer.setVisibility(View.INVISIBLE);
            } else {
                if (mFadeOutAnimatorListener == null) {
                    mFadeOutAnimatorListener = new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The flag is checked at the end of the fade, so a footer that was
                            // shown again while fading out is not hidden.
                            if (mSharedFooterHidden) {
                                mSharedFooterContainer.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }
                    };
                }
                ViewPropertyAnimator anim =
                        mSharedFooterContainer.animate().alpha(0f)
                                .setDuration(500)
                                .setInterpolator(sDecelerateInterpolator)
                                .setListener(mFadeOutAnimatorListener);
                if (PlatformUtils.canAnimateWithLayer()) {
                    anim.withLayer();
                }
            }
        } else if ((mSharedFooterHidden == null || mSharedFooterHidden) &&
                scrollY < sSocialFooterFadeInScrollPosition) {

            // Show the footer
            mSharedFooterHidden = false;

            // Visibility is restored first so the fade-in to alpha 1 is drawn. The null listener
            // detaches the fade-out listener from the shared animator.
            mSharedFooterContainer.setVisibility(View.VISIBLE);
            if (PlatformUtils.canUseViewPropertyAnimator()) {
                ViewPropertyAnimator anim =
                        mSharedFooterContainer.animate().alpha(1f)
                                .setDuration(500)
                                .setInterpolator(sDecelerateInterpolator)
                                .setListener(null);
                if (PlatformUtils.canAnimateWithLayer()) {
                    anim.withLayer();
                }
            }
        }

        float translucentLayerAlpha = 0f;
        // The layer's alpha rises in a straight line up to the threshold and then stays at 1. For
        // example, with a 200 px threshold, scrollY 50 gives 0.25 and scrollY 300 gives 1.
        if (scrollY > sTranslucentLayerScrollPosition) {
            translucentLayerAlpha = 1.0f;
        } else {
            translucentLayerAlpha = (float) scrollY / sTranslucentLayerScrollPosition;
        }
        PlatformUtils.setAlphaIfSupported(mTranslucentLayer, translucentLayerAlpha);
    }

    @Override
    @SuppressLint("NewApi")
    public final void onExpandChanged(boolean expanded) {
        // Collapsing the post panel closes the soft keyboard of whatever view has focus, such as a
        // comment box.
        if (!expanded && getActivity().getCurrentFocus() != null) {
            SoftInput.hide(getActivity().getCurrentFocus());
        }
        // The options menu depends on the panel state, so on Honeycomb and later it is rebuilt on
        // every expand or collapse.
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.HONEYCOMB && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Back first collapses an open post panel and is consumed; only a collapsed panel lets the
        // superclass handle it.
        if (hideStreamOneUp()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public final void onDialogPositiveClick(Bundle args, String tag) {
        // Only the delete confirmation starts work. Other tags, and the negative and cancel
        // callbacks below, do nothing.
        if ("delete_album".equals(tag)) {
            mOperationType = OPERATION_TYPE_DELETE;
            mPendingReqId = EsService.deleteAlbum(getSafeContext(), mAccount, getClusterId());
            showProgressDialog(getString(R.string.delete_album_pending));
        }
    }

    @Override
    public final void onDialogNegativeClick(Bundle args, String tag) {
    }

    @Override
    public final void onDialogCanceled(Bundle args, String tag) {
    }

    @Override
    public final void onDialogListClick(int which, Bundle args, String tag) {
    }

    @Override
    public final void onDialogMultiChoiceListClick(int which, boolean isChecked, Bundle args,
            String tag) {
    }

    @Override
    public final boolean getShouldAutoPlay() {
        return false;
    }

    @Override
    public final void onActivityLoaded$40232878(Cursor data) {
        if (EsLog.isLoggable("SingleAlbum", Log.INFO)) {
            Log.i("SingleAlbum", "onActivityLoaded");
        }
        View view = getView();
        SingleAlbumSocialFooterView sharedFooter = (SingleAlbumSocialFooterView) view
                .findViewById(R.id.footer_shared);
        sharedFooter.bindWithStreamOneUpData(data);

        mActivityLoaded = true;
        updateBottomBar(view);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 0 returns the tile chosen as the new cover in the "tile_id" extra. The
            // call also needs mAlbumTileId from the loaded row. Other request codes go to the
            // superclass.
            case 0: {
                if (resultCode == Activity.RESULT_OK) {
                    String tileId = data.getStringExtra("tile_id");
                    mOperationType = OPERATION_TYPE_SET_COVER_PHOTO;
                    mPendingReqId = EsService.setAlbumCoverPhoto(getSafeContext(), mAccount,
                            mAlbumTileId, getClusterId(), tileId);
                    showProgressDialog(getString(R.string.setting_cover_photo));
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onMediaSelectionSet() {
        // The adapter may not exist yet if this arrives before onCreateView.
        if (mAdapter != null) {
            mAdapter.setMediaSelection(mMediaSelection);
        }
        // Entering selection mode collapses the post panel; updateBottomBar hides the footers in
        // that mode.
        if (inSelectionMode()) {
            hideStreamOneUp();
        }
    }

    private String getClusterId() {
        return getArguments().getString("cluster_id");
    }

    private boolean hideStreamOneUp() {
        // Collapses the panel, scrolls the child post back to the top and clears the translucent
        // layer at once. It returns whether anything was collapsed, which onBackPressed uses.
        if (mExpandingScrollView != null && mExpandingScrollView.isExpanded()) {
            mExpandingScrollView.slideDown();
            HostedStreamOneUpFragment fragment = getStreamOneUpFragment();
            if (fragment != null) {
                fragment.scrollToTop();
            }
            PlatformUtils.setAlphaIfSupported(mTranslucentLayer, 0f);
            return true;
        }
        return false;
    }

    private void updateView(View view) {
        if (view != null) {
            if (isEmpty()) {
                // Progress is shown while any source of rows may still arrive: the first load, a
                // local refresh task or a server refresh. Only when none remains does an empty
                // album show the no-photos text.
                if (mFirstLoadFinished && !mRefreshTaskPending && mRefreshReqId == null) {
                    showEmptyView(view, getString(R.string.no_photos));
                } else {
                    showEmptyViewProgress(view);
                }
            } else {
                showContent(view);
            }

            updateBottomBar(view);

            updateSpinner();
        }
    }

    @Override
    protected final void updateBottomBar(View view) {
        if (view != null) {
            super.updateBottomBar(view);

            final View sharedFooter = view.findViewById(R.id.footer_shared);
            final View unsharedFooter = view.findViewById(R.id.footer_unshared);
            final View driveFooter = view.findViewById(R.id.footer_drive);

            int listExpanderParentVisibility = View.GONE;
            int sharedFooterVisibility = View.GONE;
            int unsharedFooterVisibility = View.GONE;
            int driveFooterVisibility = View.GONE;
            // The spacer row is added to the grid only together with the shared footer.
            boolean adapterHasSpacerRow = false;

            if (!inSelectionMode()) {
                if (mActivityLoaded) {
                    listExpanderParentVisibility = View.VISIBLE;
                    sharedFooterVisibility = View.VISIBLE;
                    adapterHasSpacerRow = true;
                } else if (isFromDrive()) {
                    driveFooterVisibility = View.VISIBLE;
                } else if (canShare() && mAlbumAcl == 2) {
                    unsharedFooterVisibility = View.VISIBLE;
                }
            }

            mListExpanderParent.setVisibility(listExpanderParentVisibility);
            sharedFooter.setVisibility(sharedFooterVisibility);
            unsharedFooter.setVisibility(unsharedFooterVisibility);
            driveFooter.setVisibility(driveFooterVisibility);
            // Assumes onCreateView has run; mAdapter and mListExpanderParent are used without
            // checks.
            mAdapter.showSpacerRow(adapterHasSpacerRow);
        }
    }

    private void addStreamOneUpFragment() {
        // Looked up by tag so that it is added only once. An existing child, such as one restored
        // by the child fragment manager, only gets this fragment set again as its load listener.
        if (getStreamOneUpFragment() == null) {
            if (EsLog.isLoggable("SingleAlbum", Log.INFO)) {
                Log.i("SingleAlbum", "Creating stream one up fragment");
            }

            HostedStreamOneUpFragment fragment = new HostedStreamOneUpFragment();
            Bundle args = new Bundle();
            args.putParcelable("account", mAccount);
            args.putString("activity_id", mActivityId);
            // The child is told to hide images, because the grid already shows them.
            args.putBoolean("hide_images", true);
            fragment.setArguments(args);
            fragment.setOnActivityLoadedListener(this);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.stream_one_up_fragment_container, fragment,
                    "activity_1_up_fragment");
            transaction.commit();
        } else {
            if (EsLog.isLoggable("SingleAlbum", Log.INFO)) {
                Log.i("SingleAlbum", "Stream one up fragment already attached");
            }
            getStreamOneUpFragment().setOnActivityLoadedListener(this);
        }
    }

    private HostedStreamOneUpFragment getStreamOneUpFragment() {
        return (HostedStreamOneUpFragment) getChildFragmentManager()
                .findFragmentByTag("activity_1_up_fragment");
    }

    private void handleRefreshAlbumServiceCallback(int requestId, ServiceResult result) {
        // Only the outstanding album request counts. A success just clears the id; the view is
        // redrawn here only on errors.
        if (mRefreshReqId != null && mRefreshReqId == requestId) {
            mRefreshReqId = null;
            if (result != null && result.hasError()) {
                Resources resources = getResources();
                // A 404 removes the album's cached data and marks it not found, so the empty
                // cursor that follows shows the no-photos text instead of starting another
                // refresh.
                if (result.getErrorCode() == 404) {
                    mAlbumNotFound = true;
                    EsTileData.deleteAlbum(getSafeContext(), mAccount, getClusterId());
                    updateView(getView());
                } else {
                    String errorMessage = resources.getString(R.string.refresh_photo_album_error);
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    updateView(getView());
                }
            }
        }
    }

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Only the outstanding edit counts. Its progress dialog is closed whatever the outcome,
        // and a failure picks its message from mOperationType, with a generic one for anything
        // else.
        if (mPendingReqId != null && mPendingReqId == requestId) {
            mPendingReqId = null;
            dismissProgressDialog();
            if (result != null && result.hasError()) {
                int errorResId = R.string.operation_failed;
                switch (mOperationType) {
                    case OPERATION_TYPE_DELETE:
                        errorResId = R.string.delete_album_error;
                        break;
                    case OPERATION_TYPE_RENAME:
                        errorResId = R.string.rename_album_error;
                        break;
                    case OPERATION_TYPE_SET_COVER_PHOTO:
                        errorResId = R.string.set_cover_photo_error;
                        break;
                    case OPERATION_TYPE_SHOW_IN_HIGHLIGHTS:
                        errorResId = R.string.show_in_highlights_error;
                        break;
                    case OPERATION_TYPE_HIDE_FROM_HIGHLIGHTS:
                        errorResId = R.string.hide_from_highlights_error;
                        break;
                }
                Toast.makeText(getActivity(), errorResId, Toast.LENGTH_SHORT).show();
            } else {
                // A successful delete leaves the screen, since the album no longer exists; the
                // other edits stay on the page.
                if (mOperationType == OPERATION_TYPE_DELETE) {
                    getActivity().finish();
                }
            }
        }
    }

    private void doShareAlbum() {
        // Set before leaving, so onResume fetches the album again after the share screen.
        mRefreshOnResume = true;
        final String clusterId = getClusterId();
        Intent intent = Intents.getAlbumPostActivityIntent(
                getActivity(), mAccount,
                EsTileData.getMediaIdFromClusterId(clusterId),
                mAlbumId,
                mOwnerId,
                clusterId);
        startActivity(intent);
    }

    @Override
    public final void onAlbumTitleSet(String title) {
        mOperationType = OPERATION_TYPE_RENAME;
        mPendingReqId = EsService.renameAlbum(getSafeContext(), mAccount, mAlbumTileId,
                getClusterId(), mAuthKey, title);
        showProgressDialog(getString(R.string.rename_album_pending));
    }

    @Override
    public final void onRefreshQueryComplete(boolean refreshAlbum) {
        mRefreshTaskPending = false;
        if (refreshAlbum && getActivity() != null) {
            refresh();
        }
        updateView(getView());
    }

    /**
     * Static, so it holds no reference to the fragment. It clears state from grid views that go to
     * the scrap heap, so a reused view carries no old tile tag or listener.
     */
    private static final class ViewItemRecycler implements ColumnGridView.RecyclerListener {
        @Override
        public final void onMovedToScrapHeap(View view) {
            if (view instanceof Recyclable) {
                ((Recyclable) view).onRecycle();
            }
            if (view instanceof ImageResourceView) {
                ImageResourceView albumPhoto = (ImageResourceView) view;
                // Untag
                albumPhoto.setTag(null);
                // Remove listeners
                albumPhoto.setOnClickListener(null);
                albumPhoto.setOnLongClickListener(null);
                albumPhoto.setClickable(false);
            }
        }
    }
}
