/*
 * Shows a user's photos home screen: a loader reads the tile cluster for mGaiaId, which is the
 * argument or else the signed-in account, into a tile list, and EsService refreshes that cluster
 * on request. A first load with no rows triggers one automatic refresh, and mRefreshed, which is
 * saved with the request id, stops it from repeating after recreation. onResume takes the result
 * of a refresh that finished while paused with removeResult and passes it to the same handler the
 * live listener uses. Clicking a photo tile opens the one-up viewer, and any other tile opens a
 * collection screen.
 */
package com.google.android.apps.plus.fragments;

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
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotosOfUserHomeTileAdapter;
import com.google.android.apps.plus.phone.PhotosOfUserHomeTileLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.BestPhotosTileListView;
import com.google.android.apps.plus.views.HostActionBar;

public class HostedPhotosOfUserHomeFragment extends HostedPhotosEsFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {
    /**
     * Registered only between onResume and onPause; completions that arrive while it is
     * unregistered are collected in onResume.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public void onGetPhotosOfUserHomeTilesComplete(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    private String mGaiaId;
    private BestPhotosTileListView mListView;
    private PhotosOfUserHomeTileAdapter mAdapter;

    private Integer mRefreshReqId;
    private boolean mRefreshed;

    /**
     * Lets updateView tell "not loaded yet", which shows progress, from "loaded and empty", which
     * shows the no-photos message.
     */
    private boolean mFirstLoadFinished;

    private static final class ViewItemRecycler implements AbsListView.RecyclerListener {
        private ViewItemRecycler() {
        }

        @Override
        public final void onMovedToScrapHeap(View view) {
            ViewUtils.recycleAll(view);
        }
    }

    public HostedPhotosOfUserHomeFragment() {
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Start a manual refresh if we get an empty cursor
        mFirstLoadFinished = true;
        // mRefreshed limits this to one automatic refresh, even if the server returns no tiles.
        // refresh() runs before the swap, so the updateView below already sees a pending request
        // and keeps progress showing.
        if ((data == null || data.getCount() == 0) && !mRefreshed) {
            refresh();
        }
        mAdapter.swapCursor(data);
        updateView(getView());
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.swapCursor(null);
    }

    @Override
    protected final void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);

        // A missing or empty gaia_id falls back to the current account's own id.
        mGaiaId = arguments.getString("gaia_id");

        if (TextUtils.isEmpty(mGaiaId)) {
            mGaiaId = mAccount.getGaiaId();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent keys leave mRefreshReqId null and mRefreshed false.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("refresh_request")) {
                mRefreshReqId = savedInstanceState.getInt("refresh_request");
            }
            mRefreshed = savedInstanceState.getBoolean("refreshed");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Context context = getSafeContext();
        View v = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_best_photos_tile_fragment);
        Resources resources = context.getResources();
        int viewPadding = resources.getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);

        // The same cluster id from mGaiaId goes to the adapter, the loader and the photo intent,
        // so all three refer to the same tiles.
        mAdapter = new PhotosOfUserHomeTileAdapter(context, null, getAccount(),
                EsTileData.getPhotosOfUserHomeClusterId(mGaiaId));
        mAdapter.setOnClickListener(this);
        mAdapter.setMediaSelectionListener(this);
        mAdapter.setSelectionMode(inSelectionMode());
        mAdapter.setMediaSelection(mMediaSelection);
        mAdapter.setColumnMargin(viewPadding);

        mListView = (BestPhotosTileListView) v.findViewById(R.id.tiles);
        mListView.setPadding(viewPadding, viewPadding, viewPadding, viewPadding);
        mListView.setRecyclerListener(new ViewItemRecycler());
        mListView.setAdapter(mAdapter);

        final LoaderManager lm = getLoaderManager();
        lm.initLoader(0, null, this);

        updateView(v);
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);
        final ServiceResult result;
        // If the refresh is still running, progress is shown over an empty list. If it already
        // finished, the listener was unregistered and missed it, so its stored result is handled
        // here.
        if (mRefreshReqId != null) {
            if (EsService.isRequestPending(mRefreshReqId)) {
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                result = EsService.removeResult(mRefreshReqId);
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
    public final void onStart() {
        super.onStart();
        ViewUtils.startAll(mListView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewUtils.stopAll(mListView);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
        // Saving mRefreshed every time keeps a recreated fragment from running the automatic
        // refresh again.
        outState.putBoolean("refreshed", mRefreshed);
    }

    @Override
    protected final void doPrepareActionBar(HostActionBar actionBar) {
        addSpinner(actionBar);

        actionBar.showRefreshButtonIfRoom();
    }

    @Override
    protected final void doPrepareOptionsMenu(Menu menu) {
        HostActionBar actionBar = getActionBar();
        // The menu's refresh item is shown only when the action bar has no visible refresh button,
        // so refresh is offered in just one of the two places.
        boolean refreshVisible = actionBar != null && actionBar.isRefreshButtonVisible();

        MenuItem refreshItem = menu.findItem(R.id.refresh);
        refreshItem.setVisible(!refreshVisible);

        MenuItem searchItem = menu.findItem(R.id.search_photos);
        searchItem.setVisible(true);
    }

    @Override
    public final void onActionButtonClicked(int actionButtonId) {
        // Id 0 starts multi-select with no initial tile; every other id goes to the base class.
        switch (actionButtonId) {
            case 0:
                startContextualMultiselect(null);
                break;
            default:
                super.onActionButtonClicked(actionButtonId);
                break;
        }
        return;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.refresh) {
            refresh();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected final int mySpinnerPosition() {
        return 3;
    }

    @Override
    protected final boolean isEmpty() {
        Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();
        // Unlike the search screen, a pending refresh does not hide rows that are already loaded.
        return cursor == null || cursor.getCount() == 0;
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        return mRefreshReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public final OzViews getViewForLogging() {
        return null;
    }

    @Override
    public final void refresh() {
        super.refresh();
        // While a refresh is in flight, a new call does not send another request; only the super
        // call runs.
        if (mRefreshReqId == null) {
            // The refresh asks for mGaiaId, the same user whose cluster is shown.
            mRefreshReqId = EsService.getPhotosOfUserHomeTiles(getActivity(), getAccount(),
                    mGaiaId);
            mRefreshed = true;
            updateView(getView());
        }
    }

    @Override
    public void onClick(View v) {
        // Type 1 marks a single photo; any other type is opened as a cluster using its
        // tag_cluster_id. Because the Integer tag is unboxed, every clickable view must carry a
        // tile type tag.
        int tileType = (Integer) v.getTag(R.id.tag_tile_type);
        String tileId = (String) v.getTag(R.id.tag_tile_id);

        final Intent intent;
        if (tileType == 1) {
            intent = Intents.newPhotoTileOneUpActivityIntentBuilder(getSafeContext(), mAccount,
                    inSelectionMode())
                    .setTileId(tileId)
                    .setViewId(EsTileData.getPhotosOfUserHomeClusterId(mGaiaId))
                    .setMediaSelection(mMediaSelection)
                    .build();
            recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
        } else {
            String clusterId = (String) v.getTag(R.id.tag_cluster_id);
            intent = Intents.newCollectionTileActivityIntentBuilder(getSafeContext(), mAccount)
                    .setClusterId(clusterId)
                    .setPhotoPickerMode(4)
                    .setMediaSelection(mMediaSelection)
                    .setHideHeader(true)
                    .build();
            recordUserAction(OzActions.VIEW_ALBUM_CLICKED);
        }
        startPhotoActivity(intent);
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new PhotosOfUserHomeTileLoader(getSafeContext(), mAccount,
                EsTileData.getPhotosOfUserHomeClusterId(mGaiaId));
    }

    @Override
    public final void onMediaSelectionSet() {
        if (mAdapter != null) {
            mAdapter.setMediaSelection(mMediaSelection);
            // Selection mode is passed along with the selection so tiles match whether selection
            // mode is on.
            mAdapter.setSelectionMode(inSelectionMode());
        }
    }

    private void updateView(View view) {
        if (view != null) {
            if (isEmpty()) {
                // Empty shows "no photos" only after a load has finished and no refresh is
                // pending. For example, on the first onCreateView mFirstLoadFinished is false, so
                // progress shows until the loader returns.
                if (mFirstLoadFinished && mRefreshReqId == null) {
                    showEmptyView(view, getString(R.string.no_photos));
                } else {
                    showEmptyViewProgress(view);
                }
            } else {
                showContent(view);
            }
            updateSpinner();
        }
    }

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Other request ids are ignored. An error shows a toast, but like success it clears the
        // request so updateView can leave the progress state. This callback does not touch the
        // adapter's data.
        if (mRefreshReqId != null && mRefreshReqId.intValue() == requestId) {
            mRefreshReqId = null;
            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.refresh_photo_album_error,
                        Toast.LENGTH_SHORT).show();
            }
            updateView(getView());
        }
    }
}
