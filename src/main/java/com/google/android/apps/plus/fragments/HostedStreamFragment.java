package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.ComposeBarController;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.MapUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.PromoCardViewGroup;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.apps.plus.views.UpdateCardViewGroup;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

/**
 * A hosted stream of posts over a {@link StreamGridView}: the posts of {@link #mPostsUri} (the
 * stream of the arguments' "gaia_id", "circle_id" and "view", CIRCLES when none is given), read
 * by the loaders 3 and 4, fetched from the server page by page, with the empty, progress and
 * server error views. Subclasses give the adapter ({@link #createStreamAdapter}), the stream's
 * header and other loaders.
 */
public abstract class HostedStreamFragment extends HostedEsFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, ItemClickListener,
        StreamAdapter.ViewUseListener {
    /** The loader that reads the stream's posts. */
    protected static final int POSTS_LOADER_ID = 4;
    /** The loader that reads them again after the stream changed. */
    protected static final int POSTS_RELOAD_LOADER_ID = 3;
    /** Older posts are fetched when the viewer comes within this many posts of the end. */
    private static final int PRELOAD_DISTANCE = 8;

    /**
     * The header row of a circle's stream: the circle's member count (column 0) and whether the
     * viewer is subscribed to its posts (column 1), with the cursor of the members' avatars
     * (columns gaia id 1 and avatar url 2) that the header shows.
     */
    public static class CircleSettingsStreamCursor extends EsMatrixCursor {
        private static final String[] COLUMNS = {"member_count", "subscribed"};
        private final Cursor mCircleAvatarsCursor;

        public CircleSettingsStreamCursor(int memberCount, boolean subscribed,
                Cursor circleAvatarsCursor) {
            super(COLUMNS, 1);
            addRow(new Object[] {memberCount, subscribed ? 1 : 0});
            mCircleAvatarsCursor = circleAvatarsCursor;
        }

        public Cursor getCircleAvatarsCursor() {
            return mCircleAvatarsCursor;
        }
    }

    protected StreamAdapter mAdapter;
    protected StreamGridView mGridView;
    protected StreamLayoutInfo mStreamLayoutInfo;
    protected Uri mPostsUri;
    protected String mGaiaId;
    protected String mCircleId;
    protected Network.GetActivitiesParams.View mView;
    /** The token of the page after the posts shown, or null when there is none. */
    protected String mContinuationToken;
    protected boolean mEndOfStream;
    protected boolean mPreloadRequested;
    protected boolean mFirstLoad = true;
    protected boolean mError;
    /** The stream position of the post last opened, kept in place when the stream reloads. */
    protected int mLastClickedPosition = -1;
    /** Whether the stream is being fetched again at the viewer's request. */
    protected boolean mRefreshing;
    private boolean mShowEmptyStream;
    private boolean mPaused = true;
    private int mScrollPosition;

    private final EsServiceListener mStreamServiceListener = new EsServiceListener() {
        @Override
        public void onGetActivities(int requestId, EsAccount account, String gaiaId,
                String circleId, Network.GetActivitiesParams.View view, Data.Location location,
                boolean forward, int contentLength, ServiceResult result) {
            if (forward ? !Integer.valueOf(requestId).equals(mNewerReqId)
                    : !Integer.valueOf(requestId).equals(mOlderReqId)) {
                return;
            }
            if (forward) {
                mNewerReqId = null;
            } else {
                mOlderReqId = null;
            }
            mError = result != null && result.hasError();
            mRefreshing = false;
            updateServerErrorView();
            loadContent();
            updateSpinner();
        }
    };

    @Override
    protected void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);
        mGaiaId = arguments.getString("gaia_id");
        mCircleId = arguments.getString("circle_id");
        String view = arguments.getString("view");
        mView = view != null ? Network.GetActivitiesParams.View.valueOf(view)
                : Network.GetActivitiesParams.View.CIRCLES;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mShowEmptyStream = arguments != null && arguments.getBoolean("show_empty_stream");
        if (savedInstanceState != null) {
            mFirstLoad = savedInstanceState.getBoolean("first_load", true);
            mError = savedInstanceState.getBoolean("error");
            mLastClickedPosition = savedInstanceState.getInt("last_clicked_position", -1);
            mScrollPosition = savedInstanceState.getInt("scroll_position");
            if (savedInstanceState.containsKey("newer_request")) {
                mNewerReqId = savedInstanceState.getInt("newer_request");
            }
            if (savedInstanceState.containsKey("older_request")) {
                mOlderReqId = savedInstanceState.getInt("older_request");
            }
        }
        initCirclesLoader();
        prepareLoaderUri();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("first_load", mFirstLoad);
        outState.putBoolean("error", mError);
        outState.putInt("last_clicked_position", mLastClickedPosition);
        outState.putInt("scroll_position",
                mGridView != null ? mGridView.getFirstPosition() : mScrollPosition);
        if (mNewerReqId != null) {
            outState.putInt("newer_request", mNewerReqId);
        }
        if (mOlderReqId != null) {
            outState.putInt("older_request", mOlderReqId);
        }
    }

    /** The stream's circles for its picker; the streams here have none. */
    protected void initCirclesLoader() {
    }

    /** Points {@link #mPostsUri} at the stream of the posts that the fragment shows. */
    protected void prepareLoaderUri() {
        String streamKey = EsPostsData.buildActivitiesStreamKey(mGaiaId, mCircleId, null, mView);
        mPostsUri = EsProvider.buildStreamUri(mAccount, streamKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_stream_fragment);
        Context context = getActivity();
        mStreamLayoutInfo = new StreamLayoutInfo(context);
        mGridView = (StreamGridView) root.findViewById(R.id.list);
        mGridView.setColumnCount(mStreamLayoutInfo.totalColumns);
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        };
        root.findViewById(R.id.server_error).setOnClickListener(retryListener);
        mAdapter = createStreamAdapter(context, mGridView, mStreamLayoutInfo, mAccount,
                retryListener, this, this, null, null, null, null, null, null, null, null);
        mGridView.setAdapter(mAdapter);
        showEmptyViewProgress(root);
        return root;
    }

    /** The stream's adapter: the posts of the stream over the grid. */
    protected StreamAdapter createStreamAdapter(Context context, StreamGridView gridView,
            StreamLayoutInfo layoutInfo, EsAccount account,
            View.OnClickListener emptyViewRetryListener, ItemClickListener itemClickListener,
            StreamAdapter.ViewUseListener viewUseListener,
            UpdateCardViewGroup.SideButtonClickListener sideButtonClickListener,
            UpdateCardViewGroup.StreamPlusBarClickListener plusBarClickListener,
            UpdateCardViewGroup.StreamMediaClickListener mediaClickListener,
            UpdateCardViewGroup.GraySpamBarClickListener graySpamBarClickListener,
            UpdateCardViewGroup.LinkClickListener linkClickListener,
            UpdateCardViewGroup.GoogleOfferClickListener googleOfferClickListener,
            ComposeBarController composeBarController,
            PromoCardViewGroup.PromoCardActionListener promoCardActionListener) {
        return new StreamAdapter(context, gridView, layoutInfo, account, emptyViewRetryListener,
                itemClickListener, viewUseListener, sideButtonClickListener, plusBarClickListener,
                mediaClickListener, graySpamBarClickListener, linkClickListener,
                googleOfferClickListener, composeBarController, promoCardActionListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPaused = false;
        EsService.registerListener(mStreamServiceListener);
        if (mAdapter != null) {
            mAdapter.onResume();
        }
        updateSpinner();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
        EsService.unregisterListener(mStreamServiceListener);
    }

    /** Whether the fragment is not between its onResume and onPause. */
    protected boolean isPaused() {
        return mPaused;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter != null) {
            mAdapter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mGridView != null) {
            mScrollPosition = mGridView.getFirstPosition();
        }
        mGridView = null;
    }

    @Override
    protected boolean isEmpty() {
        return mAdapter == null || mAdapter.getCursor() == null
                || mAdapter.getCursor().getCount() == 0;
    }

    @Override
    protected boolean isProgressIndicatorVisible() {
        return super.isProgressIndicatorVisible() || mNewerReqId != null || mOlderReqId != null;
    }

    @Override
    public void refresh() {
        super.refresh();
        mRefreshing = true;
        fetchContent(true);
    }

    /** The fragment now shows the given account's stream. */
    protected void setAccount(EsAccount account) {
        mAccount = account;
        prepareLoaderUri();
    }

    @Override
    protected void invalidateActionBar() {
        super.invalidateActionBar();
    }

    /** Data has come in from the server; the fragment shows it. */
    protected void onAsyncData() {
        updateSpinner();
    }

    /** Keeps where the stream is scrolled to, for restoreScrollPosition. */
    protected void saveScrollPosition() {
        if (mGridView != null) {
            mScrollPosition = mGridView.getFirstPosition();
        }
    }

    /** Shows a progress dialog with the message while a request is pending ("req_pending"). */
    protected void showProgressDialog(int messageResId) {
        ProgressFragmentDialog.newInstance(null, getString(messageResId), false)
                .show(getFragmentManager(), "req_pending");
    }

    /** Fetches the stream's first page (newer) or the page after the posts shown. */
    protected void fetchStreamContent(boolean newer) {
        fetchContent(newer);
    }

    /** Asks the server for the stream's posts: the first page, or the page after the last. */
    protected void fetchContent(boolean newer) {
        if (mShowEmptyStream || (!newer && (mEndOfStream || mOlderReqId != null))) {
            return;
        }
        String token = null;
        if (!newer) {
            token = mContinuationToken;
            if (token == null) {
                return;
            }
        }
        if (newer && isEmpty()) {
            showEmptyViewProgress(getView());
        }
        int requestId = EsService.getActivityStream(getSafeContext(), mAccount, mView,
                mCircleId, mGaiaId, token);
        if (newer) {
            mNewerReqId = requestId;
        } else {
            mOlderReqId = requestId;
        }
        updateSpinner();
    }

    /** Reads the stream's posts again. */
    public void loadContent() {
        getLoaderManager().restartLoader(POSTS_RELOAD_LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case POSTS_RELOAD_LOADER_ID:
            case POSTS_LOADER_ID:
                return new EsCursorLoader(getSafeContext(), mPostsUri,
                        StreamAdapter.StreamQuery.PROJECTION_STREAM,
                        mGaiaId == null ? "has_muted=0" : null, null, "sort_index ASC");
            default:
                return null;
        }
    }

    /** The rows above the stream: none here. */
    protected Cursor getStreamHeaderCursor() {
        return null;
    }

    /** Whether the cursor holds something to show without the server. */
    protected boolean isLocalDataAvailable(Cursor cursor) {
        return cursor != null && cursor.getCount() > 0;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case POSTS_RELOAD_LOADER_ID:
            case POSTS_LOADER_ID:
                break;
            default:
                return;
        }
        setCursor(cursor, mLastClickedPosition);
        checkResetAnimationState();
        mEndOfStream = false;
        mPreloadRequested = false;
        mContinuationToken = mAdapter.getContinuationToken();
        View view = getView();
        updateServerErrorView();
        if (cursor != null && cursor.getCount() > 0) {
            showContent(view);
            mEndOfStream = TextUtils.isEmpty(mContinuationToken);
        } else if (mFirstLoad && !mShowEmptyStream && mNewerReqId == null) {
            fetchContent(true);
        } else if (mNewerReqId != null) {
            showEmptyViewProgress(view);
        } else {
            showEmptyView(view, getString(mError ? R.string.people_list_error : R.string.no_posts));
        }
        mFirstLoad = false;
        restoreScrollPosition();
        updateSpinner();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** Shows the rows: the header's and the given stream's, keeping the posts up to the position. */
    protected void setCursor(Cursor cursor, int streamLayoutEndPosition) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.changeStreamHeaderCursor(getStreamHeaderCursor());
        mAdapter.changeStreamCursor(cursor, streamLayoutEndPosition);
    }

    /** The posts animate in again unless the viewer comes back to a post that was opened. */
    protected void checkResetAnimationState() {
        if (mLastClickedPosition < 0 && mAdapter != null) {
            mAdapter.resetAnimationState();
        }
    }

    /** Scrolls the stream back to where it was before it was laid out again. */
    protected void restoreScrollPosition() {
        if (mGridView != null && mScrollPosition > 0) {
            mGridView.setFirstPositionAndOffset(mScrollPosition, 0);
            mScrollPosition = 0;
        }
    }

    /** Shows the server error bar when the last fetch failed and posts are shown. */
    protected void updateServerErrorView() {
        View view = getView();
        View errorView = view == null ? null : view.findViewById(R.id.server_error);
        if (errorView != null) {
            errorView.setVisibility(mError && !isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewUsed(int position) {
        if (!mPreloadRequested && !mEndOfStream && mAdapter != null
                && position >= mAdapter.getCount() - PRELOAD_DISTANCE) {
            mPreloadRequested = true;
            fetchContent(false);
        }
    }

    @Override
    public void onUserImageClick(String gaiaId, String name) {
        startActivity(Intents.getProfileActivityByGaiaIdIntent(getActivity(), mAccount, gaiaId,
                null));
    }

    @Override
    public void onMediaImageClick(String activityId, DbMedia media, int photoIndex) {
        if (media.getMedia().getType() == Data.Media.Type.IMAGE) {
            Intents.PhotoViewIntentBuilder intentBuilder =
                    Intents.newPhotoViewActivityIntentBuilder(getActivity()).setAccount(mAccount);
            if (media.isPWA()) {
                intentBuilder.setActivityId(activityId).setPhotoRef(new MediaRef(null,
                        media.getMediaTag(), null, null, MediaRef.MediaType.IMAGE));
            } else {
                intentBuilder.setPhotoUrl(media.getMedia().getThumbnailUrl());
            }
            startActivity(intentBuilder.build());
        } else {
            Intents.viewContent(getActivity(), mAccount, media.getMedia().getUrl());
        }
    }

    @Override
    public void onLocationClick(String activityId, Data.Location location) {
        MapUtils.showActivityOnMap(getActivity(), location);
    }

    /** Opens the link; acl: and +1: links are not opened from the stream. */
    @Override
    public void onSpanClick(URLSpan span) {
        String url = span.getURL();
        if (!url.startsWith("acl:") && !url.startsWith("+1:")) {
            Intents.viewContent(getActivity(), mAccount, url);
        }
    }
}
