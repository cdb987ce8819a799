/*
 * Fragment that shows every photo tile for the account in a column grid, backed by a cursor from
 * an AllPhotosTileLoader. When the loaded cursor is empty, it asks EsService for all photo tiles
 * and keeps that request id in mRefreshReqId until the matching completion arrives. The service
 * listener is only registered between onResume and onPause, so onResume also collects any result
 * that finished while paused. The request id is saved in the instance state, so a refresh outlives
 * recreation, and updateView picks between the "no photos" message, an empty-view progress
 * indicator and the grid.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.AllPhotosTileAdapter;
import com.google.android.apps.plus.phone.AllPhotosTileLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.ScreenMetrics;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.ImageResourceView;

/**
 * Fragment for showing the collection of all photos tiles in a grid view.
 */
public class HostedAllPhotosTileFragment extends HostedEsFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener {
    private AllPhotosTileAdapter mAdapter;
    private ColumnGridView mGridView;
    /**
     * Id of the refresh request in flight, or null when none; it drives the empty-view progress
     * and spinner, and stops refresh() from starting a second request.
     */
    private Integer mRefreshReqId;

    /**
     * Forwards completions of all-photo-tile requests to handleServiceCallback, which ignores ids
     * other than mRefreshReqId.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public void onGetAllPhotoTilesComplete$6a63df5(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores a pending refresh id so that onResume can still find its result after the
            // fragment is recreated.
            if (savedInstanceState.containsKey("refresh_request")) {
                mRefreshReqId = savedInstanceState.getInt("refresh_request");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getSafeContext();
        final View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_all_photos_tile_fragment);
        final Resources res = context.getResources();
        final int spacing = res.getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);

        mAdapter = new AllPhotosTileAdapter(context, null);
        mAdapter.setOnClickListener(this);

        mGridView = (ColumnGridView) view.findViewById(R.id.grid);
        mGridView.setPadding(spacing, spacing, spacing, spacing);
        mGridView.setItemMargin(spacing);
        // The column count comes from ScreenMetrics for this context rather than from a fixed
        // value.
        mGridView.setColumnCount(ScreenMetrics.getPhotoColumns(context));
        mGridView.setRecyclerListener(new ViewItemRecycler());
        mGridView.setAdapter(mAdapter);
        mGridView.setSelector(R.drawable.list_selected_holo);

        getLoaderManager().initLoader(0, null, this);

        // getView() is still null inside onCreateView, so the freshly inflated view is passed in
        // directly.
        updateView(view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);

        // The grid is null if no view was created, in which case there are no image views to
        // resume.
        if (mGridView != null) {
            // Resume all image views and the grid
            for (int i = mGridView.getChildCount() - 1; i >= 0; i--) {
                final View v = mGridView.getChildAt(i);
                if (v instanceof ImageResourceView) {
                    ((ImageResourceView) v).onResume();
                }
            }
            mGridView.onResume();
        }

        // Are we refreshing
        if (mRefreshReqId != null) {
            // A completion that fires while paused is missed by the unregistered listener. So a
            // request that is no longer pending has its stored result removed and handled here as
            // if the callback had arrived.
            if (EsService.isRequestPending(mRefreshReqId)) {
                // Refresh is underway, check if empty view needs updating
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                // A refresh request has completed
                final ServiceResult result = EsService.removeResult(mRefreshReqId);
                handleServiceCallback(mRefreshReqId, result);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop all image views
        for (int i = mGridView.getChildCount() - 1; i >= 0; i--) {
            final View v = mGridView.getChildAt(i);
            if (v instanceof ImageResourceView) {
                ((ImageResourceView) v).onStop();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // If we are refreshing, save the requestId that is in progress
        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
    }

    @Override
    protected void onPrepareActionBar(HostActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.finishContextActionMode();
        actionBar.showRefreshButton();
    }

    @Override
    protected boolean isEmpty() {
        final Cursor cursor = (mAdapter == null) ? null : mAdapter.getCursor();
        return cursor == null || cursor.getCount() == 0;
    }

    @Override
    protected boolean isProgressIndicatorVisible() {
        // Keeps the spinner visible for the whole refresh, even when the base class has nothing in
        // progress.
        return mRefreshReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public OzViews getViewForLogging() {
        // TODO: Add logging for this fragment
        return null;
    }

    @Override
    public void refresh() {
        super.refresh();

        // Refresh only once
        if (mRefreshReqId == null) {
            mRefreshReqId = EsService.getAllPhotoTiles(getActivity(), mAccount, null);
            updateView(getView());
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // An empty or null cursor starts a server refresh, but it is still swapped in, so the
        // adapter and empty view reflect the current state.
        if (cursor == null || cursor.getCount() == 0) {
            // If we have no photos locally, go ahead and sync from the server
            refresh();
        }
        mAdapter.swapCursor(cursor);

        // Update empty view
        updateView(getView());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AllPhotosTileLoader(getSafeContext(), getAccount(),
                EsTileData.getViewId(0));
    }

    /**
     * Empty with no request shows the "no photos" text. Empty with a request pending shows
     * progress instead. Any rows show the grid. A null view, for example before creation, is
     * skipped.
     */
    private void updateView(View view) {
        if (view != null) {
            if (isEmpty()) {
                if (mRefreshReqId == null) {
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
        // mRefreshReqId is unboxed for the comparison, which the null check guards. It is cleared
        // before updateView, so an empty result then shows the "no photos" message rather than
        // progress.
        if (mRefreshReqId != null && mRefreshReqId == requestId) {
            // Request is no longer pending
            mRefreshReqId = null;

            // A null result shows no toast. Only an error result tells the user that the refresh
            // failed.
            if (result != null && result.hasError()) {
                final Resources res = getResources();
                final CharSequence toastText = res.getString(R.string.refresh_photo_album_error);
                Toast.makeText(getActivity(), toastText, Toast.LENGTH_SHORT).show();
            }

            // Update empty view and spinner
            updateView(getView());
        }
    }

    @Override
    public void onClick(View view) {
        // The tile id is read from the clicked view's tag, and the intent opens the one-up viewer
        // on the same view id (0) the loader uses.
        final String tileId = (String) view.getTag();
        final Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(getSafeContext(), mAccount)
                .setTileId(tileId)
                .setViewId(EsTileData.getViewId(0))
                .build();
        startActivity(intent);
    }

    /**
     * When an ImageResourceView is recycled in the grid view, release it and clear its tag and listeners.
     */
    private static final class ViewItemRecycler implements ColumnGridView.RecyclerListener {
        // Disallow instantiation
        private ViewItemRecycler() {
        }

        @Override
        public void onMovedToScrapHeap(View view) {
            // Views of other types pass through untouched. Image views are released, and their tag
            // and click listeners are cleared before the grid reuses them.
            if (view instanceof ImageResourceView) {
                final ImageResourceView albumPhoto = (ImageResourceView) view;
                albumPhoto.onRecycle();
                albumPhoto.setTag(null);
                albumPhoto.setOnClickListener(null);
                albumPhoto.setOnLongClickListener(null);
            }
        }
    }

}
