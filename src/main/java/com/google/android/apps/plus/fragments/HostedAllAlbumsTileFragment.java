/*
 * Shows the albums of one profile as tiles in a column grid: the "gaia_id" argument names the
 * profile, and the account's own id is used when it is empty. onCreateView builds the adapter and
 * grid and starts loader 0, and onLoadFinished swaps in its cursor. If that cursor is empty and no
 * request is outstanding, an AlbumRefreshTask runs, and it may call refresh() to ask EsService for
 * the album list. The service's completion arrives through a listener that is registered only
 * between onResume and onPause; otherwise onResume collects the stored result. mRefreshReqId,
 * mFirstLoadFinished and mRefreshTaskPending together decide whether updateView shows the empty
 * text, progress or the grid. In picker mode a tile opens a photo picker, whose result is passed
 * on to the hosting activity.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.AllAlbumsTileAdapter;
import com.google.android.apps.plus.phone.AllAlbumsTileLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.ScreenMetrics;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.AlbumRefreshTask;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * Shows all albums in a tile grid view.
 */
public class HostedAllAlbumsTileFragment extends HostedPhotosEsFragment implements LoaderManager.LoaderCallbacks,
        OnClickListener, AlbumRefreshTask.AlbumRefreshListener {
    private ColumnGridView mGridView;
    private AllAlbumsTileAdapter mAdapter;
    /**
     * Static, so it is shared by every instance; it is created once, by the first onCreateView
     * that finds it null.
     */
    protected static ScreenMetrics sScreenMetrics;

    /**
     * Id of the outstanding EsService album-list request, or null when none is outstanding. It is
     * saved under "refresh_request" so that a recreated fragment can still match the request's
     * completion.
     */
    private Integer mRefreshReqId;
    /**
     * Stays false until the loader delivers its first cursor, so that an empty grid before then
     * shows progress rather than the empty text.
     */
    private boolean mFirstLoadFinished;
    /**
     * True while an AlbumRefreshTask started by onLoadFinished has not yet reported back through
     * onRefreshQueryComplete.
     */
    private boolean mRefreshTaskPending;

    private int mCropMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the request id so that onResume can tell whether the request finished while
        // this fragment did not exist.
        if (savedInstanceState != null && savedInstanceState.containsKey("refresh_request")) {
            mRefreshReqId = savedInstanceState.getInt("refresh_request");
        }
        invalidateActionBar();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getSafeContext();
        View rootView = super.onCreateView(inflater, container, savedInstanceState, R.layout.hosted_all_albums_tile_fragment);

        if (sScreenMetrics == null) {
            sScreenMetrics = ScreenMetrics.getInstance(getActivity());
        }

        String gaiaId = getArguments().getString("gaia_id");
        if (TextUtils.isEmpty(gaiaId)) {
            gaiaId = mAccount.getGaiaId();
        }
        mAdapter = new AllAlbumsTileAdapter(context, null, gaiaId, getAccount());
        mAdapter.setOnClickListener(this);

        mGridView = (ColumnGridView) rootView.findViewById(R.id.grid);
        mGridView.setOrientation(2);
        TileLayoutInfo info = new TileLayoutInfo(context);
        mGridView.setColumnCount(info.albumColumns);
        mGridView.setItemMargin(sScreenMetrics.itemMargin);
        mGridView.setPadding(sScreenMetrics.itemMargin, sScreenMetrics.itemMargin,
                sScreenMetrics.itemMargin, sScreenMetrics.itemMargin);
        mGridView.setRecyclerListener(new ViewItemRecycler());
        mGridView.setAdapter(mAdapter);
        mGridView.setSelector(R.drawable.list_selected_holo);

        // Progress stays visible until onLoadFinished calls updateView.
        showEmptyViewProgress(rootView);
        getLoaderManager().initLoader(0, null, this);

        return rootView;
    }

    @Override
    protected final void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);
        mCropMode = arguments.getInt("photo_picker_crop_mode", 0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewUtils.startAll(mGridView);
    }

    /**
     * The listener forwards completions to handleServiceCallback, which ignores any request id
     * other than mRefreshReqId.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public final void onGetAlbumListComplete$6a63df5(int requestId, ServiceResult result) {
            HostedAllAlbumsTileFragment.this.handleServiceCallback(requestId, result);
        }
    };

    @Override
    public final void onResume() {
        super.onResume();

        EsService.registerListener(mEsListener);

        if (mGridView != null) {
            mGridView.onResume();
        }

        // A request that is no longer pending finished while the listener was unregistered. Its
        // result is taken from EsService and handled just as a callback would be.
        if (mRefreshReqId != null) {
            if (EsService.isRequestPending(mRefreshReqId)) {
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                ServiceResult result = EsService.removeResult(mRefreshReqId);
                handleServiceCallback(mRefreshReqId, result);
            }
        }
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
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
    }

    @Override
    public final void doPrepareOptionsMenu(Menu menu) {
        // Refresh and search are offered only in the normal mode (0), not in either picker mode.
        if (mPhotoPickerMode == 0) {
            menu.findItem(R.id.refresh).setVisible(true);
            menu.findItem(R.id.search_photos).setVisible(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        if (itemId == R.id.refresh) {
            refresh();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected final void doPrepareActionBar(HostActionBar actionBar) {
        // In picker mode the action bar offers a refresh button and a fixed title, and no up
        // button. Otherwise the shared spinner is added only when this fragment controls it.
        if (mPhotoPickerMode != 0) {
            actionBar.showRefreshButton();
            actionBar.showTitle(R.string.album_picker_label);
            actionBar.setUpButtonEnabled(false);
        } else if (mControlPrimarySpinner) {
            addSpinner(actionBar);
        }
    }

    @Override
    protected final int mySpinnerPosition() {
        return 2;
    }

    @Override
    protected final boolean isEmpty() {
        // Before onCreateView has created the adapter, the grid counts as empty.
        Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();
        return cursor == null || cursor.getCount() == 0;
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        // A service request in flight keeps the progress indicator on, whatever the base class
        // reports.
        return mRefreshReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.ALL_ALBUMS;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object object) {
        Cursor cursor = (Cursor) object;
        mFirstLoadFinished = true;
        // An empty cache with no request in flight starts AlbumRefreshTask, which checks whether
        // the server should be queried. The view id is built the same way as in onCreateLoader, so
        // both refer to the same tile view.
        if ((cursor == null || cursor.getCount() == 0) && mRefreshReqId == null) {
            String gaiaId = getArguments().getString("gaia_id");
            if (TextUtils.isEmpty(gaiaId)) {
                gaiaId = mAccount.getGaiaId();
            }
            String viewId = EsTileData.getViewId(2, gaiaId);
            mRefreshTaskPending = true;
            new AlbumRefreshTask(getSafeContext(), getAccount(), this, viewId, -1L).execute();
        }
        // The pending flag is set before this swap, so the updateView call below shows progress
        // rather than "no photos".
        mAdapter.swapCursor(cursor);
        updateView(getView());
    }

    @Override
    public final void onRefreshQueryComplete(boolean needRefresh) {
        mRefreshTaskPending = false;
        // The task can finish after the fragment has been detached, so refresh() runs only while
        // an activity is attached.
        if (needRefresh && getActivity() != null) {
            refresh();
        }
        updateView(getView());
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onMediaSelectionSet() {
    }

    private void updateView(View rootView) {
        if (rootView != null) {
            if (isEmpty()) {
                // The empty text appears only when nothing can still bring in rows. For example, a
                // first load returns no rows, the task is pending and progress shows; the task
                // then reports that no refresh is needed, the flag clears, and "no photos"
                // appears.
                if (mFirstLoadFinished && !mRefreshTaskPending && mRefreshReqId == null) {
                    showEmptyView(rootView, getString(R.string.no_photos));
                } else {
                    showEmptyViewProgress(rootView);
                }
            } else {
                showContent(rootView);
            }
            updateSpinner();
        }
    }

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Only the request this fragment started is handled. Clearing the id first lets updateView
        // and the progress indicator settle.
        if (mRefreshReqId != null && mRefreshReqId == requestId) {
            mRefreshReqId = null;
            // A toast appears only for a result that carries an error; a null result clears the
            // request without one.
            if (result != null && result.hasError()) {
                Resources resources = getResources();
                CharSequence text = resources.getString(R.string.refresh_photo_album_error);
                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
            }
            updateView(getView());
        }
    }

    @Override
    public final void refresh() {
        super.refresh();
        // At most one album-list request is outstanding at a time, and repeated refreshes are
        // ignored until it completes.
        if (mRefreshReqId == null) {
            String gaiaId = getArguments().getString("gaia_id");
            if (TextUtils.isEmpty(gaiaId)) {
                gaiaId = mAccount.getGaiaId();
            }
            // Storing the id suppresses the empty text and keeps progress visible until
            // handleServiceCallback clears it.
            mRefreshReqId = EsService.getAllAlbumsTiles(getSafeContext(), mAccount, gaiaId,
                    null);
            updateView(getView());
        }
    }

    @Override
    public void onClick(View view) {
        // The album id is read from the tag on the clicked tile view.
        String albumId = (String) view.getTag(R.id.tag_cluster_id);

        // Picker mode 1 opens a photo picker for the album, passing on this fragment's picker
        // arguments, with request code 2. Any other mode opens the album's collection view and
        // passes the current picker mode and media selection.
        if (mPhotoPickerMode == 1) {
            Intent intent = Intents.getPhotoTilePickerIntent(
                    getActivity(),
                    mAccount,
                    albumId,
                    getArguments().getInt("photo_picker_crop_mode", 0),
                    getArguments().getBoolean("external", false),
                    getArguments().getBoolean("hide_camera_videos", false),
                    getArguments().getInt("destination"),
                    false,
                    getArguments().getInt("photo_min_width"),
                    getArguments().getInt("photo_min_height"));

            startActivityForResult(intent, 2);
        } else {
            Intent intent = Intents.newCollectionTileActivityIntentBuilder(getSafeContext(), mAccount)
                    .setClusterId(albumId)
                    .setPhotoPickerMode(mPhotoPickerMode)
                    .setMediaSelection(mMediaSelection)
                    .build();
            recordUserAction(OzActions.VIEW_ALBUM_CLICKED);
            startPhotoActivity(intent);
        }
    }

    /**
     * Views moved to the grid's scrap heap have their contents recycled through ViewUtils.
     */
    private static final class ViewItemRecycler implements ColumnGridView.RecyclerListener {
        @Override
        public final void onMovedToScrapHeap(View view) {
            ViewUtils.recycleAll(view);
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
        // The loader uses the same profile fallback and view id as the refresh path in
        // onLoadFinished.
        String gaiaId = getArguments().getString("gaia_id");
        if (TextUtils.isEmpty(gaiaId)) {
            gaiaId = mAccount.getGaiaId();
        }
        return new AllAlbumsTileLoader(getSafeContext(), getAccount(), EsTileData.getViewId(
                2, gaiaId));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that is not a cancel, arriving from request code 1 or 2, becomes the hosting
        // activity's result and finishes it, ending the picking flow. A cancel leaves the album
        // list open.
        if ((requestCode == 2 || requestCode == 1)
                && resultCode != Activity.RESULT_CANCELED) {
            getActivity().setResult(resultCode, data);
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
