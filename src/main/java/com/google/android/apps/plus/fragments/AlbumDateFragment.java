/*
 * Shows a paged, date-grouped list of phone photos from a loader that subclasses supply, and lets
 * the user view, pick, select, share or delete them. A tap goes through onClick, which branches on
 * the view/select mode, the picker flag and the chooser action. Selection lives in
 * mSelectedMediaRefs; setMode and updateViewFromMode keep the title, the action mode and the
 * bottom bars in step with it. Service work (refresh, delete) stores its request id in
 * mNewerReqId, and mListener clears that id when the matching completion arrives. The UI counts as
 * loading while that id is set.
 */
package com.google.android.apps.plus.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.AlbumDateAdapter;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.Pageable;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plusone.widgets.ActionButton;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Subclasses provide only getDateViewLoader; everything else (modes, selection, sharing, deletion)
 * is handled here and driven by the fragment lifecycle and the loader callbacks.
 */
public abstract class AlbumDateFragment extends EsListFragment<ListView, AlbumDateAdapter> implements
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, View.OnLongClickListener,
        AlertFragmentDialog.AlertDialogListener, AlbumDateAdapter.IsSelectedListener,
        AlbumDateAdapter.OnPhotoBindListener {
    /**
     * Launch intent whose extras hold the account and flags; onCreate reads it unconditionally, so
     * the no-argument constructor only works when saved state supplies it.
     */
    Intent mIntent;
    private EsAccount mAccount;
    /**
     * Set only when the finished loader implements Pageable; stays null otherwise, which makes
     * onScrollDown a no-op and the page hint -1.
     */
    private Pageable mPageable;
    /**
     * True only for a photo picker launch that is not chooser mode; onCreate forces it false in
     * chooser mode even if the extra is set.
     */
    private boolean mPhotoPicker;
    /**
     * Current selection, kept across mode changes until setMode(MODE_VIEW) clears it; the adapter
     * reads it through isSelected.
     */
    private HashSet<MediaRef> mSelectedMediaRefs = new HashSet<MediaRef>();

    private static int MODE_VIEW = 0;
    private static int MODE_SELECT = 1;
    private int mMode = MODE_VIEW;

    /**
     * Last stored notification timestamp, loaded once in onCreate and not changed afterwards, so
     * every bind compares against the same cutoff.
     */
    private long mLastNotificationTime;
    /**
     * Newest timestamp already persisted; starts equal to mLastNotificationTime so only strictly
     * newer photos trigger another save.
     */
    private long mSavedNotificationTime;

    /**
     * The three bottom-bar buttons are looked up only before Honeycomb or in chooser mode, and
     * stay null otherwise; the start button is looked up only before Honeycomb.
     */
    private View mInitiateSharingButton;
    private View mCancelSharingButton;
    private View mStartSharingButton;

    private ProgressBar mProgressBarView;

    /**
     * Created only on Honeycomb and later, outside chooser and picker modes, the same condition
     * under which long clicks are wired up.
     */
    private ActionModeCallback mActionCallback;
    /**
     * Non-null while a contextual action mode is showing; onCreateActionMode sets it and
     * onDestroyActionMode clears it.
     */
    private MultiChoiceActionModeStub mActionMode;

    public AlbumDateFragment() {
    }

    public AlbumDateFragment(Intent intent) {
        mIntent = intent;
    }

    private final EsServiceListener mListener = new EsServiceListener() {
        @Override
        public void onGetStreamPhotosComplete(int requestId, EsAccount account, ServiceResult result) {
            // Completion events for other requests are ignored; only the request this fragment
            // started clears the loading state.
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                updateViewFromMode(getView());
            }
        }

        @Override
        public void onPhotoActionComplete(int requestId, EsAccount account,
                Network.PhotoActionRequest.Type type, ArrayList<Long> photoIds, ServiceResult result) {
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                // A failed delete still falls through to restoreViewModeAndRefresh, so the
                // progress dialog is dismissed and the list reloaded either way.
                if (result != null && result.hasError()) {
                    CharSequence message = getResources().getString(R.string.remove_photo_error);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                restoreViewModeAndRefresh();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On restore, the intent is rebuilt from the saved extras bundle, and the selection and
        // mode come from the keys that onSaveInstanceState writes together.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("com.google.android.apps.plus.PhotosFromPhoneFragment.INTENT");
            mIntent = new Intent().putExtras(bundle);
            Parcelable[] mediaRefs = savedInstanceState.getParcelableArray(
                    "com.google.android.apps.plus.PhotosFromPhoneFragment.SELECTED_MEDIAREFS");
            for (int i = 0; i < mediaRefs.length; i ++) {
                mSelectedMediaRefs.add((MediaRef) mediaRefs[i]);
            }

            mMode = savedInstanceState.getInt("com.google.android.apps.plus.PhotosFromPhoneFragment.MODE", MODE_VIEW);
        } else {
            // A fresh chooser launch opens straight into selection; other launches start in view
            // mode.
            if (isChooserMode()) {
                mMode = MODE_SELECT;
            }
        }

        mAccount = mIntent.getParcelableExtra("account");
        mPhotoPicker = !isChooserMode() && mIntent.getBooleanExtra("photo_picker", false);
        mLastNotificationTime =
                EsAccountsData.queryLastPhotoNotificationTimestamp(getActivity(), mAccount);
        mSavedNotificationTime = mLastNotificationTime;

        setHasOptionsMenu(true);

        // The contextual action bar exists only from Honeycomb on; older devices use the bottom
        // sharing bars instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!isChooserMode() && !mPhotoPicker) {
                mActionCallback = new ActionModeCallback();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter needs mListView, which super.onCreateView sets up, so it is built only after
        // inflation.
        View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.photos_from_phone);

        mAdapter = new AlbumDateAdapter(getActivity(), mAccount, mListView);
        mAdapter.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!isChooserMode() && !mPhotoPicker) {
                mAdapter.setOnLongClickListener(this);
            }
        }
        mAdapter.setIsSelectedListener(this);

        // The bind callback that auto-selects new photos is attached only when the screen was
        // entered from a notification.
        if (mIntent.hasExtra("notif_id")) {
            mAdapter.setOnPhotoBindListener(this);
        }

        mListView.setAdapter(mAdapter);

        final View.OnFocusChangeListener switchToListListener = ViewUtils.getListenerForSwitchToList(mListView);

        // Bottom bars are used before Honeycomb, or in chooser mode on any version; in chooser
        // mode on newer devices only cancel and initiate are wired.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || isChooserMode()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                mStartSharingButton = view.findViewById(R.id.start_sharing_button);
                mStartSharingButton.setOnClickListener(this);
                mStartSharingButton.setOnFocusChangeListener(switchToListListener);
            }

            mCancelSharingButton = view.findViewById(R.id.cancel_sharing_button);
            mCancelSharingButton.setOnClickListener(this);
            mCancelSharingButton.setOnFocusChangeListener(switchToListListener);

            mInitiateSharingButton = view.findViewById(R.id.initiate_sharing_button);
            mInitiateSharingButton.setOnClickListener(this);
            mInitiateSharingButton.setOnFocusChangeListener(switchToListListener);
        }

        setupEmptyView(view, R.string.no_photos);

        // Loader id 0 is the same id that restoreViewModeAndRefresh restarts after a delete.
        getLoaderManager().initLoader(0, null, this);

        updateViewFromMode(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the view drops cached local images, which the adapter reloads when a view is
        // created again.
        ImageCache.getInstance(getActivity()).evictAllLocalImages();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            inflater.inflate(R.menu.photos_from_phone_context_menu, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Share appears only in view mode for non-picker screens; delete is always hidden here
            // and is reachable only from the contextual action mode.
            boolean show = mMode != MODE_SELECT && !mPhotoPicker;
            menu.findItem(R.id.menu_share).setVisible(show);
            menu.findItem(R.id.menu_delete).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_share:
                // Passing null enters selection mode with nothing preselected.
                startActionMode(null);
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    public abstract Loader<Cursor> getDateViewLoader(Context context, EsAccount account);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Intent, selection and mode are written together, because onCreate reads the selection
        // array without checking for null.
        if (mIntent != null) {
            outState.putParcelable(
                    "com.google.android.apps.plus.PhotosFromPhoneFragment.INTENT", mIntent.getExtras());
            // The set is copied into an array because the bundle stores a parcelable array, not a
            // set.
            MediaRef[] mediaRefs = new MediaRef[mSelectedMediaRefs.size()];
            mSelectedMediaRefs.toArray(mediaRefs);
            outState.putParcelableArray(
                    "com.google.android.apps.plus.PhotosFromPhoneFragment.SELECTED_MEDIAREFS", mediaRefs);
            outState.putInt("com.google.android.apps.plus.PhotosFromPhoneFragment.MODE", mMode);
        }
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment",
                    "onCreateLoader: id=" + id + " , bundle=" + bundle + ", thread=" + Thread.currentThread().getName());
        }

        return getDateViewLoader(getActivity(), mAccount);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment",
                    "onLoadFinished: loader=" + loader + ", cursor=" + cursor + ", thread=" + Thread.currentThread().getName());
        }
        // Paging is wired on each load finish, so a new loader instance after a restart is picked
        // up.
        if (loader instanceof Pageable) {
            mPageable = (Pageable) loader;
            mAdapter.setPageableInput(mPageable);
        }
        mAdapter.swapCursor(cursor);
        // Refreshes the empty, progress or content state now that a cursor exists.
        updateViewFromMode(getView());
    }

    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment",
                    "onLoaderReset: onLoadFinished loader=" + cursorLoader + ", thread=" + Thread.currentThread().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only between onResume and onPause, so completions that arrive
        // while paused are not delivered through it.
        EsService.registerListener(mListener);

        // Re-applies the current mode so the title and action bar are up to date
        setMode(mMode);
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mListener);
    }

    public void onClick(View v) {
        if (mMode == MODE_VIEW) {
            // View mode: the start button enters selection; a photo tap either goes to the picker
            // flow or opens the photo viewer.
            if (v == mStartSharingButton) {
                setMode(MODE_SELECT);
            } else if (v.getTag() != null && v.getTag() instanceof MediaRef) {
                MediaRef mediaRef = (MediaRef) v.getTag();
                if (mPhotoPicker) {
                    boolean allowCrop = mIntent.getBooleanExtra("allow_crop", false);
                    int pickerDest = mIntent.getIntExtra("picker_destination",
                            0);
                    Intent intent = Intents.getPhotoPickerIntent(getActivity(),
                            mAccount, mediaRef.getDisplayName(), mediaRef,
                            allowCrop, pickerDest);
                    // The request code RESULT_FIRST_USER is the one onActivityResult checks to
                    // forward the picker result.
                    startActivityForResult(intent, Activity.RESULT_FIRST_USER);
                } else {
                    // Page hint is -1 when the loader is not pageable.
                    int page = mPageable == null ? -1 : mPageable.getCurrentPage();
                    boolean photoOnly = mIntent.getBooleanExtra("local_only", false);
                    String albumName = getString(R.string.photos_home_instant_upload_label);
                    Intents.PhotoViewIntentBuilder builder =
                            Intents.newPhotoViewActivityIntentBuilder(getActivity());
                    builder.setAccount(mAccount)
                            .setGaiaId(mAccount.getGaiaId())
                            .setAlbumName(albumName)
                            .setStreamId("camera_sync_created")
                            .setPhotoRef(mediaRef)
                            .setPageHint(page)
                            .setAllowPlusOne(false)
                            .setPhotoOnly(photoOnly);
                    startActivity(builder.build());
                }
            }
        } else if (mMode == MODE_SELECT) {
            if (v == mCancelSharingButton) {
                // Cancelling in chooser mode abandons the whole activity rather than just leaving
                // selection.
                if (isChooserMode()) {
                    getActivity().finish();
                } else {
                    setMode(MODE_VIEW);
                }
            } else if (v == mInitiateSharingButton) {
                initiateSharing();
            } else if (v.getTag() != null && v.getTag() instanceof MediaRef) {
                MediaRef mediaRef = (MediaRef) v.getTag();
                // A photo tap in select mode toggles it in or out of the selection.
                selectPhoto(mediaRef);
            }
        }
    }

    public boolean onLongClick(View v) {
        boolean handled = false;
        Object tag = v.getTag();
        // Long clicks open the action mode with the pressed photo preselected; returning true
        // consumes the click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && tag instanceof MediaRef) {
            MediaRef mediaRef = (MediaRef) tag;
            handled = startActionMode(mediaRef);
        }
        return handled;
    }

    public void onDialogPositiveClick(Bundle bundle, String dialogTag) {
        // Only the delete confirmation, shown under the "delete_dialog" tag, triggers an action on
        // positive click.
        if ("delete_dialog".equals(dialogTag)) {
            deleteSelectedPhotos();
        }
    }

    public void onDialogNegativeClick(Bundle bundle, String dialogTag) {
    }

    public void onDialogCanceled(Bundle bundle, String dialogTag) {
    }

    public boolean isSelected(View view) {
        Object tag = view.getTag();
        // Views without a MediaRef tag are never shown as selected.
        return tag instanceof MediaRef ? mSelectedMediaRefs.contains(tag) : false;
    }

    public void onPhotoBind(MediaRef mediaRef, long timestamp) {
        // Without a stored notification time, photos from the last four hours count as new
        long defaultTimestamp = System.currentTimeMillis() - 4 * 60 * 60 * 1000;
        // Example: with a stored time of 1000 and a bound photo at 1500, the photo is selected and
        // 1500 is saved; a later photo at 1200 still passes, because the comparison keeps using
        // 1000.
        long notificationTimestamp = mLastNotificationTime >= 0 ?
                mLastNotificationTime : defaultTimestamp;

        // found a photo that corresponds to the notification we entered through
        if (timestamp > notificationTimestamp) {
            if (mMode != MODE_SELECT) {
                setMode(MODE_SELECT);
            }
            // The contains check keeps repeated binds of the same row from toggling it back off,
            // since selectPhoto toggles.
            if (!mSelectedMediaRefs.contains(mediaRef)) {
                selectPhoto(mediaRef);
            }

            // remember the newest timestamp seen so far
            if (timestamp > mSavedNotificationTime) {
                EsAccountsData.saveLastPhotoNotificationTimestamp(getActivity(), mAccount, timestamp);
                mSavedNotificationTime = timestamp;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Activity.RESULT_FIRST_USER: {
                // Any result except cancel, including custom result codes, is passed back to the
                // caller and the activity finishes.
                if (resultCode != Activity.RESULT_CANCELED) {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
                break;
            }
        }
    }

    @Override
    public void onScrollDown() {
        // Loads further pages only while the pageable loader reports more data.
        if (mPageable != null && mPageable.hasMore()) {
            mPageable.loadMore();
        }
    }

    public void refresh() {
        // Storing the request id makes updateViewFromMode treat the list as loading until
        // mListener sees this request complete.
        mNewerReqId = EsService.getStreamPhotos(getActivity(), mAccount, mAccount.getGaiaId(),
                "camera_sync_created", 0, 500);
        updateViewFromMode(getView());
    }

    /**
     * The bar may be handed in before or after the view exists, so the mode refresh runs only when
     * a view is present.
     */
    public void setProgressBar(ProgressBar progressBarView) {
        mProgressBarView = progressBarView;
        updateSpinner(mProgressBarView);
        View view = getView();
        if (view != null) {
            updateViewFromMode(view);
        }
    }

    /**
     * Starts the action mode. If a media ref is passed as non-null, that photo will be selected
     * and the rest of the header updated.
     *
     * @param mediaRef The photo to select, or null for no pre selection.
     */
    private boolean startActionMode(MediaRef mediaRef) {
        boolean handled = false;
        // Does nothing while already selecting or in picker mode, and returns false so the long
        // click is not consumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && mMode != MODE_SELECT && !mPhotoPicker) {
            if (mActionCallback != null) {
                // The action mode starts only when a callback was created in onCreate; setMode
                // then skips starting another once onCreateActionMode has stored mActionMode.
                mListView.startActionMode(mActionCallback.getCallback());
            }
            if (mediaRef != null) {
                mSelectedMediaRefs.add(mediaRef);
            }
            mAdapter.notifyDataSetChanged();
            setMode(MODE_SELECT);
            handled = true;
        }
        return handled;
    }

    private void updateViewFromMode(View view) {
        Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();
        boolean hasData = cursor != null && cursor.getCount() > 0;
        // The list counts as loading while a service request is pending or no cursor has arrived
        // yet.
        boolean isLoading = mNewerReqId != null || cursor == null;

        // Example: pending request with an empty cursor shows the progress view; a cursor with
        // rows shows content even while loading; a non-null empty cursor with no request shows the
        // empty message.
        if (isLoading && !hasData) {
            showEmptyViewProgress(view);
        } else if (hasData) {
            showContent(view);
        } else {
            showEmptyView(view);
        }

        updateSpinner(mProgressBarView);

        String title = null;
        String subtitle = null;

        if (mMode == MODE_VIEW) {
            if (mPhotoPicker) {
                // The picker title depends on the destination extra: 1 and 2 have their own
                // labels, and any other value uses the unknown label.
                int destination = mIntent.getIntExtra("picker_destination", 0);
                switch (destination) {
                    case 1:
                        title = getString(R.string.photo_picker_album_label_profile);
                        break;

                    case 2:
                        title = getString(R.string.photo_picker_album_label_messenger);
                        break;

                    default:
                        title = getString(R.string.photo_picker_album_label_unknown);
                        break;
                }
            } else {
                title = getString(R.string.photos_home_instant_upload_label);
            }
        } else { // MODE_SELECT
            // Select mode shows the selection count, e.g. 3 selected uses the plural string with
            // 3; zero uses the none-selected string.
            int count = mSelectedMediaRefs.size();
            if (count == 0) {
                title = getString(R.string.from_your_phone_none_selected);
            } else {
                title = getResources().getQuantityString(R.plurals.from_your_phone_selected_count,
                        count, Integer.valueOf(count));
            }

        }

        EsFragmentActivity activity = (EsFragmentActivity) getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = activity.getActionBar();
            actionBar.setTitle(title);
            // subtitle is always null here, which clears any subtitle left from before.
            actionBar.setSubtitle(subtitle);
            if (mActionMode != null) {
                // Invalidating lets the action mode refresh its title and menu items for the new
                // count.
                mActionMode.invalidate();
            }
        } else {
            activity.setTitle(title);
            activity.setTitlebarSubtitle(subtitle);
        }

        // Bottom bars show only where the contextual action bar is not used, and never in picker
        // mode.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || isChooserMode())
                && !mPhotoPicker) {
            boolean haveSelection = mSelectedMediaRefs.size() > 0;

            if (mMode == MODE_VIEW) {
                view.findViewById(R.id.start_sharing_bar).setVisibility(View.VISIBLE);
                view.findViewById(R.id.initiate_sharing_bar).setVisibility(View.GONE);
            } else { // MODE_SELECT
                view.findViewById(R.id.start_sharing_bar).setVisibility(View.GONE);
                view.findViewById(R.id.initiate_sharing_bar).setVisibility(View.VISIBLE);

                ActionButton button = (ActionButton) view.findViewById(R.id.initiate_sharing_button);
                // With nothing selected the initiate button is given the disabled text style;
                // initiateSharing also ignores the click then.
                button.setTextAppearance(activity, haveSelection
                        ? R.style.AlbumView_BottomActionBar_ActionButton
                        : R.style.AlbumView_BottomActionBar_ActionButton_Disabled);
            }
        } else {
            view.findViewById(R.id.start_sharing_bar).setVisibility(View.GONE);
            view.findViewById(R.id.initiate_sharing_bar).setVisibility(View.GONE);
        }
    }

    private void setMode(int mode) {
        mMode = mode;
        if (mMode == MODE_VIEW) {
            // Leaving selection always drops the selected photos and redraws the rows without
            // highlights.
            mSelectedMediaRefs.clear();
            mAdapter.notifyDataSetChanged();
        } else if (mMode == MODE_SELECT
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && mActionMode == null && !isChooserMode()) {
            mListView.startActionMode(mActionCallback.getCallback());
        }
        View view = getView();
        if (view != null) {
            updateViewFromMode(view);
        }
    }

    private void selectPhoto(MediaRef mediaRef) {
        // remove returning true means the photo was selected and is now deselected; otherwise it
        // is a new selection.
        if (!mSelectedMediaRefs.remove(mediaRef)) {
            // The cap is 250: with 250 already selected, tapping a new photo only shows a toast
            // and leaves the selection and view untouched.
            if (mSelectedMediaRefs.size() >= 250) {
                CharSequence text = getString(R.string.post_max_photos, 250);
                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedMediaRefs.add(mediaRef);
        }
        mAdapter.notifyDataSetChanged();
        updateViewFromMode(getView());
    }

    private void initiateSharing() {
        // An empty selection does nothing, so the disabled-looking button has no effect.
        if (mSelectedMediaRefs.size() == 0) {
            return;
        }

        ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>(mSelectedMediaRefs);
        // Chooser mode returns the selection to the caller under "mediarefs" instead of opening
        // the post screen.
        if (isChooserMode()) {
            Activity activity = getActivity();
            Intent intent = new Intent();
            intent.putExtra("mediarefs", mediaRefs);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Intent intent = Intents.getPostActivityIntent(getActivity(), mAccount, mediaRefs);
            startActivity(intent);
            if (mActionMode != null) {
                mActionMode.finish();
            }
            // After starting the post screen the selection is cleared by returning to view mode.
            setMode(MODE_VIEW);
        }
    }

    private void deleteSelectedPhotos() {
        ArrayList<Long> photoIds = new ArrayList<Long>();
        String currentUserGaiaId = mAccount.getGaiaId();
        // Refs without a photo id are skipped and add no id; any ref owned by another account
        // aborts the whole delete before the dialog or request.
        for (MediaRef mediaRef : mSelectedMediaRefs) {
            if (mediaRef.hasPhotoId()) {
                if (!currentUserGaiaId.equals(mediaRef.getOwnerGaiaId())) {
                    Log.w("PfpFragment", "Found a photo from phone which is not owned by the" +
                            " current user.");
                    return;
                } else {
                    photoIds.add(mediaRef.getPhotoId());
                }
            }
        }

        // The pending message is pluralised by the full selection size, which counts refs without
        // a photo id too.
        String deletePending = getResources().getQuantityString(R.plurals.delete_photo_pending,
                mSelectedMediaRefs.size());
        DialogFragment progressDialogFragment = ProgressFragmentDialog.newInstance(null,
                deletePending);
        progressDialogFragment.show(getFragmentManager(), "progress_dialog");
        // The request id lets mPhotoActionComplete handling in mListener match this delete and
        // dismiss the "progress_dialog" shown above.
        mNewerReqId = EsService.photoAction(getActivity(), mAccount, currentUserGaiaId, photoIds,
                Network.PhotoActionRequest.Type.DELETE);
    }

    private boolean isChooserMode() {
        // Reads the hosting activity's intent, so it needs the fragment to be attached.
        return "com.google.android.apps.plus.ES_CHOOSER".equals(
                getActivity().getIntent().getAction());
    }

    private void restoreViewModeAndRefresh() {
        // The progress dialog is found by the tag deleteSelectedPhotos used, and is absent if the
        // fragment manager no longer holds it.
        DialogFragment progressDialogFragment =
                (DialogFragment) getFragmentManager().findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
        if (mActionMode != null) {
            mActionMode.finish();
        }
        setMode(MODE_VIEW);
        // Restarting loader 0 reloads the list so that deleted photos disappear.
        getLoaderManager().restartLoader(0, null, AlbumDateFragment.this);
    }

    /**
     * Adapts the multi-choice action mode stub to this fragment's selection; the selection itself
     * comes from onClick, not from list check state.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        private final MultiChoiceActionModeStub mActionModeStub;
        public ActionModeCallback() {
            // The stub is built only on Honeycomb and later; getCallback relies on that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                mActionModeStub = null;
            }
        }


        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        public boolean onCreateActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // Storing the mode here lets updateViewFromMode invalidate it and keeps setMode from
            // starting a second one.
            mActionMode = actionMode;
            getActivity().getMenuInflater().inflate(R.menu.photos_from_phone_context_menu, menu);

            return true;
        }

        @Override
        public void onItemCheckedStateChanged(
                MultiChoiceActionModeStub mode, int position, long id, boolean checked) {
        }

        public boolean onPrepareActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            int count = mSelectedMediaRefs.size();
            String title;

            // Example: with 3 selected the title uses the plural string for 3 and share and delete
            // are visible; with 0 both are hidden.
            if (count == 0) {
                title = getResources().getString(R.string.from_your_phone_none_selected);
                menu.findItem(R.id.menu_share).setVisible(false);
                menu.findItem(R.id.menu_delete).setVisible(false);
            } else {
                title = getResources().getQuantityString(R.plurals.from_your_phone_selected_count,
                        count, Integer.valueOf(count));
                menu.findItem(R.id.menu_share).setVisible(true);
                menu.findItem(R.id.menu_delete).setVisible(true);
            }
            mActionMode.setTitle(title);
            return true;
        }

        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_share:
                    initiateSharing();
                    break;
                case R.id.menu_delete:
                    Resources res = getResources();
                    int count = mSelectedMediaRefs.size();
                    // Strings are pluralised by the selection size; the dialog is tagged
                    // "delete_dialog" and targets this fragment so that onDialogPositiveClick
                    // receives the answer.
                    DialogFragment fragment = AlertFragmentDialog.newInstance(
                            res.getQuantityString(R.plurals.delete_photo_dialog_title, count),
                            res.getQuantityString(R.plurals.delete_remote_photo_dialog_message, count),
                            res.getQuantityString(R.plurals.delete_photo, count),
                            getString(R.string.cancel));
                    fragment.setTargetFragment(
                            AlbumDateFragment.this, 0);
                    fragment.show(getFragmentManager(), "delete_dialog");
                    break;
            }
            return true;
        }

        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            // Closing the action mode in chooser mode cancels the whole chooser; otherwise it
            // clears the stored mode and returns to view mode, which empties the selection.
            if (isChooserMode()) {
                Activity activity = getActivity();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            } else {
                mActionMode = null;
                setMode(MODE_VIEW);
            }
        }
    }
}
