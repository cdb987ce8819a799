/*
 * Shows the device camera album as a grid of photo tiles and overlays it with instant-upload
 * status: per-tile badges, an animated header summary and two bottom bars for enabling or retrying
 * uploads. onCreateView builds the grid and adapter, then starts loader 1 for the album cursor
 * and, only in normal mode on a non-page account, loader 2 for upload status. Each status result
 * is stored in mUploadStatus, which getLabelDrawableId, bindHeaderView and updateBottomBar all
 * read. A Handler running on the creating thread advances the header animation frame by frame and
 * schedules delayed status reloads. Tile taps either open the one-up viewer or act as a photo
 * picker, depending on the fragment arguments.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.iu.CameraUploadStatusLoader;
import com.google.android.apps.plus.iu.InstantUploadFacade;
import com.google.android.apps.plus.phone.CameraAlbumLoader;
import com.google.android.apps.plus.phone.CameraRollTileAdapter;
import com.google.android.apps.plus.phone.InstantUpload;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.Pageable;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.ArrayList;

/**
 * Serves as its own adapter's header and badge delegate, and as click and long-click listener for
 * both tiles and utility-bar buttons, so onClick tells the two apart by view type.
 */
public class HostedCameraRollTileFragment extends HostedPhotosEsFragment implements
        View.OnClickListener,
        View.OnLongClickListener,
        CameraRollTileAdapter.HeaderDelegate,
        CameraRollTileAdapter.LabelDrawableDelegate {

    /** Handler message: reload the upload status. */
    private static final int MSG_REQUERY_UPLOADS = 0;
    /** Handler message: advance the upload animation by one frame. */
    private static final int MSG_UPLOADS_ANIMATION = 1;
    /** Delay before reloading the upload status once uploads are done. */
    private static final long LINGER_TIME = 2000L;
    /** Action bar button that starts multiselect. */
    private static final int ACTION_BUTTON_MULTISELECT = 0;

    /**
     * Created in onCreateView; null before that, which isEmpty and onMediaSelectionSet check for.
     */
    private CameraRollTileAdapter mAdapter;
    private ColumnGridView mGridView;
    /**
     * Created in onCreate, so it exists before any loader callback or view method can post to it.
     */
    private Handler mHandler;

    /** Latest upload status; null until it has been loaded. */
    private CameraUploadStatusLoader.Result mUploadStatus;
    /**
     * Index of the next animation frame to show; wraps to 0 after the last frame.
     */
    private int mUploadAnimationFrame;
    /**
     * Loaded lazily on the first active header bind and then reused for every later animation run.
     */
    private AnimationDrawable mUploadAnimation;
    /**
     * Header icon that receives the animation frames; when null, frames are still scheduled but
     * not drawn.
     */
    private ImageView mUploadAnimationView;
    /**
     * Visibility is driven only by updateBottomBar.
     */
    private ViewGroup mEnableUploadBar;
    private ViewGroup mRetryUploadBar;
    /**
     * Read from the "photo_picker_mode" argument; the value 1 makes a tile tap behave as a picker
     * in onClick.
     */
    private int mPickerMode;
    /**
     * Non-null only when the upload-status loader was started in onCreateView; every forceLoad
     * call is gated on this.
     */
    private CameraUploadStatusLoader mCameraUploadStatusLoader;

    /**
     * The callbacks used with the loader that binds to the camera album media
     * in this host.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mCursorLoaderCallbacks;

    /**
     * The callbacks used with the loader that reads the upload status for INFO bar.
     */
    private LoaderManager.LoaderCallbacks<CameraUploadStatusLoader.Result> mUploadStatusLoaderCallbacks;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCursorLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                final Context context = HostedCameraRollTileFragment.this.getSafeContext();
                ArrayList<MediaItem> videoExclusions = HostedCameraRollTileFragment.this.mExcludedMediaList;
                // Builds the album loader with the fragment's current exclusion list, so excluded
                // items never reach the cursor.
                return new CameraAlbumLoader(context, videoExclusions, false, false, 64, true, null);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                final Cursor cursor = data;
                final Pageable pageable = (Pageable) loader;

                // Paging loop: each finished page that reports more data requests the next one,
                // and that page comes back through this same callback, so it repeats until hasMore
                // is false.
                if (pageable.hasMore()) {
                    HostedCameraRollTileFragment.this.mAdapter.setDataStillLoading(true);
                    pageable.loadMore();
                } else {
                    HostedCameraRollTileFragment.this.mAdapter.setDataStillLoading(false);
                }

                // The cursor is swapped even for partial pages, so tiles appear while later pages
                // are still loading.
                HostedCameraRollTileFragment.this.mAdapter.swapCursor(cursor);

                final View root = HostedCameraRollTileFragment.this.getView();
                // The loader can deliver after the view has been destroyed; with no root view only
                // the adapter is updated.
                if (root != null) {
                    if (HostedCameraRollTileFragment.this.isEmpty()) {
                        // Picks no_photos_left when at least one item was excluded, otherwise
                        // no_photos, so an emptied-by-exclusion grid reads differently from a
                        // truly empty album.
                        HostedCameraRollTileFragment.this.showEmptyView(root,
                            HostedCameraRollTileFragment.this.getString(
                                (HostedCameraRollTileFragment.this.mExcludedMediaList != null)
                                && (HostedCameraRollTileFragment.this.mExcludedMediaList.size() > 0)
                                ? R.string.no_photos_left
                                : R.string.no_photos));
                    } else {
                        HostedCameraRollTileFragment.this.showContent(root);
                    }
                    HostedCameraRollTileFragment.this.updateBottomBar();
                    HostedCameraRollTileFragment.this.updateSpinner();
                }

            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
            }
        };


        mUploadStatusLoaderCallbacks = new LoaderManager.LoaderCallbacks<CameraUploadStatusLoader.Result>() {

            @Override
            public Loader<CameraUploadStatusLoader.Result> onCreateLoader(int id, Bundle args) {
                return new CameraUploadStatusLoader(HostedCameraRollTileFragment.this.getSafeContext());
            }

            @Override
            public void onLoadFinished(Loader<CameraUploadStatusLoader.Result> loader, CameraUploadStatusLoader.Result data) {
                // A null result is stored as is; updateBottomBar then returns early and
                // getLabelDrawableId shows no badges.
                HostedCameraRollTileFragment.this.mUploadStatus = data;

                // There are uploads moved to "Done" state, but there are
                // no uploads in "Pending" state, meaning that uploader
                // has just finished. Requery once more the query results to
                // get rid of done uploads.
                if (HostedCameraRollTileFragment.this.mUploadStatus != null
                        && HostedCameraRollTileFragment.this.mUploadStatus.numDone > 0
                        && HostedCameraRollTileFragment.this.mUploadStatus.numPending == 0
                        && HostedCameraRollTileFragment.this.mUploadStatus.numUploading == 0) {
                    // Schedules one more status load after LINGER_TIME. For example numDone 3,
                    // numPending 0 and numUploading 0 schedule it; numPending 1 does not.
                    HostedCameraRollTileFragment.this.mHandler.sendEmptyMessageDelayed(MSG_REQUERY_UPLOADS, LINGER_TIME);
                }

                // Update the on-screen views.
                HostedCameraRollTileFragment.this.mAdapter.notifyDataSetChanged();
                HostedCameraRollTileFragment.this.updateBottomBar();
            }

            @Override
            public void onLoaderReset(Loader<CameraUploadStatusLoader.Result> loader) {
            }
        };

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Null messages are ignored.
                if (msg == null) return;
                switch(msg.what) {
                // Each animation message draws one frame and schedules the next, forming a
                // self-sustaining loop until the messages are removed.
                case MSG_UPLOADS_ANIMATION:
                    HostedCameraRollTileFragment.this.nextUploadAnimationFrame();
                    break;

                case MSG_REQUERY_UPLOADS:
                    // The reload only happens if the status loader was created; otherwise the
                    // message is dropped.
                    if (HostedCameraRollTileFragment.this.mCameraUploadStatusLoader != null) {
                        HostedCameraRollTileFragment.this.mCameraUploadStatusLoader.forceLoad();
                    }
                    break;
                }
            }
        };

    }

    @Override
    public void onClick(View v) {
        // Only the two utility-bar buttons are Buttons here; every other clicked view is assumed
        // to be a photo tile and cast to PhotoTileView.
        if (v instanceof Button) {
            // Utility bar buttons.
            switch (v.getId()) {
                case R.id.retry_upload_button:
                    // Re-queues failed uploads on a background thread through RetryUploadTask.
                    RetryUploadTask.executeWithContext(getSafeContext());
                    break;

                case R.id.enable_upload_button:
                    // Enabling instant upload runs off the main thread; nothing here reloads
                    // status afterwards, so the bars update on the next status load.
                    new AsyncTask<Void, Void, Void>(){

                        @Override
                        protected Void doInBackground(Void... params) {
                            InstantUpload.enableInstantUpload(getSafeContext(), getAccount(), true);
                            return null;
                        }
                    }.execute((Void) null);
                    break;
            }
        } else {
            final PhotoTileView photo = (PhotoTileView) v;
            // Picker mode 1: the tap selects this photo instead of opening the viewer.
            if (mPickerMode == 1) {
                recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
                // An external caller gets the chosen photo back at once, and the activity finishes
                // without a one-up screen.
                if (getArguments().getBoolean("external", false)) {
                    // external photo picker, return the selected photo
                    Intent intent = HostedPhotoTilePickerOneUpFragment.prepareResult(getAccount(),
                            photo.getMediaRef());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // internal photo picker, start the one up picker
                    Intent builtIntent = Intents.newPhotoTilePickerOneUpIntentBuilder(getSafeContext(), mAccount)
                            .setMediaRef(photo.getMediaRef())
                            .setCropMode(getArguments().getInt("photo_picker_crop_mode", 0))
                            .setMinWidth(getArguments().getInt("photo_min_width", 0))
                            .setMinHeight(getArguments().getInt("photo_min_height", 0))
                            .build();

                    // Request code 0 pairs with onActivityResult, which forwards any non-cancelled
                    // result and finishes the activity.
                    startActivityForResult(builtIntent, 0);
                 }
            } else {
                // Full one-up photo viewer.
                String viewId = EsTileData.getCameraRollClusterId(mAccount.getGaiaId());
                // The viewer is opened with the camera-roll cluster id and the current selection,
                // so it browses the same set of photos the grid shows.
                Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(getActivity(),
                    mAccount, true)
                    .setTargetMediaRef(photo.getMediaRef())
                    .setMediaSelection(mMediaSelection)
                    .setViewId(viewId)
                    .setPhotoPickerMode(mPhotoPickerMode)
                    .setAllowEdit(getArguments().getBoolean("allow_edit"))
                    .build();
                recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
                startPhotoActivity(intent);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on a tile starts multiselect with that tile and gives haptic feedback; any
        // other view is left unhandled by returning false.
        if (v instanceof PhotoTileView) {
            startContextualMultiselect((PhotoTileView) v);
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void doPrepareOptionsMenu(Menu menu) {
        // Every item is made hidden except feedback, settings and help, and those three appear
        // only when mPhotoPickerMode is 0.
        final int size = menu.size();
        for (int i = 0; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            final int id = item.getItemId();
            if (mPhotoPickerMode == 0 &&
                    (id == R.id.feedback || id == R.id.settings || id == R.id.help)) {
                item.setVisible(true);
            } else {
                item.setVisible(false);
            }
        }
    }

    @Override
    protected final void doPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(getResources().getString(R.string.camera_label));

        // Normal mode offers the multiselect button; picker modes get take-photo and take-video
        // buttons instead.
        if (mPhotoPickerMode == 0) {
            actionBar.showActionButton(ACTION_BUTTON_MULTISELECT,
                    R.drawable.ic_selection_dark_grey_20, R.string.multi_photo_picker_label);
        } else {
            addTakePhotoVideoActionButtons(actionBar);
        }
        actionBar.showRefreshButtonIfRoom();
    }

    @Override
    public final void onActionButtonClicked(int actionButtonId) {
        switch (actionButtonId) {
            case ACTION_BUTTON_MULTISELECT:
                // Null starts multiselect with no tile preselected, unlike a long press.
                startContextualMultiselect(null);
                break;

            default:
                super.onActionButtonClicked(actionButtonId);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // A cancelled picker leaves the user on the grid; any other result is passed to
                // the caller and this activity finishes.
                if (resultCode != Activity.RESULT_CANCELED) {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getSafeContext();

        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_camera_roll_tile_fragment);

        // The same spacing is used as the item margin of the grid below.
        int space = context.getResources().getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);
        int columnCount = new TileLayoutInfo(context).tileColumns;

        // Find the IU utility bars, then wire up their buttons.
        mEnableUploadBar = (ViewGroup) view.findViewById(R.id.enable_backup);
        mRetryUploadBar = (ViewGroup) view.findViewById(R.id.retry_backup);
        // These listeners route both buttons into the Button branch of onClick.
        final Button enableBtn = (Button) mEnableUploadBar.findViewById(R.id.enable_upload_button);
        final Button retryBtn = (Button) mRetryUploadBar.findViewById(R.id.retry_upload_button);
        enableBtn.setOnClickListener(this);
        retryBtn.setOnClickListener(this);

        mGridView = (ColumnGridView) view.findViewById(R.id.grid);
        mGridView.setHasHeader(true);

        // The adapter starts with no cursor; the album loader supplies it later through
        // swapCursor.
        mAdapter = new CameraRollTileAdapter(
                context, null, mGridView,
                this, this, mAccount.getGaiaId());

        mAdapter.setOnClickListener(this);
        mAdapter.setOnLongClickListener(this);
        mAdapter.setMediaSelectionListener(this);
        mAdapter.setMediaSelection(mMediaSelection);

        mGridView.setItemMargin(space);
        mGridView.setColumnCount(columnCount);
        mGridView.setStretchColumns(true);

        mGridView.setSelector(R.drawable.list_selected_holo);

        mGridView.setAdapter(mAdapter);

        // Loader id 1 is the album; forceLoad makes it load even if it was already initialised.
        getLoaderManager().initLoader(1, null, mCursorLoaderCallbacks).forceLoad();

        // Only if showing the camera roll, need to create a loader to read
        // the upload status.
        if (mPhotoPickerMode == 0 && !getAccount().isPlusPage()) {
            // The cast loader is kept so onResume and the requery message can force a reload
            // later.
            mCameraUploadStatusLoader = (CameraUploadStatusLoader) getLoaderManager().initLoader(2, null,
                mUploadStatusLoaderCallbacks);
        }
        return view;
    }

    @Override
    protected final void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);
        // Stored separately from mPhotoPickerMode; only onClick reads this value.
        mPickerMode = arguments.getInt("photo_picker_mode", 0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with stopAll in onStop, so grid children are only active while the fragment is
        // started.
        ViewUtils.startAll(mGridView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mGridView != null) {
            mGridView.onResume();
        }
        // Status can change while the fragment is paused, so it is reloaded on every resume if the
        // loader exists.
        if (mCameraUploadStatusLoader != null) {
            // The camera upload status may be different by now,
            // requery again.
            mCameraUploadStatusLoader.forceLoad();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewUtils.stopAll(mGridView);
    }

    @Override
    public final void onDestroyView() {
        // Removing pending animation messages breaks the self-rescheduling frame loop; requery
        // messages are left in the queue.
        mHandler.removeMessages(MSG_UPLOADS_ANIMATION);
        mUploadAnimationView = null;
        super.onDestroyView();
    }

    @Override
    protected final int mySpinnerPosition() {
        // Fixed position of this view in the host's navigation spinner.
        return 3;
    }

    @Override
    public final void onMediaSelectionSet() {
        // The adapter may not exist yet if the selection arrives before the view is created.
        if (mAdapter != null) {
            mAdapter.setMediaSelection(mMediaSelection);
        }
        updateBottomBar();
    }

    @Override
    protected final boolean isEmpty() {
        final Cursor data;

        // Empty when there is no adapter, no cursor yet, or a cursor with zero rows.
        if (mAdapter == null) {
            data = null;
        } else {
            data = mAdapter.getCursor();
        }
        return (data == null) || data.getCount() == 0;
    }

    @Override
    public final OzViews getViewForLogging() {
        return null;
    }

    // Utility bar
    /**
     * Process a single upload item, to include its state icon in the UI.
     *
     * @param media Media identifier to look for.
     * @return The id of the drawable to use; 0 if none.
     */
    @Override
    public final int getLabelDrawableId(MediaRef media) {
        // Returns 0, meaning no badge, when status is unknown, backup is off, or the item has no
        // local URI to match on.
        if (mUploadStatus == null || !mUploadStatus.backupOn || media == null ||
            media.getLocalUri() == null) {
            return 0;
        }

        int resid = 0;
        // Statuses are keyed by the local URI string, so a media item matches only by exact string
        // equality.
        final String key = media.getLocalUri().toString();
        if (mUploadStatus.statuses.containsKey(key)) {
            final CameraUploadStatusLoader.Status status = mUploadStatus.statuses.get(key);

            // Any status not listed below leaves resid at 0.
            switch(status) {
            case Uploading:
                resid = R.drawable.ic_cloud_uploading_white_20;
                break;

            case Pending:
                resid = R.drawable.ic_cloud_queued_white_20;
                break;

            case Failed:
                resid = R.drawable.ic_error_white_20;
                break;

            case Done:
                resid = R.drawable.ic_cloud_done_white_20;
                break;
            }
        }
        return resid;
    }

    @Override
    public final void bindHeaderView(View headerView) {
        final TextView summary = (TextView) headerView.findViewById(android.R.id.summary);

        // Before the first status load the summary is cleared, because header views can be
        // rebound.
        if (mUploadStatus == null) {
            summary.setText(null); // Clear for rebinding
        } else {
            final ImageView icon = (ImageView) headerView.findViewById(android.R.id.icon);
            final Resources res = getResources();
            final int numInFlight = mUploadStatus.numPending + mUploadStatus.numUploading;

            // Active means something is uploading, or items are pending while some are done. For
            // example uploading 0, pending 2, done 1 animates; pending 2, done 0 does not.
            if (mUploadStatus.numUploading > 0 ||
                    (mUploadStatus.numPending > 0 && mUploadStatus.numDone > 0)) {
                // Is the uploader active? If so, put up a drawable and animate it
                mUploadAnimationView = icon;
                if (mUploadAnimation == null) {
                    // Get the animation now, once.
                    mUploadAnimation = (AnimationDrawable)
                        res.getDrawable(R.drawable.ani_camera_backup_16);
                }
                // A queued frame message means the loop is already running, so rebinding keeps its
                // current frame instead of restarting.
                if (!mHandler.hasMessages(MSG_UPLOADS_ANIMATION)) {
                    // Animation is not in progress, start it from beginning
                    mUploadAnimationFrame = 0;
                    nextUploadAnimationFrame();
                }
                // The count covers pending plus uploading; with 2 pending and 1 uploading it shows
                // 3.
                summary.setText(res.getQuantityString(R.plurals.backing_up_photos_count,
                        numInFlight, numInFlight));
            } else {
                // Turn off the animation.
                mUploadAnimationView = null;
                // Stopping the loop here keeps frames from being drawn into the icon after it
                // shows the static camera image.
                mHandler.removeMessages(MSG_UPLOADS_ANIMATION);

                icon.setImageResource(R.drawable.ic_camera);
                summary.setText(mUploadStatus.backupOn ? R.string.backup_on : R.string.backup_off);
            }
        }
    }

    @Override
    public final int getHeaderLayoutResourceId() {
        return R.layout.camera_roll_header_view;
    }

    // Worker for utility bar's spinner.
    private void nextUploadAnimationFrame() {
        // Schedules the next tick after the current frame's duration, draws the current frame,
        // then advances the index. With 4 frames, showing frame 3 sets the index back to 0.
        if (mUploadAnimation != null) {
            final long total = mUploadAnimation.getDuration(mUploadAnimationFrame);
            mHandler.sendEmptyMessageAtTime(MSG_UPLOADS_ANIMATION, SystemClock.uptimeMillis() + total);

            if (mUploadAnimationView != null) {
                mUploadAnimationView.setImageDrawable(mUploadAnimation.getFrame(mUploadAnimationFrame));
            }
            mUploadAnimationFrame = (mUploadAnimationFrame + 1) % mUploadAnimation.getNumberOfFrames();
        }
    }

    /**
     * Update utility bars according to current state.
     */
    private void updateBottomBar() {
        // Bars keep their previous visibility until a non-null status arrives.
        if (mUploadStatus == null) {
            return;
        }

        final boolean isPicker = mPhotoPickerMode != 0;
        // The enable bar shows when backup is off; the retry bar shows when backup is on, some
        // uploads failed and none is currently uploading. Both are suppressed in picker modes.
        final boolean showEnableBar = !mUploadStatus.backupOn && !isPicker;
        final boolean showRetryBar =
                mUploadStatus.backupOn && mUploadStatus.numFailed > 0 &&
                mUploadStatus.numUploading == 0 && !isPicker;

        if (mEnableUploadBar != null) {
            mEnableUploadBar.setVisibility(showEnableBar ? View.VISIBLE : View.GONE);
        }
        if (mRetryUploadBar != null) {
            mRetryUploadBar.setVisibility(showRetryBar ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Background task to retry upload items that failed.
     */
    private static final class RetryUploadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the context passed from onClick for use on the background thread.
         */
        private Context mContext;

        private RetryUploadTask(Context context) {
            mContext = context;
        }

        /**
         * Creates a fresh task for each call, since an AsyncTask instance can be executed only
         * once.
         */
        public static void executeWithContext(Context context) {
            new RetryUploadTask(context).execute((Void) null);
        }

        @Override protected Void doInBackground(Void... params) {
            // Re-queue failed items for upload.
            ContentResolver resolver = mContext.getContentResolver();
            // Selects the failed items from the upload media table with the status loader's own
            // projection.
            Cursor failedItems = resolver
                    .query(InstantUploadFacade.MEDIA_URI, CameraUploadStatusLoader.Query.PROJECTION,
                            CameraUploadStatusLoader.Query.SELECTION_FAILED_PORTION, null, null);
            if (failedItems != null) {
                try {
                    // One ContentValues is reused and cleared after each insert, so no values
                    // carry over between rows.
                    ContentValues contentValues = new ContentValues(5);
                    while (failedItems.moveToNext()) {
                        // Columns 4, 1 and 2 of the projection supply the account, media id and
                        // URL of each re-queued upload.
                        contentValues.put("upload_account", failedItems.getString(4));
                        contentValues.put("media_id", failedItems.getLong(1));
                        contentValues.put("media_url", failedItems.getString(2));
                        contentValues.put("upload_reason", 10);
                        contentValues.put("upload_state", 100);
                        resolver.insert(InstantUploadFacade.UPLOADS_URI, contentValues);
                        contentValues.clear();
                    }
                } finally {
                    // The cursor is closed even if an insert throws.
                    if (failedItems != null) {
                        failedItems.close();
                    }
                }
            }
            return null;
        }
    }

}
