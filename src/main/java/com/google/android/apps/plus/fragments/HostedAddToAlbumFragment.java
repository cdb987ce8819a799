/*
 * Lets the user copy a set of photo tiles, whose ids come from the host activity's intent, into
 * one of their existing albums or into a new album. A loader fills the album list, and an empty
 * first load starts an AlbumRefreshTask that may call refresh to fetch album tiles through
 * EsService. Tapping a row opens a confirmation or title dialog, and its positive result calls
 * addPhotosToAlbum, which starts the copy and shows a progress dialog. Each in-flight service
 * request id is held in a nullable Integer field and saved across recreation. onResume rechecks
 * those ids, so results that arrived while the fragment was paused are still handled. A copy into
 * an album with a cluster id then fetches that album's tiles before the activity finishes with
 * RESULT_OK.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.AddToAlbumAdapter;
import com.google.android.apps.plus.phone.AddToAlbumsTileLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.AlbumRefreshTask;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.HostActionBar;

import java.util.ArrayList;

public class HostedAddToAlbumFragment extends HostedEsFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, AlertFragmentDialog.AlertDialogListener, SetAlbumTitleFragmentDialog.Listener,
        AlbumRefreshTask.AlbumRefreshListener {

    /**
     * Tile ids read from the activity intent's "tile_ids" extra; they are passed to the copy
     * request, and their count picks the plural form of the confirmation message.
     */
    private ArrayList<String> mTileIds;
    /**
     * Album-list request id, null when none is in flight; while it is set, refresh starts no
     * second request and the progress indicator stays visible.
     */
    private Integer mRefreshReqId;
    /**
     * Copy request id, set by addPhotosToAlbum and cleared when its result is handled.
     */
    private Integer mCopyToAlbumReqId;
    /**
     * Follow-up request for the destination album's tiles, started only after a successful copy
     * into an album with a cluster id.
     */
    private Integer mGetAlbumTilesReqId;
    /**
     * True when the copy targets a new album (non-empty title), so the album list is refreshed
     * once the copy succeeds.
     */
    private boolean mForceRefresh;
    /**
     * Cluster of the destination album; when non-empty after a successful copy, the activity waits
     * for the album tiles request before finishing.
     */
    private String mClusterId;

    private ListView mListView;
    private AddToAlbumAdapter mAdapter;
    private boolean mFirstLoadFinished;
    /**
     * True from starting an AlbumRefreshTask in onLoadFinished until its onRefreshQueryComplete
     * callback.
     */
    private boolean mRefreshTaskPending;
    /**
     * Listens for service callbacks
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public final void onGetAlbumListComplete$6a63df5(int requestId, ServiceResult result) {
            handleGetAlbumListCallback(requestId, result);
        }

        @Override
        public final void onCopyPhotosToAlbumComplete$6a63df5(int requestId, ServiceResult result) {
            handleCopyPhotosToAlbumCallback(requestId, result);
        }

        @Override
        public final void onGetPhotosOfUserTilesComplete$6a63df5(int requestId, ServiceResult result) {
            // The result is not inspected; completion of the tiles request alone ends the copy
            // flow.
            handleGetAlbumTilesServiceCallback(requestId);
        }

        @Override
        public final void onGetCollectionComplete$6a63df5(int requestId, ServiceResult result) {
            handleGetAlbumTilesServiceCallback(requestId);
        }
    };

    /**
     * Forwards scrap-heap events to row views that themselves implement RecyclerListener, so each
     * row is told when it is recycled.
     */
    private static final class ViewItemRecycler implements AbsListView.RecyclerListener {
        @Override
        public final void onMovedToScrapHeap(View view) {
            if (view instanceof AbsListView.RecyclerListener) {
                ((AbsListView.RecyclerListener) view).onMovedToScrapHeap(view);
            }
        }
    }

    /**
     * When the cursor is null or empty and no album-list request is in flight, this starts an
     * AlbumRefreshTask for the same view id the loader uses; the task decides whether a network
     * refresh is needed and reports back through onRefreshQueryComplete. The cursor is swapped
     * into the adapter in every case.
     */
    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mFirstLoadFinished = true;
        if ((cursor == null || cursor.getCount() == 0) && mRefreshReqId == null) {
            final String viewId = EsTileData.getViewId(2,
                    getArguments().getString("gaia_id"));
            mRefreshTaskPending = true;
            new AlbumRefreshTask(getSafeContext(), getAccount(), this, viewId, -1L).execute();
        }
        mAdapter.swapCursor(cursor);
        updateView(getView());
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * On a fresh creation this starts an album refresh at once; on recreation it instead restores
     * the in-flight request ids so that onResume can collect their results.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("refresh_request")) {
                mRefreshReqId = savedInstanceState.getInt("refresh_request");
            }
            if (savedInstanceState.containsKey("add_to_album_request")) {
                mCopyToAlbumReqId = savedInstanceState.getInt("add_to_album_request");
            }
            if (savedInstanceState.containsKey("get_album_tiles_request")) {
                mGetAlbumTilesReqId = savedInstanceState.getInt("get_album_tiles_request");
            }
            if (savedInstanceState.containsKey("cluster_id")) {
                mClusterId = savedInstanceState.getString("cluster_id");
            }
            if (savedInstanceState.containsKey("force_refresh")) {
                mForceRefresh = savedInstanceState.getBoolean("force_refresh");
            }
        } else {
            // mTileIds is read from the intent after this branch, on both fresh and restored
            // creation.
            refresh();
        }

        mTileIds = (ArrayList<String>) getActivity().getIntent().getSerializableExtra("tile_ids");
        invalidateActionBar();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState, R.layout.hosted_add_to_album_fragment);

        // A missing or empty gaia id throws here, before the adapter and loader are built from it.
        final String gaiaId = getArguments().getString("gaia_id");
        if (TextUtils.isEmpty(gaiaId)) {
            throw new IllegalArgumentException("EXTRA_GAIA_ID must be set!");
        }

        mAdapter = new AddToAlbumAdapter(getSafeContext(), null, getAccount(), getArguments()
                .getString("gaia_id"));
        mAdapter.setOnClickListener(this);

        mListView = (ListView) root.findViewById(R.id.list);
        mListView.setRecyclerListener(new ViewItemRecycler());
        mListView.setAdapter(mAdapter);
        // The progress view stays until onLoadFinished calls updateView.
        showEmptyViewProgress(root);

        // Loader id 0 is served by onCreateLoader.
        getLoaderManager().initLoader(0, null, this);

        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Service results that arrive after this point are fetched with removeResult in onResume.
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewUtils.startAll(mListView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);
        // If the refresh finished while paused, isRequestPending is false, and the stored result
        // is removed and handled as if the callback had arrived; the handler then clears the id.
        if (mRefreshReqId != null) {
            final boolean pending = EsService.isRequestPending(mRefreshReqId);
            if (!pending) {
                final ServiceResult result = EsService.removeResult(mRefreshReqId);
                handleGetAlbumListCallback(mRefreshReqId, result);
            }
        }

        if (mCopyToAlbumReqId != null) {
            final boolean pending = EsService.isRequestPending(mCopyToAlbumReqId);
            if (!pending) {
                final ServiceResult result = EsService.removeResult(mCopyToAlbumReqId);
                handleCopyPhotosToAlbumCallback(mCopyToAlbumReqId, result);
            }
        }

        if (mGetAlbumTilesReqId != null) {
            final boolean pending = EsService.isRequestPending(mGetAlbumTilesReqId);
            if (!pending) {
                // The result is discarded, because the handler only needs to know the request
                // completed.
                EsService.removeResult(mGetAlbumTilesReqId);
                handleGetAlbumTilesServiceCallback(mGetAlbumTilesReqId);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewUtils.stopAll(mListView);
    }

    /**
     * Only non-null ids are written, so the containsKey checks in onCreate leave absent ids null;
     * force_refresh is always written.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
        if (mCopyToAlbumReqId != null) {
            outState.putInt("add_to_album_request", mCopyToAlbumReqId);
        }
        if (mGetAlbumTilesReqId != null) {
            outState.putInt("get_album_tiles_request", mGetAlbumTilesReqId);
        }
        if (mClusterId != null) {
            outState.putString("cluster_id", mClusterId);
        }
        outState.putBoolean("force_refresh", mForceRefresh);
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.showTitle(R.string.copy_to_album);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The refresh item is made visible; selecting it calls refresh through
        // onOptionsItemSelected.
        menu.findItem(R.id.refresh).setVisible(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        final int itemId = item.getItemId();
        if (itemId == R.id.refresh) {
            refresh();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Updates the view based on the loader current state
     */
    private void updateView(View root) {
        if (root != null) {
            showContent(root);
            updateSpinner();
        }
    }

    /**
     * Handles callbacks from {@link #mEsListener}
     */
    private void handleGetAlbumListCallback(int requestId, ServiceResult result) {
        if (mRefreshReqId != null && mRefreshReqId == requestId) {
            mRefreshReqId = null;
            if (result != null && result.hasError()) {
                final Resources res = getResources();
                final String text = res.getString(R.string.refresh_photo_album_error);
                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();

                updateView(getView());
            }
        }
    }

    @Override
    protected final boolean isEmpty() {
        return false;
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        // Keeps the spinner visible while an album-list request is outstanding.
        return mRefreshReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public final OzViews getViewForLogging() {
        return null;
    }

    @Override
    public final void refresh() {
        super.refresh();
        if (mRefreshReqId == null) {
            final String gaiaId = getArguments().getString("gaia_id");
            mRefreshReqId = EsService.getAllAlbumsTiles(getSafeContext(), mAccount, gaiaId, null);
            updateView(getView());
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final String gaiaId = getArguments().getString("gaia_id");
        return new AddToAlbumsTileLoader(getSafeContext(), getAccount(), EsTileData.getViewId(
                2, gaiaId));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.new_album_row) {
            SetAlbumTitleFragmentDialog dialog = SetAlbumTitleFragmentDialog.newInstance(null, getActivity().getString(
                    R.string.new_album_label), true);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "create_album");

            if (EsLog.isLoggable("AddToAlbumFragment", Log.DEBUG)) {
                Log.d("AddToAlbumFragment", "User selected to add photos to new album");
            }
        } else if (id == R.id.album_row) {
            String title = (String) view.getTag(R.id.tag_title);
            Integer acl = (Integer) view.getTag(R.id.tag_acl);

            final Resources res = getResources();
            final int psize = mTileIds.size();
            // For example, with 3 tiles the plural form for 3 is chosen and formatted with the
            // count 3 and the album title.
            String message = res.getQuantityString(R.plurals.copy_photos_confirmation_dialog, psize, psize, title);
            String shared = null;
            // A null acl adds no warning; any non-null acl other than 2 adds the shared-album
            // warning as the dialog's second text.
            if (acl != null && 2 != acl.intValue()) {
                shared = res.getString(R.string.copy_photos_to_shared_albumt_warning);
            }
            AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(message, shared, getString(R.string.copy),
                    getString(R.string.cancel));
            dialog.setListener(this);
            dialog.getArguments().putString("cluster_id", (String) view.getTag(R.id.tag_cluster_id));
            dialog.getArguments().putString("album_id", (String) view.getTag(R.id.tag_album_id));
            dialog.show(getFragmentManager(), "copy_to_album");
        }
    }

    /**
     * Perform add-photos-to-album operation on service callback
     */
    private void handleCopyPhotosToAlbumCallback(int requestId, ServiceResult result) {
        if (mCopyToAlbumReqId != null && mCopyToAlbumReqId == requestId) {
            // Read before the field is reset, so the refresh below still sees the value set by
            // addPhotosToAlbum.
            boolean shouldRefresh = mForceRefresh;
            mCopyToAlbumReqId = null;
            mForceRefresh = false;
            if (result == null || !result.hasError()) {
                final Activity activity = getActivity();
                if (TextUtils.isEmpty(mClusterId)) {
                    mClusterId = null;
                    dismissPendingDialog();
                    Toast.makeText(activity, R.string.add_photo_to_album_operation_successful, Toast.LENGTH_LONG)
                            .show();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    final EsAccount account = getAccount();
                    mGetAlbumTilesReqId = EsService.getAlbumTiles(activity, account, account.getGaiaId(), mClusterId,
                            null);
                }
                if (shouldRefresh) {
                    refresh();
                }
            } else {
                mClusterId = null;
                dismissPendingDialog();
                Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Service callback onGetPhotosOfUserTiles/onGetCollection.
     */
    private void handleGetAlbumTilesServiceCallback(int requestId) {
        // Ends the copy flow for a cluster album: it dismisses progress, shows the success toast
        // and finishes with RESULT_OK.
        if (mGetAlbumTilesReqId != null && mGetAlbumTilesReqId == requestId) {
            dismissPendingDialog();
            Toast.makeText(getActivity(), R.string.add_photo_to_album_operation_successful, Toast.LENGTH_LONG).show();
            mGetAlbumTilesReqId = null;
            mClusterId = null;
            final Activity activity = getActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Dismisses progress pending dialog
     */
    private void dismissPendingDialog() {
        // Looks up the dialog by the same "req_pending" tag that addPhotosToAlbum uses to show it,
        // and does nothing if none is found.
        DialogFragment frag = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
        if (frag != null) {
            frag.dismiss();
        }
    }

    @Override
    public final void onAlbumTitleSet(String title) {
        // A new album has no album id or cluster id yet, so a successful copy finishes at once
        // and, for a non-empty title, forces a refresh.
        addPhotosToAlbum(null, title, null);
    }

    /**
     * Perform add-photos-to-album operation on the service
     */
    private void addPhotosToAlbum(String albumId, String albumTitle, String clusterId) {
        // A non-empty title marks a new album, which sets mForceRefresh and picks the new-album
        // pending message. If a "req_pending" dialog already exists, for example after recreation,
        // it is reused rather than shown twice.
        mCopyToAlbumReqId = EsService.copyPhotosToAlbum(getActivity(), mAccount, albumId, albumTitle, mTileIds);
        mForceRefresh = TextUtils.isEmpty(albumTitle) ? false : true;
        mClusterId = clusterId;
        int msgid = !TextUtils.isEmpty(albumTitle) ? R.string.add_photo_to_new_album_operation_pending
                : R.string.copy_photo_to_album_operation_pending;
        DialogFragment pendingDialog = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
        if (pendingDialog == null) {
            pendingDialog = ProgressFragmentDialog.newInstance(null, getString(msgid), false);
            pendingDialog.show(getFragmentManager(), "req_pending");
        }
    }

    @Override
    public final void onDialogPositiveClick(Bundle args, String tag) {
        // Only the "copy_to_album" confirmation starts a copy. An empty album id is derived from
        // the cluster id through EsTileData.
        if (TextUtils.equals(tag, "copy_to_album")) {
            String clusterId = args.getString("cluster_id");
            String albumId = args.getString("album_id");
            if (TextUtils.isEmpty(albumId)) {
                albumId = EsTileData.getAlbumIdFromClusterId(clusterId);
            }
            addPhotosToAlbum(albumId, null, clusterId);
            if (EsLog.isLoggable("AddToAlbumFragment", Log.DEBUG)) {
                Log.d("AddToAlbumFragment", "User selected album [cluster id:" + clusterId + "]");
            }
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
    public final void onDialogMultiChoiceListClick(int which, boolean selected, Bundle args, String tag) {
    }

    /**
     * Callback from {@link AlbumRefreshTask}
     */
    @Override
    public final void onRefreshQueryComplete(boolean needsRefresh) {
        // The getActivity check skips the refresh once the fragment is detached; updateView does
        // nothing when there is no view.
        mRefreshTaskPending = false;
        if (needsRefresh && getActivity() != null) {
            refresh();
        }

        updateView(getView());
    }
}
