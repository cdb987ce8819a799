/*
 * Shows an event's photos as tiles in a multi-column grid fed by a cursor loader, and refreshes
 * them through an asynchronous service request. The event id and auth key come from the fragment
 * arguments and feed the adapter, the loader's view id and the service call. A refresh stores the
 * pending request id in mRefreshReqId; the service listener, or onResume for a request that
 * finished while paused, clears it and redraws. updateView picks progress, empty text or content
 * from whether the cursor is empty, whether the first load finished and whether a refresh is
 * pending. Taps open a one-up photo view; long presses and action button 0 start multi-select.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.EventPhotosTileAdapter;
import com.google.android.apps.plus.phone.EventPhotosTileLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PhotoTileView;

public class HostedEventPhotosTileFragment extends HostedPhotosEsFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, View.OnLongClickListener {
    private ColumnGridView mGridView;
    private boolean mFirstLoadFinished;
    private EventPhotosTileAdapter mAdapter;
    private Integer mRefreshReqId;

    private String mAuthkey;
    private String mEventId;

    /**
     * Registered only between onResume and onPause, so a completion that arrives while paused is
     * picked up in onResume from EsService instead of through this listener.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public final void onReadEventComplete(int requestId, ServiceResult serviceResult) {
            handleServiceCallback(requestId, serviceResult);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores a refresh request id saved in onSaveInstanceState so its outcome is still
        // handled after recreation; the key is absent when no refresh was pending.
        if (savedInstanceState != null && savedInstanceState.containsKey("refresh_request")) {
            mRefreshReqId = savedInstanceState.getInt("refresh_request");
        }

        // Get parameters from the fragment arguments
        Bundle arguments = getArguments();

        // Either key may be missing, which leaves the field null; the values are then handed to
        // the adapter, loader and service unchanged.
        if (arguments.containsKey("event_id")) {
            mEventId = arguments.getString("event_id");
        }

        if (arguments.containsKey("auth_key")) {
            mAuthkey = arguments.getString("auth_key");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Context c = getSafeContext();
        View root = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_all_photos_tile_fragment);

        // Get photo margin from resources
        int imageMargin =  c.getResources().getDimensionPixelOffset(
                R.dimen.album_photo_grid_spacing);

        // Build adapter
        mAdapter = new EventPhotosTileAdapter(c, null, getAccount(), mEventId, mAuthkey);
        // The fragment itself handles clicks, long clicks and selection changes for every tile;
        // the adapter starts with no cursor until onLoadFinished swaps one in.
        mAdapter.setOnClickListener(this);
        mAdapter.setOnLongClickListener(this);
        mAdapter.setMediaSelectionListener(this);
        mAdapter.setMediaSelection(mMediaSelection);

        // Build GridView
        mGridView = (ColumnGridView) root.findViewById(R.id.grid);
        mGridView.setItemMargin(imageMargin);
        mGridView.setColumnCount(new TileLayoutInfo(c).tileColumns);
        // Each tile view moved to the grid's scrap heap has its contents recycled through
        // ViewUtils.recycleAll.
        mGridView.setRecyclerListener(new ViewItemRecycler());
        mGridView.setAdapter(mAdapter);
        mGridView.setSelector(R.drawable.list_selected_holo);

        // Loader 0 reports to onCreateLoader and onLoadFinished below; the first updateView shows
        // progress because the cursor is still null and no load has finished.
        getLoaderManager().initLoader(0, null, this);
        updateView(root);
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);

        // If we were loading something, then check to see if its completed
        if (mRefreshReqId != null) {
            // If the request is still pending, only the progress view is shown, and only when
            // nothing is loaded; otherwise the stored result is taken from EsService and handled
            // as if the listener had fired.
            int requestId = mRefreshReqId;
            if (EsService.isRequestPending(requestId)) {
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                ServiceResult result = EsService.removeResult(requestId);
                handleServiceCallback(requestId, result);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewUtils.startAll(mGridView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewUtils.stopAll(mGridView);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending refresh is saved; a null id writes no key, matching the containsKey check
        // in onCreate.
        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
    }

    @Override
    protected final int mySpinnerPosition() {
        return 1;
    }

    @Override
    protected final boolean isEmpty() {
        // A null adapter (before onCreateView), a null cursor (before the first load) and a cursor
        // with zero rows all count as empty.
        Cursor c = mAdapter == null ? null : mAdapter.getCursor();
        return c == null || c.getCount() == 0;
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        // Progress is reported while this fragment's own refresh is pending, or whenever the
        // superclass reports it.
        return (mRefreshReqId != null || super.isProgressIndicatorVisible());
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.SINGLE_ALBUM;
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Only one readEvent request is kept in flight: while mRefreshReqId is set, later calls
        // send nothing, though super.refresh still runs each time.
        if (mRefreshReqId == null) {
            mRefreshReqId = EsService.readEvent(getSafeContext(), getAccount(),
                    mEventId, mAuthkey, true);
            // getView is null when the fragment has no view, such as before onCreateView, and the
            // redraw is then skipped.
            View content = getView();
            if (content != null) {
                updateView(content);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Launch the single photo activity for the clicked photo.
        String id = (String) view.getTag(R.id.tag_photo_id);
        // The photo id comes from the tile's tag; the intent carries the current media selection
        // and the same getViewId(4, mEventId) value the loader below queries, plus the auth key.
        Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(
                getSafeContext(),
                mAccount,
                inSelectionMode())
                .setMediaSelection(mMediaSelection)
                .setTargetPhotoId(id)
                .setTargetEventId(
                        mEventId)
                .setShowOutOfBandTile(true)
                .setOobOnly(true)
                .setViewId(
                        EsTileData
                                .getViewId(
                                        4,
                                        mEventId))
                .setAuthKey(mAuthkey)
                .build();
        recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
        startPhotoActivity(intent);
    }

    @Override
    public boolean onLongClick(View view) {
        // Each long-pressed view must carry an Integer tile-type tag; only type 0 on a
        // PhotoTileView starts multi-select with that tile and consumes the press, and anything
        // else returns false.
        int tileType = (Integer) view.getTag(R.id.tag_tile_type);

        if (tileType != 0 || !(view instanceof PhotoTileView)) {
            // Typical case
            return false;
        }

        startContextualMultiselect((PhotoTileView) view);
        performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS);

        return true;
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Uses the same view id as the one-up intent built in onClick, so both read the same set
        // of tiles.
        return new EventPhotosTileLoader(getSafeContext(), getAccount(),
                EsTileData.getViewId(4, mEventId));
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Marks the first load done so updateView can show the empty text instead of progress. A
        // null cursor starts a server refresh, and swapCursor still receives it, leaving the grid
        // empty until data arrives.
        mFirstLoadFinished = true;
        if (data == null) {
            refresh();
        }
        mAdapter.swapCursor(data);

        View content = getView();
        if (content != null) {
            updateView(content);
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> p1) {
    }

    /**
     * Updates the main content view based on the current state. If there is
     * nothing to show and we are still loading, a progress spinner is shown,
     * otherwise it shows the actual content (or an appropriate empty text view)
     */
    private void updateView(View rootView) {
        if (rootView != null) {
            if (isEmpty()) {
                // While empty, progress stays up until the first load has finished and no refresh
                // is pending; for example, a finished load with zero rows but a refresh in flight
                // still shows progress.
                if (!mFirstLoadFinished || mRefreshReqId != null) {
                    showEmptyViewProgress(rootView);
                } else {
                    // Done loading, but nothing to show
                    showEmptyView(rootView, getString(R.string.no_photos));
                }
            } else {
                showContent(rootView);
            }
            // The spinner is updated after every branch, empty or not.
            updateSpinner();
        }
    }

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Results for other request ids, or arriving with no refresh pending, are ignored; the
        // Integer field is unboxed, so ids are compared by value.
        if (mRefreshReqId != null && mRefreshReqId == requestId) {
            mRefreshReqId = null;
            // A null result counts as success: only a result reporting an error shows the toast,
            // and the view is redrawn in both cases.
            if (result != null && result.hasError()) {
                Resources res = getResources();
                Toast.makeText(getActivity(), res.getString(R.string.refresh_photo_album_error), Toast.LENGTH_SHORT).show();
            }
            View content = getView();
            if (content != null) {
                updateView(content);
            }
        }
    }

    @Override
    public final void onMediaSelectionSet() {
        // Before onCreateView there is no adapter; the selection is applied there when the adapter
        // is built.
        if (mAdapter != null) {
            mAdapter.setMediaSelection(mMediaSelection);
        }
    }

    @Override
    protected final void doPrepareActionBar(HostActionBar actionBar) {
        // Ends any contextual selection mode before the regular buttons are shown.
        actionBar.finishContextActionMode();
        // Action button 0 starts multi-select
        actionBar.showActionButton(
                0,
                R.drawable.ic_selection_dark_grey_20,
                R.string.multi_photo_picker_label);
        actionBar.showRefreshButtonIfRoom();
    }

    @Override
    protected final void doPrepareOptionsMenu(Menu menu) {
        HostActionBar hab = getActionBar();
        // The menu's refresh item is shown only when the action bar has no visible refresh button,
        // so refresh appears in exactly one place.
        boolean refreshButtonInActionBar = hab != null && hab.isRefreshButtonVisible();
        menu.findItem(R.id.refresh).setVisible(!refreshButtonInActionBar);
    }

    @Override
    public final void onActionButtonClicked(int actionButtonId) {
        switch (actionButtonId) {
            case 0:
                // Null starts multi-select with no tile selected, unlike a long press, which
                // passes the pressed tile.
                startContextualMultiselect(null);
                break;
            default:
                super.onActionButtonClicked(actionButtonId);
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.refresh) {
            refresh();
            return true;
        }

        // Items other than refresh are not handled here and return false without consulting the
        // superclass.
        return false;
    }

    private static final class ViewItemRecycler implements
            ColumnGridView.RecyclerListener {
        @Override
        public final void onMovedToScrapHeap(View view) {
            ViewUtils.recycleAll(view);
        }
    }
}
