/*
 * Shows the photos of one source in a grid: an album, a stream, an event, a circle list or the
 * photos of a user. The user can open a photo in a viewer or pick it. Identifiers come from the
 * launching intent's extras, which survive recreation through saved state. A photo list loader
 * fills the adapter, and a second loader reads the album title and count for an
 * OnAlbumContentListener. Scrolling and adapter view use ask the loader for more pages, refresh
 * asks EsService for newer data, and updateView redraws the empty, progress, grid and footer
 * states after each change and each matching service completion.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.AlbumViewAdapter;
import com.google.android.apps.plus.phone.AlbumViewLoader;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.Pageable;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

public class AlbumViewFragment extends EsListFragment<GridView, AlbumViewAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener,
        Refreshable, AlbumViewAdapter.ViewUseListener {
    /**
     * Receives the album title and photo count once the details loader reads them; the count is -2
     * when the stored count is null.
     */
    public interface OnAlbumContentListener {
        void onCountChanged(int count);
        void onNameChanged(String name);
    }

    /**
     * Column order matters: onLoadFinished reads the title at index 0 and the photo count at index
     * 1.
     */
    private interface AlbumDetailsQuery {
        String[] PROJECTION = {
                "title",
                "photo_count",
        };
    }

    private String mAlbumName;
    /**
     * -1 means not read yet and -2 means the details row had a null count; loadAlbumName keeps
     * querying only while this is -1.
     */
    private int mAlbumCount = -1;
    private String mOwnerId;
    private EsAccount mAccount;
    private String mEventId;
    private String mStreamId;
    private String mCircleId;
    /**
     * Boxed so that null means the intent had no album id; refresh and loadAlbumName test it for
     * null.
     */
    private Long mAlbumId;
    private String mPhotoOfUserId;

    private View mFooterView;
    /**
     * Source of every identifier; it must come from the Intent constructor or from saved state
     * before onCreate reads it.
     */
    private Intent mIntent;
    private AlbumViewLoader mLoader;

    /**
     * Adapter count seen at the last onViewUsed call; a change re-arms mRefreshable so one more
     * page fetch can fire.
     */
    private int mCount;
    private boolean mRefreshable;
    private ProgressBar mProgressBarView;

    private OnAlbumContentListener mAlbumContentListener;

    public AlbumViewFragment() {
    }

    public AlbumViewFragment(Intent intent) {
        this();
        mIntent = intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When restoring from a previously saved instance, rebuild the intent from the saved
        // extras and restore the owner and album name.
        if (savedInstanceState != null) {
            // Only the extras are kept across recreation, so the rebuilt intent has no action or
            // data, just the values read below.
            mIntent = new Intent().putExtras(
                          savedInstanceState.getBundle(
                                  "com.google.android.apps.plus.AlbumViewFragment.INTENT"));
            if (savedInstanceState.containsKey(
                    "com.google.android.apps.plus.AlbumViewFragment.OWNER_ID")) {
                mOwnerId = savedInstanceState.getString(
                        "com.google.android.apps.plus.AlbumViewFragment.OWNER_ID");
            }
            if (savedInstanceState.containsKey(
                    "com.google.android.apps.plus.AlbumViewFragment.ALBUM_NAME")) {
                mAlbumName = savedInstanceState.getString(
                        "com.google.android.apps.plus.AlbumViewFragment.ALBUM_NAME");
            }
        }

        mAccount = mIntent.getParcelableExtra("account");
        // The saved owner and name win because the intent fills them only while null; the other
        // ids are always re-read from the intent.
        if (mIntent.hasExtra("owner_id") && mOwnerId == null) {
            mOwnerId = mIntent.getStringExtra("owner_id");
        }
        if (mIntent.hasExtra("album_name") && mAlbumName == null) {
            mAlbumName = mIntent.getStringExtra("album_name");
        }
        if (mIntent.hasExtra("album_id")) {
            mAlbumId = mIntent.getLongExtra("album_id", 0);
        }
        if (mIntent.hasExtra("stream_id")) {
            mStreamId = mIntent.getStringExtra("stream_id");
        }
        if (mIntent.hasExtra("event_id")) {
            mEventId = mIntent.getStringExtra("event_id");
        }
        if (mIntent.hasExtra("circle_id")) {
            mCircleId = mIntent.getStringExtra("circle_id");
        }
        if (mIntent.hasExtra("photos_of_user_id")) {
            mPhotoOfUserId = mIntent.getStringExtra("photos_of_user_id");
        }

        // Make sure we load the album details
        loadAlbumName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.album_grid_view);
        mFooterView = view.findViewById(R.id.loading_empty_progress);
        // The adapter starts without a cursor and onLoadFinished swaps the photo list cursor in,
        // so the loader must start after the adapter exists.
        mAdapter = new AlbumViewAdapter(getActivity(), null, mAccount, mListView);
        mListView.setAdapter(mAdapter);
        mAdapter.setViewUseListener(this);

        // initLoader reuses a loader that survived view recreation rather than building a new
        // AlbumViewLoader.
        getLoaderManager().initLoader(R.id.album_view_photo_list_loader_id, null, this);

        mListView.setOnItemClickListener(this);

        // With no cursor yet, updateView shows the empty-view progress until the first load
        // finishes.
        updateView(view);
        setupEmptyView(view, R.string.no_photos);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        mAdapter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is only attached between resume and pause, so completions while paused do
        // not reach mEsListener.
        EsService.registerListener(mEsListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mIntent != null) {
            // Stored under the same key that onCreate reads back with getBundle.
            outState.putParcelable("com.google.android.apps.plus.AlbumViewFragment.INTENT",
                    mIntent.getExtras());
            if (mOwnerId != null) {
                outState.putString("com.google.android.apps.plus.AlbumViewFragment.OWNER_ID",
                        mOwnerId);
            }
            if (mAlbumName != null) {
                outState.putString("com.google.android.apps.plus.AlbumViewFragment.ALBUM_NAME",
                        mAlbumName);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        EsCursorLoader loader = null;

        switch (id) {
            case R.id.album_view_photo_list_loader_id:
                // Every source id is handed to the loader, which is also kept in mLoader.
                mLoader = new AlbumViewLoader(getActivity(), mAccount, mOwnerId, mAlbumId,
                        mCircleId, mPhotoOfUserId, mStreamId, mEventId);
                loader = mLoader;
                break;

            case R.id.album_view_album_details_loader_id:
                // The details URI is the album id, then the owner id as a further path segment,
                // then the account parameter; it is only requested through loadAlbumName, which
                // requires both ids.
                Uri uri = ContentUris.withAppendedId(EsProvider.ALBUM_VIEW_BY_ALBUM_AND_OWNER_URI,
                    mAlbumId);
                uri = Uri.withAppendedPath(uri, mOwnerId);
                uri = EsProvider.appendAccountParameter(uri, mAccount);

                loader = new EsCursorLoader(getActivity(), uri,
                        AlbumDetailsQuery.PROJECTION, null, null, null);
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case R.id.album_view_photo_list_loader_id:
                // The adapter is switched to the new cursor, and then the view state is recomputed
                // from it.
                mAdapter.swapCursor(data);
                updateView(getView());
                loadAlbumName();  // Reload the album details if still unknown
                break;

            case R.id.album_view_album_details_loader_id:
                // Only the first row is used; a null or empty cursor leaves name and count
                // unchanged, so the next photo list load queries again.
                if (data != null && data.moveToFirst()) {
                    String albumName = data.getString(0);
                    // A name already known from the intent or saved state is kept, and the
                    // listener is not told.
                    if (mAlbumName == null) {
                        mAlbumName = albumName;
                        if (mAlbumContentListener != null) {
                            mAlbumContentListener.onNameChanged(albumName);
                        }
                    }
                    if (mAlbumCount == -1) {
                        // For example, a null count column gives -2, which also stops
                        // loadAlbumName from querying again for the count.
                        mAlbumCount = data.isNull(1) ? -2 : data.getInt(1);
                        if (mAlbumContentListener != null) {
                            mAlbumContentListener.onCountChanged(mAlbumCount);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onViewUsed(int position) {
        // Fetch more once the used view passes 60% of the loaded items
        int count = mAdapter.getCount();
        // Re-arming happens only when the adapter grows or shrinks, so each page size can trigger
        // at most one fetch.
        if (mCount != count) {
            mCount = count;
            mRefreshable = true;
        }

        // With 50 items, position 31 passes 30.0 and fetches; later positions do nothing until the
        // count changes from 50.
        if (mRefreshable && position > count * 0.60) {
            fetchContent();
            mRefreshable = false;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Launch the PhotoViewActivity
        MediaRef[] mediarefs = null;
        Long albumId = null;
        String streamId = null;
        String circleId = null;
        String photoOfUserId = null;
        // Optional mediarefs from the launching intent go to the photo viewer unchanged.
        if (mIntent.hasExtra("mediarefs")) {
            mediarefs = (MediaRef[]) mIntent.getParcelableArrayExtra("mediarefs");
        }
        if (mIntent.hasExtra("album_id")) {
            albumId = mIntent.getLongExtra("album_id", 0);
        }
        if (mIntent.hasExtra("stream_id")) {
            streamId = mIntent.getStringExtra("stream_id");
        }
        if (mIntent.hasExtra("circle_id")) {
            circleId = mIntent.getStringExtra("circle_id");
        }
        if (mIntent.hasExtra("photos_of_user_id")) {
            photoOfUserId = mIntent.getStringExtra("photos_of_user_id");
        }
        boolean isPhotoPicker = mIntent.getBooleanExtra("photo_picker", false);
        int destination = mIntent.getIntExtra("picker_destination", 0);
        boolean allowCrop = mIntent.getBooleanExtra("allow_crop", false);
        // The item is the photo list cursor moved to the clicked row; the indexes below follow
        // that cursor's column order.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        long photoId = cursor.getLong(11);
        String contentUrl = cursor.getString(12);
        String gaiaId = cursor.getString(8);
        // A null value in column 14 marks an image, and any value there marks a video.
        MediaRef.MediaType mediaType =
                cursor.isNull(14)
                        ? MediaRef.MediaType.IMAGE
                        : MediaRef.MediaType.VIDEO;
        MediaRef photoRef = new MediaRef(gaiaId, photoId, contentUrl, null, mediaType);

        if (isPhotoPicker) {
            String photoName = cursor.getString(10);
            Intent intent = Intents.getPhotoPickerIntent(
                    getActivity(), mAccount, photoName, photoRef, allowCrop, destination);
            // onActivityResult matches request code 1 to forward the picked photo.
            startActivityForResult(intent, 1);
        } else {
            // Stays -1 when the loader is not Pageable; otherwise the loader's current page goes
            // to the viewer as its page hint.
            int hasMorePages = -1;
            Loader<Cursor> loader = getLoaderManager().getLoader(
                    R.id.album_view_photo_list_loader_id);
            if (loader instanceof Pageable) {
                hasMorePages = ((Pageable) loader).getCurrentPage();
            }

            Intents.PhotoViewIntentBuilder builder =
                    Intents.newPhotoViewActivityIntentBuilder(getActivity());
            builder.setAccount(mAccount).setGaiaId(gaiaId).setMediaRefs(mediarefs)
                    .setAlbumName(mAlbumName).setAlbumId(albumId).setStreamId(streamId)
                    .setCircleId(circleId).setPhotoOfUserId(photoOfUserId).setEventId(mEventId)
                    .setPhotoRef(photoRef).setPageHint(hasMorePages);
            startActivity(builder.build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Any result other than cancel becomes the hosting activity's own result and
                // closes it; cancel leaves the grid open.
                if (resultCode != Activity.RESULT_CANCELED) {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void setProgressBar(ProgressBar progressBarView) {
        mProgressBarView = progressBarView;
        updateSpinner(mProgressBarView);
        updateView(getView());
    }

    /**
     * Chooses one request in priority order: stream, photos of a user, album, nothing for events,
     * and otherwise the circle list. The returned id goes into mNewerReqId, so updateView shows
     * progress until the matching completion clears it.
     */
    public void refresh() {
        if (mStreamId != null) {
            mNewerReqId = EsService.getStreamPhotos(getActivity(), mAccount, mOwnerId, mStreamId,
                    0, 500);
        } else if (mPhotoOfUserId != null) {
            mNewerReqId = EsService.getPhotosOfUser(getActivity(), mAccount, mPhotoOfUserId);
        } else if (mAlbumId != null) {
            mNewerReqId = EsService.getAlbumPhotos(getActivity(), mAccount, mAlbumId, mOwnerId);
        } else if (mEventId != null) {
            // Nothing is requested for events
        } else {
            // Reset the paging for refresh
            Loader<Cursor> loader = getLoaderManager().getLoader(
                    R.id.album_view_photo_list_loader_id);
            if (loader != null) {
                // Only the circle list path rewinds the loader's paging before the new request.
                AlbumViewLoader albumLoader = (AlbumViewLoader) loader;
                albumLoader.resetPaging();
            }
            mNewerReqId = EsService.refreshPhotosFromCircleList(getActivity(), mAccount, mCircleId);
        }
        updateView(getView());
    }

    @Override
    protected void onScrollDown() {
        fetchContent();
    }

    /**
     * Each callback clears mNewerReqId only when the completion matches the pending request, so an
     * older request finishing keeps progress visible for the newer one; the null check guards the
     * comparison while nothing is pending.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public void onGetAlbumComplete(int requestId, EsAccount account, ServiceResult result) {
            super.onGetAlbumComplete(requestId, account, result);
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                updateView(getView());
            }
        }

        @Override
        public void onGetPhotoConsumptionStreamComplete(int requestId, EsAccount account,
                ServiceResult result) {
            super.onGetPhotoConsumptionStreamComplete(requestId, account, result);
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                updateView(getView());
            }
        }

        @Override
        public void onGetPhotosOfUserComplete(int requestId, EsAccount account,
                ServiceResult result) {
            super.onGetPhotosOfUserComplete(requestId, account, result);
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                updateView(getView());
            }
        }

        @Override
        public void onGetStreamPhotosComplete(int requestId, EsAccount account,
                ServiceResult result) {
            super.onGetStreamPhotosComplete(requestId, account, result);
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                updateView(getView());
            }
        }
    };

    public void setOnAlbumContentListener(OnAlbumContentListener listener) {
        mAlbumContentListener = listener;
    }

    /**
     * Asks for the next page only when the loader reports more, but redraws either way so the
     * footer follows isLoadingMore.
     */
    private void fetchContent() {
        Loader<Cursor> loader = getLoaderManager().getLoader(R.id.album_view_photo_list_loader_id);
        AlbumViewLoader albumLoader = (AlbumViewLoader) loader;
        if (loader != null) {
            if (albumLoader.hasMore()) {
                albumLoader.loadMore();
            }
            updateView(getView());
        }
    }

    private void updateView(View view) {
        if (view != null) {
            Cursor cursor = mAdapter.getCursor();
            boolean hasResults = cursor != null && cursor.getCount() > 0;
            // A missing cursor counts as still loading, just like a pending service request.
            boolean showSpinner = mNewerReqId != null || cursor == null;
            // For example, a pending request with no rows shows the empty-view progress, any rows
            // show the grid, and no rows with nothing pending show the empty view.
            if (showSpinner && !hasResults) {
                showEmptyViewProgress(view);
            } else if (hasResults) {
                showContent(view);
            } else {
                showEmptyView(view);
            }
            updateSpinner(mProgressBarView);

            boolean foot = mFooterView.getVisibility() == View.VISIBLE;
            Loader<Cursor> loader = getLoaderManager().getLoader(
                    R.id.album_view_photo_list_loader_id);
            AlbumViewLoader albumLoader = (AlbumViewLoader) loader;
            // A missing loader counts as loading more.
            boolean loadingMore = albumLoader == null || albumLoader.isLoadingMore();
            // The footer appears only while more pages load and the full-screen progress is not
            // up: loading more with 20 rows shows it, but a first load with no cursor does not.
            boolean shouldShowFooter = loadingMore && (!showSpinner || hasResults);
            // An animation starts only when visibility must change, and a running one is cancelled
            // first so two slides do not overlap.
            if (foot != shouldShowFooter) {
                Animation animation = mFooterView.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }

                if (shouldShowFooter) {
                    animation = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.slide_in_up);
                    // The footer is made visible before slide-in starts so the animation can be
                    // seen.
                    mFooterView.setVisibility(View.VISIBLE);
                } else {
                    animation = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.slide_out_down);
                    // Hiding waits for slide-out to end, then re-reads the loader so that a load
                    // restarted meanwhile keeps the footer; showSpinner and hasResults are the
                    // values captured when the slide began.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Loader<Cursor> loader = getLoaderManager().getLoader(
                                    R.id.album_view_photo_list_loader_id);
                            AlbumViewLoader albumLoader = (AlbumViewLoader) loader;
                            boolean loadingMore = albumLoader == null
                                    || albumLoader.isLoadingMore();
                            loadingMore = loadingMore && (!showSpinner || hasResults);
                            if (!loadingMore) {
                                mFooterView.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                mFooterView.startAnimation(animation);
            }
        }
    }

    /**
     * Runs from onCreate and after every photo list load. restartLoader queries again even if the
     * details loader exists, and the queries stop once the name is non-empty and the count is no
     * longer -1.
     */
    private void loadAlbumName() {
        // Album details can only be queried when both album and owner are known
        boolean shouldQuery = mOwnerId != null && mAlbumId != null;
        boolean nameUnknown = TextUtils.isEmpty(mAlbumName);
        boolean countUnknown = mAlbumCount == -1;
        if (shouldQuery && (nameUnknown|| countUnknown)) {
            getLoaderManager().restartLoader(R.id.album_view_album_details_loader_id, null, this);
        }
    }
}
