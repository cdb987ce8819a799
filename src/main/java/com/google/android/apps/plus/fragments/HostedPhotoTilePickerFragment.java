/*
 * Shows a grid of photo tiles for one view id, either all photos or one album, and returns the
 * photo the user picks to the calling activity. A cursor loader fills the adapter. When the loaded
 * cursor is empty, refresh() asks EsService for tiles and keeps the request id in mRefreshReqId
 * until a matching listener callback, or onResume, clears it. updateView chooses between content,
 * progress and the "no photos" view from the cursor, mFirstLoadFinished and mRefreshReqId. A photo
 * tile either returns its media ref directly or opens a one-up picker, and the camera-roll tile
 * opens a camera-roll picker; a non-cancelled result from either finishes the activity with that
 * result.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.AllPhotosTileLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotoPickerTileAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PhotoTileView;

public class HostedPhotoTilePickerFragment extends HostedPhotosEsFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    private PhotoPickerTileAdapter mAdapter;
    /**
     * Tile view to show; when it is empty, onCreate sets it to EsTileData.getViewId(1), which
     * refresh() treats as the all-photos view.
     */
    private String mViewId;
    /**
     * Taken from the "take_photo" argument; when true, the action bar gets the take photo/video
     * buttons.
     */
    private boolean mCanTakePhotoOrVideo;
    /**
     * Crop mode passed on to every picker this fragment starts; a non-zero value also makes a
     * newly inserted photo open in the one-up picker.
     */
    private int mCropMode;
    /**
     * Id of the pending EsService tile refresh, or null when none is pending. While it is set, the
     * progress indicator stays on and refresh() starts nothing new. It is saved under
     * "refresh_request" so a recreated fragment can pick up the result.
     */
    private Integer mRefreshReqId;

    // Set if we ever get onLoadFinished() callback + the cursor.
    private boolean mFirstLoadFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation only the pending request id is restored, so a "destination" of 1 launches
        // the camera just once and not again after a configuration change.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("refresh_request")) {
                mRefreshReqId = savedInstanceState.getInt("refresh_request");
            }
        } else {
            final Bundle arguments = getArguments();
            if (arguments.containsKey("destination")) {
                switch (arguments.getInt("destination")) {
                    case 1:
                        onTakePhotoClick();
                        break;
                }
            }
        }
        if (TextUtils.isEmpty(mViewId)) {
            mViewId = EsTileData.getViewId(1);
        }
    }

    @Override
    protected void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);

        mCropMode = arguments.getInt("photo_picker_crop_mode", 0);
        mViewId = arguments.getString("view_id");
        mCanTakePhotoOrVideo = getArguments().getBoolean("take_photo", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getSafeContext();
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_all_photos_tile_fragment);

        // The adapter starts with a null cursor; onLoadFinished swaps in the loaded one.
        int spacing = context.getResources().getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);
        mAdapter = new PhotoPickerTileAdapter(context, null, getAccount(), mViewId);
        mAdapter.setOnClickListener(this);
        ColumnGridView gridView = (ColumnGridView) view.findViewById(R.id.grid);
        gridView.setItemMargin(spacing);
        TileLayoutInfo tli = new TileLayoutInfo(context);
        gridView.setColumnCount(tli.tileColumns);
        gridView.setStretchColumns(true);
        // Views moved to the scrap heap are recycled so they do not keep bitmaps in memory.
        gridView.setRecyclerListener(new ViewItemRecycler());
        gridView.setAdapter(mAdapter);
        gridView.setSelector(R.drawable.list_selected_holo);

        // Loader id 0 with this fragment as callbacks; onCreateLoader builds the tile loader for
        // mViewId.
        getLoaderManager().initLoader(0, null, this);
        // Before the first load the cursor is null and mFirstLoadFinished is false, so this shows
        // progress rather than "no photos".
        updateView(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is registered only between onResume and onPause. A request that finishes in
        // between is handled from onResume instead.
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);

        if (mRefreshReqId != null) {
            if (EsService.isRequestPending(mRefreshReqId)) {
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                // The request finished while the listener was unregistered, so its stored result
                // is taken from EsService and handled as if the callback had arrived.
                ServiceResult result = EsService.removeResult(mRefreshReqId);
                handleServiceCallback(mRefreshReqId, result);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        View view = getView();
        //noinspection ConstantConditions
        ViewUtils.startAll(view);
    }

    @Override
    public void onStop() {
        super.onStop();

        View view = getView();
        //noinspection ConstantConditions
        ViewUtils.stopAll(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRefreshReqId != null) {
            outState.putInt("refresh_request", mRefreshReqId);
        }
    }

    @Override
    protected void doPrepareActionBar(HostActionBar actionBar) {
        actionBar.showRefreshButton();
        actionBar.showTitle(R.string.photo_picker_label);
        actionBar.setUpButtonEnabled(false);

        if (mCanTakePhotoOrVideo) {
            addTakePhotoVideoActionButtons(actionBar);
        }
    }

    @Override
    protected int mySpinnerPosition() {
        return 1;
    }

    @Override
    protected boolean isEmpty() {
        // Counts as empty before onCreateView has made the adapter and while the cursor is still
        // null.
        Cursor c = (mAdapter == null) ? null : mAdapter.getCursor();
        return (c == null || c.getCount() == 0);
    }

    @Override
    protected boolean isProgressIndicatorVisible() {
        return mRefreshReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public OzViews getViewForLogging() {
        return null;
    }

    @Override
    public void refresh() {
        super.refresh();
        // A second call while a refresh is pending does nothing, so repeated empty loads cannot
        // stack up requests.
        if (mRefreshReqId == null) {
            // The all-photos view id refreshes every tile of the account; any other id is
            // refreshed as an album owned by the account's own gaia id.
            if (TextUtils.equals(mViewId, EsTileData.getViewId(1))) {
                // Refresh the "all my photos" tiles
                mRefreshReqId = EsService.getAllPhotoTiles(getActivity(), mAccount, null);
            } else {
                // Refresh a photo album
                mRefreshReqId = EsService.getAlbumTiles(getActivity(), mAccount,
                        mAccount.getGaiaId(), mViewId, null);
            }
            // With mRefreshReqId now set, an empty grid shows progress instead of "no photos".
            updateView(getView());
        }
    }

    @Override
    public void onClick(View v) {
        // Views built by the adapter carry the tile id and tile type as tags; type 0 is a photo
        // and type 1 is the camera-roll entry.
        String tileId = (String) v.getTag(R.id.tag_tile_id);
        Integer tileType = (Integer) v.getTag(R.id.tag_tile_type);
        switch (tileType) {
            case 0: {
                PhotoTileView tile = (PhotoTileView) v;
                recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
                // An external caller gets the chosen media ref straight back, and the activity
                // finishes without a one-up screen.
                if (getArguments().getBoolean("external", false)) {
                    Intent intent = HostedPhotoTilePickerOneUpFragment.prepareResult(getAccount(),
                            tile.getMediaRef());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // Otherwise the one-up picker opens with the same view, tile, crop mode and
                    // minimum size; its result arrives with request code 1.
                    Intent intent = Intents.newPhotoTilePickerOneUpIntentBuilder(
                            getSafeContext(), mAccount)
                            .setMediaRef(tile.getMediaRef())
                            .setViewId(mViewId)
                            .setTileId(tileId)
                            .setCropMode(mCropMode)
                            .setMinWidth(getArguments().getInt("photo_min_width", 0))
                            .setMinHeight(getArguments().getInt("photo_min_height", 0))
                            .build();

                    startActivityForResult(intent, 1);
                }
                break;
            }

            case 1: {
                // The camera-roll picker gets the same crop, video, external and minimum-size
                // settings; its result arrives with request code 2.
                Intent intent = Intents.newCameraRollTileActivityIntentBuilder(getSafeContext(),
                        mAccount)
                        .setPhotoPickerMode(1)
                        .setCropMode(mCropMode)
                        .setExcludeVideos(shouldExcludeVideos())
                        .setExternal(getArguments().getBoolean("external", false))
                        .setMinimumPhotoWidth(getArguments().getInt("photo_min_width", 0))
                        .setMinimumPhotoHeight(getArguments().getInt("photo_min_height", 0))
                        .build();
                recordUserAction(OzActions.CAMERA_ROLL_CLICKED);
                startActivityForResult(intent, 2);
                break;
            }

            default:
                throw new IllegalStateException("Whoa! We got a tile type: " + tileType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: request code 2 with RESULT_OK forwards the camera-roll pick to the caller and
        // finishes. RESULT_CANCELED, or any other request code, goes to the superclass instead.
        boolean success = (requestCode == 1 || requestCode == 2)
                && (resultCode != Activity.RESULT_CANCELED);
        if (success) {
            getActivity().setResult(resultCode, data);
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AllPhotosTileLoader(getSafeContext(), getAccount(), mViewId);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Set before updateView runs so that "not loaded yet" (progress) can be told apart from
        // "loaded but empty".
        mFirstLoadFinished = true;
        if (cursor == null || cursor.getCount() == 0) {
            // An empty result starts a refresh, which sets mRefreshReqId; the new tiles reach the
            // grid through the loader once the service has stored them.
            refresh();
        }
        mAdapter.swapCursor(cursor);
        updateView(getView());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Do nothing; the last known data is kept.
    }

    private void updateView(View view) {
        if (view == null) {
            return;
        }

        if (isEmpty()) {
            // Example: 0 rows with a refresh pending shows progress. When handleServiceCallback
            // clears the id, the same 0 rows show "no photos".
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

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Callbacks for other requests are ignored. The view is updated once the request id is
        // cleared, so an empty grid now shows "no photos" instead of endless progress.
        if (mRefreshReqId != null && mRefreshReqId.intValue() == requestId) {
            mRefreshReqId = null;

            // On failure, show an error message in a toast.
            if (result != null && result.hasError()) {
                // The toast appears only for the matching request and only when the result reports
                // an error; a null result clears the id without a message.
                Resources resources = getResources();
                String message = resources.getString(R.string.refresh_photo_album_error);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
            updateView(getView());
        }
    }

    /**
     * A static class, so the recycler listener keeps no reference to the fragment.
     */
    private static final class ViewItemRecycler implements ColumnGridView.RecyclerListener {

        @Override
        public void onMovedToScrapHeap(View view) {
            // Clean up the view so we don't hold onto Bitmaps etc and waste memory.
            ViewUtils.recycleAll(view);
        }
    }

    /**
     * Both completion callbacks go to the same handler, which acts only on the id stored in
     * mRefreshReqId.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public void onGetAllPhotoTilesComplete$6a63df5(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onGetCollectionComplete$6a63df5(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    @Override
    protected void onInsertPhotoComplete(String uri) {
        super.onInsertPhotoComplete(uri);

        // When cropping is on, a newly inserted photo opens in the one-up picker for cropping;
        // request code 1 makes its result finish this activity. With crop mode 0 or an empty uri,
        // only the superclass handling runs.
        if (mCropMode != 0 && !TextUtils.isEmpty(uri)) {
            MediaRef mediaRef = new MediaRef(null, null, Uri.parse(uri), MediaRef.MediaType.IMAGE);
            Intent intent = Intents.newPhotoTilePickerOneUpIntentBuilder(getSafeContext(), mAccount)
                    .setMediaRef(mediaRef)
                    .setCropMode(mCropMode)
                    .build();
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onUpButtonClicked() {
        // Returning true consumes the up press; doPrepareActionBar also disables the up button.
        return true;
    }

    @Override
    public void onMediaSelectionSet() {}

    @Override
    public boolean onBackPressed() {
        // The result is set to cancelled first, so backing out tells the caller that nothing was
        // picked.
        getActivity().setResult(Activity.RESULT_CANCELED);
        return super.onBackPressed();
    }
}
