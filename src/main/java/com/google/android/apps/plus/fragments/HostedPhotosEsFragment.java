/*
 * Base fragment for photo screens that can switch between normal browsing and a multi-selection
 * picker, keeping a selection and acting on it by sending, sharing, copying to an album, deleting
 * or capturing new camera media. The value in mPhotoPickerMode drives the action bar, the bottom
 * action bar and the result intent placed on the host activity, and updatePickerMode is the one
 * transition that creates or drops the selection and refreshes all three. Delete and camera-insert
 * requests to EsService record a request id and operation type that survive recreation, and they
 * finish either through the listener callback or, after a pause, by pulling the stored result in
 * onResume. Taking a photo is a chain: snapshot media times, launch the camera, check for the new
 * media on return, then either use the found URI or ask the service to insert the temporary file.
 * Subclasses supply their spinner position and optional menu and action bar content.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.ScreenMetrics;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.MediaInsertionServiceResult;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.MediaTrackerUtils;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;
import com.google.android.apps.plus.views.PhotosBottomActionBarView;

import java.io.File;
import java.util.ArrayList;

/**
 * Subclasses must give their own spinner position and may override doPrepareOptionsMenu and
 * doPrepareActionBar, which this class calls only outside the two multi-selection modes.
 */
public abstract class HostedPhotosEsFragment extends HostedEsFragment
        implements MediaTrackerUtils.CheckMediaListener,
        HostActionBar.OnDoneButtonClickListener, MediaSelectionListener,
        PhotosBottomActionBarView.PhotoActionListener {
    /**
     * Values held in mPhotoPickerMode; the two multi-selection modes share the same selection
     * handling, and MODE_DISABLED makes selectionModeAvailable return false and stops
     * startContextualMultiselect.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_MULTI_SELECTION_NO_NEW = 2;
    private static final int MODE_MULTI_SELECTION = 3;
    private static final int MODE_DISABLED = 4;

    /**
     * Request codes for startActivityForResult; REQUEST_TAKE_PHOTO is also handed to the media
     * snapshot and media check tasks so their callbacks can tell which flow they belong to.
     */
    private static final int REQUEST_PICK_PHOTO = 100;
    private static final int REQUEST_CHANGE_PHOTO = 101;
    private static final int REQUEST_TAKE_PHOTO = 102;
    private static final int REQUEST_TAKE_VIDEO = 103;

    /**
     * Ids given to action bar buttons and returned through onActionButtonClicked.
     */
    private static final int ACTION_BUTTON_SEND = 100;
    private static final int ACTION_BUTTON_SHARE = 101;
    private static final int ACTION_BUTTON_HANGOUT = 102;
    private static final int ACTION_BUTTON_ADD_TO_ALBUM = 103;
    private static final int ACTION_BUTTON_DELETE = 104;
    private static final int ACTION_BUTTON_TAKE_PHOTO = 105;
    private static final int ACTION_BUTTON_RECORD_VIDEO = 106;

    /**
     * These positions must match the order in which createSpinnerAdapter adds its items, because a
     * spinner position is used both to pick the target screen and to index the adapter.
     */
    private static final int SPINNER_HIGHLIGHTS = 0;
    private static final int SPINNER_ALL_PHOTOS = 1;
    private static final int SPINNER_ALBUMS = 2;
    private static final int SPINNER_PHOTOS_OF_YOU = 3;

    /**
     * The camera intent, the media check task and EsService.insertCameraPhoto all receive this
     * same name, so they all refer to one file in the external storage root.
     */
    private static final String CAMERA_TEMP_PHOTO = "camera-p.jpg";

    protected int mPhotoPickerMode;
    /**
     * Null outside the multi-selection modes; handlers that add to or remove from the selection
     * check for null and do nothing in normal mode.
     */
    protected MediaSelection mMediaSelection;
    /**
     * Read from the "mediarefs" argument and forwarded to child pick activities started from
     * selection mode.
     */
    protected ArrayList<MediaItem> mExcludedMediaList;
    /**
     * Media times captured before the camera starts; the check task compares against them to find
     * the new capture, and they are kept in saved state because the fragment can be recreated
     * while the camera is open.
     */
    private ArrayList<MediaTrackerUtils.MediaTimeSnapshot> mMediaSnapshots;

    /**
     * Set when multi-selection was entered from a tile; doDeselectMedia then returns to normal
     * mode once the selection becomes empty.
     */
    protected boolean mLeavePickerModeOnEmpty;
    /**
     * Taken from the "handle_spinner" argument, default true; when false, spinner changes are
     * ignored and addSpinner shows no spinner unless a single title is requested.
     */
    protected boolean mControlPrimarySpinner;
    /**
     * True when the screen was opened directly in a multi-selection mode; it decides how up and
     * back behave and whether setSelectionResult reports the real selection.
     */
    protected boolean mStartedInMultiselectMode;

    /**
     * Tells handleCommonServiceCallback which error text and which success step apply to the
     * finished request.
     */
    private static final int OPERATION_NONE = 0;
    private static final int OPERATION_DELETE = 1;
    private static final int OPERATION_INSERT = 2;
    /**
     * Null when no service request is outstanding; an Integer so that null can mean none, which a
     * plain int default of 0 could not.
     */
    private Integer mPendingReqId;
    private int mOperationType = OPERATION_NONE;

    protected PhotosBottomActionBarView mBottomActionBar;

    /**
     * Arguments must be present, since they are read without a null check. A restored fragment
     * takes its whole state from the bundle, while a new one derives the started-in-multiselect
     * flag from the argument mode, so mode 3 or 2 sets it true and mode 0 leaves it false.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mExcludedMediaList = args.getParcelableArrayList("mediarefs");

        if (savedInstanceState != null) {
            mPhotoPickerMode = savedInstanceState.getInt(
                    "state_photo_picker_mode", MODE_NORMAL);
            mLeavePickerModeOnEmpty = savedInstanceState.getBoolean(
                    "state_leave_picker_on_empty", false);
            mStartedInMultiselectMode = savedInstanceState.getBoolean(
                    "state_started_in_multiselect", false);
            mMediaSelection = savedInstanceState.getParcelable(
                    "state_media_selection");
            mOperationType = savedInstanceState.getInt("operation_type",
                    OPERATION_NONE);
            mMediaSnapshots = savedInstanceState.getParcelableArrayList(
                    "media_snapshot");
            // Checked first because getInt would return 0 for a missing key, which would then be
            // taken for a real pending request id.
            if (savedInstanceState.containsKey("pending_request")) {
                mPendingReqId = savedInstanceState.getInt("pending_request");
            }
        } else {
            mPhotoPickerMode = args.getInt("photo_picker_mode",
                    MODE_NORMAL);
            mStartedInMultiselectMode = (mPhotoPickerMode == MODE_MULTI_SELECTION
                    || mPhotoPickerMode == MODE_MULTI_SELECTION_NO_NEW);
            mMediaSelection = args.getParcelable("photo_picker_selected");
        }
        mControlPrimarySpinner = getArguments().getBoolean("handle_spinner", true);

        // Applies the side effects of the mode: normal mode drops any selection passed in the
        // arguments, and a multi-selection mode creates an empty one if none was given. The view
        // does not exist yet, so the bottom bar part is repeated in onViewCreated.
        updatePickerMode(mPhotoPickerMode);
    }

    /**
     * The bottom bar can only be found once the view exists, so the mode is applied again here to
     * set its visibility from the current selection.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBottomActionBar = (PhotosBottomActionBarView) view.findViewById(R.id.bottom_action_bar);
        if (mBottomActionBar != null) {
            mBottomActionBar.setPhotoActionListener(this);
        }

        updatePickerMode(mPhotoPickerMode);
    }

    /**
     * Keys must match those read in onCreate; the pending request id is written only when present,
     * so a restore with nothing pending leaves it null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("state_photo_picker_mode", mPhotoPickerMode);
        outState.putBoolean("state_leave_picker_on_empty",
                mLeavePickerModeOnEmpty);
        outState.putBoolean("state_started_in_multiselect",
                mStartedInMultiselectMode);
        outState.putParcelable("state_media_selection", mMediaSelection);
        outState.putInt("operation_type", mOperationType);
        if (mPendingReqId != null) {
            outState.putInt("pending_request", mPendingReqId);
        }
        outState.putParcelableArrayList("media_snapshot", mMediaSnapshots);
    }

    /**
     * The listener is registered only while resumed, so a request that finished during a pause
     * would be missed; if it is no longer pending, its stored result is taken and handled the same
     * way as a live callback.
     */
    public void onResume() {
        super.onResume();

        EsService.registerListener(mEsListener);
        if (mPendingReqId != null && !EsService.isRequestPending(mPendingReqId)) {
            ServiceResult result = EsService.removeResult(mPendingReqId);
            handleCommonServiceCallback(mPendingReqId, result);
        }
    }

    public void onPause() {
        super.onPause();

        EsService.unregisterListener(mEsListener);
    }

    /**
     * The bar appears only in MODE_MULTI_SELECTION, on a non-tablet, with at least one item
     * selected; on tablets onPrepareActionBar shows these actions in the action bar instead. With
     * one item the hangout send is enabled, and with three it is disabled.
     */
    protected void updateBottomBar(View view) {
        boolean show = false;
        if (mBottomActionBar != null) {
            int selectionCount = mMediaSelection != null ? mMediaSelection.getTotalCount() : 0;
            show = mPhotoPickerMode == MODE_MULTI_SELECTION
                    && !isTablet() && selectionCount > 0;
            mBottomActionBar.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                mBottomActionBar.setSendToBabelEnabled(selectionCount == 1);
                mBottomActionBar.setCopyToAlbumEnabled(mMediaSelection.canCopyToAlbum());
                mBottomActionBar.setDeleteEnabled(mMediaSelection.canDelete());
            }
        }
    }

    /**
     * The service listener hears every request, so callbacks whose id is not the one this fragment
     * is waiting for are ignored. Clearing the id first also makes a repeated callback for the
     * same id a no-op. A null result counts as success.
     */
    private void handleCommonServiceCallback(int reqId, final ServiceResult result) {
        if (mPendingReqId == null || mPendingReqId != reqId) {
            return;
        }

        mPendingReqId = null;
        dismissProgressDialog();
        boolean success = result == null || !result.hasError();
        if (!success) {
            int errMsgResId;
            switch (mOperationType) {
                case OPERATION_DELETE:
                    errMsgResId = R.string.remove_photo_error;
                    break;
                default:
                    errMsgResId = R.string.operation_failed;
            }
            Toast.makeText(getActivity(), errMsgResId, Toast.LENGTH_SHORT).show();
        } else {
            switch (mOperationType) {
                case OPERATION_DELETE:
                    // A finished delete leaves selection mode, which drops the now-stale selection
                    // and refreshes the bars and result.
                    updatePickerMode(MODE_NORMAL);
                    break;
                case OPERATION_INSERT:
                    // Only an insertion result carries the new media location; any other result
                    // type just ends with the dialog dismissed.
                    if (result != null && result instanceof MediaInsertionServiceResult) {
                        String location = ((MediaInsertionServiceResult) result)
                                .getMediaLocation();
                        onInsertPhotoComplete(location);
                    }
                    break;
            }
        }
    }

    /**
     * Both service callbacks go through handleCommonServiceCallback, which filters them by the
     * pending request id.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        public final void onDeletePhotosComplete(int reqId, ServiceResult result) {
            handleCommonServiceCallback(reqId, result);
        }

        public final void onInsertCameraPhotoComplete(int reqId, EsAccount account, ServiceResult result) {
            handleCommonServiceCallback(reqId, result);
        }
    };

    /**
     * Looks up the dialog by the "pending" tag that showProgressDialog uses; nothing happens when
     * no such dialog is showing.
     */
    protected final void dismissProgressDialog() {
        DialogFragment frag = (DialogFragment) getFragmentManager()
                .findFragmentByTag("pending");
        if (frag != null) {
            frag.dismiss();
        }
    }

    protected final void showProgressDialog(String loadingMsg) {
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null, loadingMsg);
        dialog.show(getFragmentManager(), "pending");
    }

    /**
     * The spinner position of the concrete screen, used to ignore reselecting it and to choose the
     * shown spinner item or title.
     */
    protected abstract int mySpinnerPosition();

    public final boolean selectionModeAvailable() {
        return mPhotoPickerMode != MODE_DISABLED;
    }

    public final boolean inSelectionMode() {
        return mPhotoPickerMode == MODE_MULTI_SELECTION
                || mPhotoPickerMode == MODE_MULTI_SELECTION_NO_NEW;
    }

    /**
     * Enters MODE_MULTI_SELECTION only from normal mode, so calls while already selecting change
     * nothing. With a target tile, that tile is marked selected and the screen will leave
     * selection mode again once the selection is emptied.
     */
    protected final void startContextualMultiselect(PhotoTileView targetView) {
        if (mPhotoPickerMode == MODE_DISABLED) {
            return;
        }

        if (mPhotoPickerMode == MODE_NORMAL) {
            updatePickerMode(MODE_MULTI_SELECTION);
            if (targetView != null) {
                targetView.setMediaSelected(true);
                mLeavePickerModeOnEmpty = true;
            }
        }
    }

    protected final void performHapticFeedback(int action) {
        getActivity().getWindow().getDecorView().performHapticFeedback(0, 1);
    }

    /**
     * Changing between the two multi-selection modes keeps the existing selection; any other mode
     * drops it and clears both flags, so the setSelectionResult call at the end reports normal
     * mode with no selection. The state is set before the refresh calls because each of them reads
     * it.
     */
    protected final void updatePickerMode(int newMode) {
        mPhotoPickerMode = newMode;
        switch (mPhotoPickerMode) {
            case MODE_MULTI_SELECTION:
            case MODE_MULTI_SELECTION_NO_NEW:
                if (mMediaSelection == null) {
                    mMediaSelection = new MediaSelection();
                }
                recordUserAction(OzActions.SELECT_MODE_ENTERED);
                break;
            default:
                mMediaSelection = null;
                mLeavePickerModeOnEmpty = false;
                mStartedInMultiselectMode = false;
                recordUserAction(OzActions.SELECT_MODE_EXITED);
        }

        onMediaSelectionSet();
        invalidateActionBar();
        updateBottomBar(getView());
        setSelectionResult();
    }

    /**
     * In selection mode the child is started for a result so it can hand back either a final pick
     * or its updated selection; otherwise it is a plain start.
     */
    protected final void startPhotoActivity(Intent intent) {
        intent.putExtra("delete_duplicate_photos", removeDuplicatesOnDelete());
        if (inSelectionMode()) {
            if (mExcludedMediaList != null) {
                intent.putExtra("mediarefs", mExcludedMediaList);
            }
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A "mediarefs" extra means the child finished the pick, so it is passed on as
                    // this activity's result and the activity closes.
                    if (data.hasExtra("mediarefs")) {
                        final Activity activity = getActivity();
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    } else {
                        // Otherwise the child sent back the mode and selection written by its
                        // setSelectionResult; they are adopted directly rather than through
                        // updatePickerMode, so the flags are kept and no select-mode event is
                        // recorded.
                        mPhotoPickerMode = data.getIntExtra(
                                "photo_picker_mode", mPhotoPickerMode);
                        mMediaSelection = data.getParcelableExtra(
                                "photo_picker_selected");
                        onMediaSelectionSet();
                        invalidateActionBar();
                        updateBottomBar(getView());
                        setSelectionResult();
                    }
                }
                break;

            case REQUEST_CHANGE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Reached after the album copy started by onAddToAlbumClick succeeds; leaving
                    // selection mode clears the copied selection.
                    updatePickerMode(MODE_NORMAL);
                }
                break;

            case REQUEST_TAKE_PHOTO:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The dialog stays up until onInsertPhotoComplete or the service callback
                // dismisses it.
                showProgressDialog(getString(R.string.progress_dialog_saving_photo));

                File photo = new File(Environment.getExternalStorageDirectory(),
                        CAMERA_TEMP_PHOTO);
                // Compares current media against the snapshots taken before the camera started;
                // the outcome arrives in onMediaChecked.
                MediaTrackerUtils.CheckMediaTask checkCameraMedia = new MediaTrackerUtils
                        .CheckMediaTask(getActivity(), this, photo, mMediaSnapshots,
                        REQUEST_TAKE_PHOTO);
                // executeOnExecutor exists only from API 11, where plain execute runs tasks one at
                // a time, so the thread pool is used there.
                if (Build.VERSION.SDK_INT < 11) {
                    checkCameraMedia.execute();
                } else {
                    checkCameraMedia.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;

            case REQUEST_TAKE_VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(getActivity(), R.string.toast_video_stored, Toast
                            .LENGTH_SHORT).show();
                    invalidateActionBar();
                    Uri videoUri = data != null ? data.getData() : null;

                    final Activity activity = getActivity();
                    if (activity != null && videoUri != null) {
                        Bundle args = getArguments();
                        // With no crop mode (0 or no arguments) the recorded video is returned
                        // straight away as a one-item "mediarefs" list under the camera roll
                        // cluster id; otherwise only the toast and action bar refresh happen.
                        if ((args == null ? 0 : args.getInt("photo_picker_crop_mode", 0)) == 0) {
                            String gaiaId = mAccount.getGaiaId();
                            String videoCameraId = EsTileData.getCameraRollClusterId(gaiaId);
                            MediaRef ref = new MediaRef(null, 0, null, videoUri, MediaRef.MediaType
                                    .VIDEO);

                            MediaItem item = new MediaItem(videoCameraId, videoCameraId,
                                    ref, 4096);

                            Intent resultIntent = new Intent();
                            ArrayList<MediaItem> resultList = new ArrayList<MediaItem>();
                            resultList.add(item);
                            resultIntent.putExtra("mediarefs",
                                    resultList);
                            activity.setResult(Activity.RESULT_OK, resultIntent);
                            activity.finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onMediaSelected(MediaItem media) {
        if (mMediaSelection != null) {
            mMediaSelection.add(media);
            invalidateActionBar();
            updateBottomBar(getView());
            setSelectionResult();
        }
    }

    /**
     * With a contextual start and one selected item, removing it brings the count to 0, so
     * updatePickerMode returns to normal mode and does the refresh itself; in every other case the
     * bars and result are refreshed here.
     */
    private void doDeselectMedia(MediaItem media) {
        if (mMediaSelection != null) {
            mMediaSelection.remove(media);
            if (mMediaSelection.getTotalCount() == 0 && mLeavePickerModeOnEmpty) {
                updatePickerMode(MODE_NORMAL);
            } else {
                invalidateActionBar();
                updateBottomBar(getView());
                setSelectionResult();
            }
        }
    }

    /**
     * An item with edit info is kept selected, and false is returned, until the user confirms in a
     * dialog; the item is stored in the dialog arguments so the positive click can still remove it
     * after recreation. True is returned when the item is deselected now or when there is no
     * selection.
     */
    @Override
    public final boolean onMediaDeselected(final MediaItem media) {
        boolean doDeselection = true;
        if (mMediaSelection != null) {
            if (media.getEditInfo() != null) {
                doDeselection = false;

                Resources resources = getResources();
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        resources.getString(R.string.deselect_photo_dialog_title),
                        resources.getString(R.string.deselect_photo_dialog_message),
                        resources.getString(R.string.yes), resources.getString(R.string.no));
                dialog.setListener(mDialogListener);
                dialog.getArguments().putParcelable("selected_media",
                        media);
                dialog.show(getFragmentManager(), "deselect_photos");
            } else {
                doDeselectMedia(media);
            }
        }
        return doDeselection;
    }

    /**
     * One listener serves both the delete and the deselect dialogs, told apart by the tag each was
     * shown with.
     */
    private final AlertFragmentDialog.AlertDialogListener mDialogListener = new AlertFragmentDialog
            .AlertDialogListener() {
        @Override
        public final void onDialogPositiveClick(Bundle args, String tag) {
            if ("delete_photos".equals(tag)) {
                final ArrayList<String> tileIds = args.getStringArrayList("tile_ids");
                final boolean duplicates = args.getBoolean("delete_duplicates");
                // The operation type and request id are stored before the progress dialog appears,
                // so the result can be matched in handleCommonServiceCallback or in onResume.
                mOperationType = OPERATION_DELETE;
                mPendingReqId = EsService.deletePhotoTiles(getSafeContext(), mAccount,
                        null, tileIds, duplicates);
                int resId = R.plurals.delete_photo_pending;
                showProgressDialog(getResources().getQuantityString(resId, tileIds.size()));
            } else if ("deselect_photos".equals(tag)) {
                MediaItem media = args.getParcelable("selected_media");
                doDeselectMedia(media);
                onMediaSelectionSet();
            }
        }

        @Override
        public final void onDialogNegativeClick(Bundle args, String tag) {
            // nothing to do
        }

        @Override
        public final void onDialogCanceled(Bundle args, String tag) {
            // nothing to do
        }

        @Override
        public final void onDialogListClick(int which, Bundle args, String tag) {
            // nothing to do
        }

        @Override
        public final void onDialogMultiChoiceListClick(int which, boolean isChecked, Bundle args,
                String tag) {
            // nothing to do
        }
    };

    /**
     * Adds the edited item to the selection and refreshes the action bar and result, but not the
     * bottom bar.
     */
    @Override
    public final void onMediaEdited(MediaItem media) {
        if (mMediaSelection != null) {
            mMediaSelection.add(media);
            invalidateActionBar();
            setSelectionResult();
        }
    }

    /**
     * Adds the item to the selection without refreshing any view or the result.
     */
    @Override
    public final void onMediaUpdated(MediaItem media) {
        if (mMediaSelection != null) {
            mMediaSelection.add(media);
        }
    }

    @Override
    public final void onUnselectableMediaClick(View anchor) {
        MediaSelection.showUnselectableMediaToast(getActivity(), anchor);
    }

    /**
     * The done button leaves selection mode, which clears the selection.
     */
    @Override
    public final void onDoneButtonClick() {
        updatePickerMode(MODE_NORMAL);
    }

    /**
     * A picker opened in multi-selection publishes its current selection and closes the activity
     * instead of navigating up.
     */
    @Override
    public boolean onUpButtonClicked() {
        boolean handled;
        if (mStartedInMultiselectMode) {
            setSelectionResult();
            getActivity().finish();
            handled = true;
        } else {
            handled = super.onUpButtonClicked();
        }
        return handled;
    }

    /**
     * Back leaves multi-selection only when it was entered from normal mode; a picker opened in
     * multi-selection hands back to the default handling.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        if (!mStartedInMultiselectMode && inSelectionMode()) {
            updatePickerMode(MODE_NORMAL);
            recordUserAction(OzActions.SELECT_MODE_EXITED);
            handled = true;
        } else {
            handled = super.onBackPressed();
        }
        return handled;
    }

    /**
     * Only the search item is handled here; every other item is left to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        int id = item.getItemId();
        if (id != R.id.search_photos) {
            handled = false;
        } else {
            recordUserAction(OzActions.SEARCH_CLICKED);
            startActivity(Intents.getPhotoTileSearchActivityIntent(getActivity(), getAccount(),
                    null));
            handled = true;
        }
        return handled;
    }

    @Override
    public void onActionButtonClicked(int actionId) {
        switch (actionId) {
            // Returns the whole selection as "mediarefs" and closes the activity; the selection
            // must be non-null here.
            case ACTION_BUTTON_SEND:
                Activity activity = getActivity();
                Intent intent = new Intent();
                ArrayList<MediaItem> mediaList = mMediaSelection.toArrayList();
                intent.putExtra("mediarefs", mediaList);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;

            // Each action runs its handler first and then records its analytics event.
            case ACTION_BUTTON_SHARE:
                onShareClick();
                recordUserAction(OzActions.SHARE_CLICKED);
                break;

            case ACTION_BUTTON_HANGOUT:
                onSendToBabelClick();
                recordUserAction(OzActions.SHARE_TO_HANGOUTS_CLICKED);
                break;

            case ACTION_BUTTON_ADD_TO_ALBUM:
                onAddToAlbumClick();
                recordUserAction(OzActions.COPY_CLICKED);
                break;

            case ACTION_BUTTON_DELETE:
                onDeleteClick();
                recordUserAction(OzActions.DELETE_CLICKED);
                break;

            case ACTION_BUTTON_TAKE_PHOTO:
                onTakePhotoClick();
                break;

            // Without an app that can record video, startActivityForResult throws and a toast is
            // shown instead.
            case ACTION_BUTTON_RECORD_VIDEO:
                try {
                    getActivity();
                    startActivityForResult(Intents.getCameraIntentVideo(),
                            REQUEST_TAKE_VIDEO);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), R.string.change_photo_no_camera, Toast
                            .LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The activity result is replaced on every selection change, so the caller gets the latest
     * state however the activity finishes. Only a picker opened in multi-selection reports its
     * real mode and selection; others report normal mode with a null selection, which the
     * REQUEST_PICK_PHOTO branch of the caller reads back.
     */
    private void setSelectionResult() {
        Intent returnData = new Intent();
        if (mStartedInMultiselectMode) {
            returnData.putExtra("photo_picker_mode", mPhotoPickerMode);
            returnData.putExtra("photo_picker_selected",
                    mMediaSelection);
        } else {
            returnData.putExtra("photo_picker_mode",
                    MODE_NORMAL);
            returnData.putExtra("photo_picker_selected",
                    (Parcelable) null);
        }
        getActivity().setResult(Activity.RESULT_OK, returnData);
    }

    /**
     * Subclass menu items appear only outside the two multi-selection modes.
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        switch (mPhotoPickerMode) {
            case MODE_MULTI_SELECTION:
            case MODE_MULTI_SELECTION_NO_NEW:
                break;
            default:
                doPrepareOptionsMenu(menu);
        }
    }

    protected void doPrepareOptionsMenu(Menu menu) {
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.setOnDoneButtonClickListener(this);

        // Both selection branches read the selection count, relying on updatePickerMode having
        // created a selection for these modes.
        switch (mPhotoPickerMode) {
            case MODE_MULTI_SELECTION_NO_NEW:
                actionBar.finishContextActionMode();
                int count = mMediaSelection.getTotalCount();
                // With two items, for example, the title shows the plural count 2 and a done
                // button that sends the selection; with none, up is disabled and the camera
                // buttons are offered instead.
                if (count > 0) {
                    actionBar.showTitle(getResources().getQuantityString(
                            R.plurals.from_your_phone_selected_count, count, count));
                    actionBar.showTextActionButton(
                            R.string.photo_picker_one_up_done_button_label,
                            ACTION_BUTTON_SEND);
                } else {
                    actionBar.setUpButtonEnabled(false);
                    actionBar.showTitle(R.string.multi_photo_picker_label);
                    addTakePhotoVideoActionButtons(actionBar);
                }
                break;

            case MODE_MULTI_SELECTION:
                actionBar.startContextActionMode();
                // A picker opened in multi-selection shows up, which onUpButtonClicked turns into
                // returning the result; a contextual selection shows done, which leaves the mode.
                if (mStartedInMultiselectMode) {
                    actionBar.showContextActionUp();
                } else {
                    actionBar.showContextActionDone();
                }
                int selectedCount = mMediaSelection.getTotalCount();
                actionBar.showContextActionTitle(getResources().getQuantityString(
                        R.plurals.from_your_phone_selected_count, selectedCount, selectedCount));
                // On tablets the bottom bar is hidden, so its actions appear here: hangouts for
                // exactly one item, copy and delete as the selection allows, and share for any
                // non-empty selection.
                if (isTablet()) {
                    if (selectedCount == 1) {
                        actionBar.showActionButton(ACTION_BUTTON_HANGOUT,
                                R.drawable.ic_hangouts_dark_grey_20, R.string.send_to_babel);
                    }
                    if (selectedCount > 0) {
                        if (mMediaSelection.canCopyToAlbum()) {
                            actionBar.showActionButton(ACTION_BUTTON_ADD_TO_ALBUM,
                                    R.drawable.ic_photo_album_dark_grey_20,
                                    R.string.copy_to_album);
                        }

                        if (mMediaSelection.canDelete()) {
                            actionBar.showActionButton(ACTION_BUTTON_DELETE,
                                    R.drawable.ic_trash_dark_grey_20, R.string.menu_delete_photos);
                        }


                        actionBar.showActionButtonWithLabel(ACTION_BUTTON_SHARE,
                                R.drawable.ic_actionbar_reshare,
                                R.string.post_share_button_text);
                    }
                }
                break;

            default:
                actionBar.finishContextActionMode();
                doPrepareActionBar(actionBar);
        }
    }

    /**
     * The take-photo button is hidden while a camera insert is pending, so a second capture cannot
     * start over the same temporary file; onMediaChecked refreshes the action bar right after the
     * insert begins.
     */
    protected final void addTakePhotoVideoActionButtons(HostActionBar actionBar) {
        boolean doShowCameraButton = true;
        if (mPendingReqId != null && mOperationType == OPERATION_INSERT) {
            doShowCameraButton = false;
        }
        if (doShowCameraButton) {
            actionBar.showActionButton(ACTION_BUTTON_TAKE_PHOTO,
                    R.drawable.icn_events_add_photo, R.string.menu_take_photo);
        }
        if (!shouldExcludeVideos()) {
            actionBar.showActionButton(ACTION_BUTTON_RECORD_VIDEO,
                    R.drawable.icn_add_video, R.string.menu_record_video);
        }
    }

    /**
     * Reads the "hide_camera_videos" argument, default false; the arguments must exist.
     */
    protected final boolean shouldExcludeVideos() {
        Bundle args = getArguments();
        return args.getBoolean("hide_camera_videos", false);
    }

    private boolean isTablet() {
        return ScreenMetrics.getInstance(getActivity()).screenDisplayType == 1;
    }

    protected void doPrepareActionBar(HostActionBar actionBar) {
    }

    /**
     * Reads the "delete_duplicate_photos" argument, default false; it is used both for the delete
     * dialog and for child photo activities.
     */
    private boolean removeDuplicatesOnDelete() {
        return getArguments().getBoolean("delete_duplicate_photos", false);
    }

    /**
     * Opens the post screen with the selected items and leaves selection mode; a selection must
     * exist.
     */
    @Override
    public final void onShareClick() {
        ArrayList<MediaItem> resultList = mMediaSelection.toArrayList();
        Intent intent = Intents.getPostActivityIntent(getActivity(), mAccount,
                resultList);
        startActivity(intent);
        updatePickerMode(MODE_NORMAL);
    }

    /**
     * Acts only when exactly one item is selected and it is an image or animation; a single video
     * does nothing.
     */
    @Override
    public final void onSendToBabelClick() {
        if (mMediaSelection != null && mMediaSelection.getTotalCount() == 1) {
            MediaItem item = mMediaSelection.toArrayList().get(0);
            MediaRef mediaRef = item.getMediaRef();
            MediaRef.MediaType type = mediaRef.getType();
            if (MediaRef.MediaType.IMAGE.equals(type)
                    || MediaRef.MediaType.ANIMATION.equals(type)) {

                FragmentActivity activity = getActivity();
                EsAccount account = mAccount;
                Intent intent = Intents.getSendHangoutPhoto(activity, mediaRef);
                Intents.startTalkActivity(getActivity(), intent);
            }

        }
    }

    /**
     * The result comes back as REQUEST_CHANGE_PHOTO, which leaves selection mode on success.
     */
    @Override
    public final void onAddToAlbumClick() {
        ArrayList<String> tileIds = mediaSelectionToTileIds(mMediaSelection);
        Intent intent = Intents.getAddToAlbumIntent(getActivity(), getAccount(), tileIds,
                getAccount().getGaiaId());
        startActivityForResult(intent, REQUEST_CHANGE_PHOTO);
    }

    /**
     * Only asks for confirmation; the delete itself starts in the dialog positive click, which
     * reads the tile ids and duplicate flag from the dialog arguments so they survive recreation.
     * With three tile ids the title and button use the plural form for 3, and the extra duplicate
     * message appears only when duplicates are to be removed.
     */
    @Override
    public final void onDeleteClick() {
        final boolean removeDuplicates = removeDuplicatesOnDelete();
        ArrayList<String> tileIds = mediaSelectionToTileIds(mMediaSelection);
        int tileIdCount = tileIds.size();

        Resources resources = getResources();

        String message = null;
        if (removeDuplicates) {
            message = resources.getQuantityString(
                    R.plurals.delete_photo_confirmation_dialog_duplicate_message,
                    tileIdCount);
        }

        AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                resources.getQuantityString(R.plurals.delete_photo_confirmation_dialog_title,
                        tileIdCount, tileIdCount),
                message,
                resources.getQuantityString(R.plurals.delete_photo, tileIdCount),
                getString(R.string.cancel));
        dialog.setListener(mDialogListener);
        dialog.getArguments().putStringArrayList("tile_ids",
                tileIds);
        dialog.getArguments().putBoolean("delete_duplicates",
                removeDuplicates);
        dialog.show(getFragmentManager(), "delete_photos");
    }

    /**
     * First step of taking a photo: media times are recorded in the background, and
     * onSnapshotCaptured then starts the camera.
     */
    public final void onTakePhotoClick() {
        MediaTrackerUtils.GetMediaTimeSnapshotTask saveMediaSnapshots = new MediaTrackerUtils
                .GetMediaTimeSnapshotTask(getActivity(), this,
                REQUEST_TAKE_PHOTO);
        if (Build.VERSION.SDK_INT < 11) {
            saveMediaSnapshots.execute();
        } else {
            saveMediaSnapshots.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Last step of taking a photo, mirroring the video path: with no crop mode, the new image is
     * returned as a one-item "mediarefs" list under the camera roll cluster id and the activity
     * closes; with a crop mode only the dialog is dismissed.
     */
    protected void onInsertPhotoComplete(String mediaLocation) {
        dismissProgressDialog();

        final Activity activity = getActivity();
        if (activity != null) {
            Bundle args = getArguments();
            if ((args == null ? 0 : args.getInt("photo_picker_crop_mode", 0))
                    == 0) {
                String gaiaId = mAccount.getGaiaId();
                String photoCameraId = EsTileData.getCameraRollClusterId(gaiaId);
                MediaRef ref = new MediaRef(null, 0, null, Uri.parse(mediaLocation), MediaRef
                        .MediaType.IMAGE);
                MediaItem item = new MediaItem(photoCameraId, photoCameraId, ref, 4096);

                Intent resultIntent = new Intent();
                ArrayList<MediaItem> resultList = new ArrayList<MediaItem>();
                resultList.add(item);
                resultIntent.putExtra("mediarefs",
                        resultList);
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
            }
        }
    }

    /**
     * Reselecting this screen's own position, or a spinner this fragment does not control, does
     * nothing; otherwise the chosen section opens with the current picker mode, and positions
     * outside the four constants are ignored.
     */
    @Override
    public final void onPrimarySpinnerSelectionChange(int position) {
        if (position == mySpinnerPosition() || !mControlPrimarySpinner) {
            return;
        }

        Intent intent;
        switch (position) {
            case SPINNER_HIGHLIGHTS:
                intent = Intents.getHostedHighlightPhotosIntent(getActivity(), mAccount,
                        mPhotoPickerMode);
                startActivity(intent);
                break;

            case SPINNER_ALL_PHOTOS:
                intent = Intents.getHostedAllPhotosIntent(getActivity(), mAccount,
                        mPhotoPickerMode);
                startActivity(intent);
                break;

            case SPINNER_ALBUMS:
                intent = Intents.getHostedAllAlbumsIntent(getActivity(), mAccount,
                        mAccount.getGaiaId(), mPhotoPickerMode);
                startActivity(intent);
                break;

            case SPINNER_PHOTOS_OF_YOU:
                intent = Intents.getHostedPhotosOfYouIntent(getActivity(), mAccount,
                        mAccount.getGaiaId(), mPhotoPickerMode);
                startActivity(intent);
                break;
        }
    }

    /**
     * Nothing is shown when the fragment is detached. A "show_title" argument gives a fixed title
     * taken from the adapter at this screen's position; otherwise a spinner appears only when this
     * fragment controls it.
     */
    protected final void addSpinner(HostActionBar actionBar) {
        Context context = getActivity();
        if (context != null) {
            boolean isSingleTitle = getArguments()
                    .getBoolean("show_title", false);
            if (isSingleTitle) {
                ArrayAdapter<String> titleAdapter = createSpinnerAdapter(context);
                actionBar.showTitle(titleAdapter.getItem(mySpinnerPosition()));
            } else if (mControlPrimarySpinner) {
                ArrayAdapter<String> adapter = createSpinnerAdapter(context);
                actionBar.showPrimarySpinner(adapter, mySpinnerPosition());
            }
        }
    }

    /**
     * Item order must match the SPINNER_ constants used in onPrimarySpinnerSelectionChange.
     */
    private static ArrayAdapter<String> createSpinnerAdapter(Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add(context.getString(R.string.photo_spinner_highlights));
        adapter.add(context.getString(R.string.photo_spinner_all));
        adapter.add(context.getString(R.string.photo_spinner_albums));
        adapter.add(context.getString(R.string.photo_spinner_of_you));
        return adapter;
    }

    /**
     * Throws when there is no selection. Items are walked from last to first, so ids come out in
     * reverse selection order, and items without a tile id are skipped, so the list can be shorter
     * than the selection count.
     */
    private static ArrayList<String> mediaSelectionToTileIds(MediaSelection mediaSelection) {
        if (mediaSelection == null) {
            throw new IllegalStateException("Photo action called with no selection");
        }
        ArrayList<String> tileIds =
                new ArrayList<String>(mediaSelection.getTotalCount());
        ArrayList<MediaItem> list = mediaSelection.toArrayList();
        for (int i = list.size() - 1; i >= 0; i--) {
            MediaRef ref = list.get(i).getMediaRef();
            if (ref.getTileId() != null) {
                tileIds.add(ref.getTileId());
            }
        }
        return tileIds;
    }

    /**
     * Ignored once detached or for other request codes. When the check returns no URI, the service
     * is asked to insert the temporary file, and the request id is kept so the camera button stays
     * hidden until the result arrives; when it returns a URI, that media is used at once.
     */
    @Override
    public final void onMediaChecked(Uri uri, int requestCode) {
        if (getActivity() != null && requestCode == REQUEST_TAKE_PHOTO) {
            if (uri == null) {
                mOperationType = OPERATION_INSERT;
                mPendingReqId = EsService.insertCameraPhoto(getActivity(),
                        getAccount(), CAMERA_TEMP_PHOTO);
                invalidateActionBar();
            } else {
                onInsertPhotoComplete(uri.toString());
            }
        }
    }

    /**
     * Second step of taking a photo: the snapshots are stored before the camera starts so they are
     * saved with the instance state and available to the check in onActivityResult.
     */
    @Override
    public final void onSnapshotCaptured(ArrayList<MediaTrackerUtils.MediaTimeSnapshot>
            mediaSnapshots, int reqCode) {
        if (getActivity() == null) {
            return;
        }
        mMediaSnapshots = mediaSnapshots;
        if (reqCode == REQUEST_TAKE_PHOTO) {
            try {
                getActivity();
                // The camera is told to write to the shared temporary file name; if no camera app
                // exists a toast is shown.
                Intent intent = Intents.getCameraIntentPhoto(CAMERA_TEMP_PHOTO);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.change_photo_no_camera, Toast
                        .LENGTH_LONG).show();
            }
        }
    }
}
