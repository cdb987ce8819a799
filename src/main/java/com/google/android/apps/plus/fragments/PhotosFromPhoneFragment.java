package com.google.android.apps.plus.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PageableInput;
import com.google.android.apps.plus.phone.PhotosFromPhoneAdapter;
import com.google.android.apps.plus.phone.PhotosFromPhoneListView;
import com.google.android.apps.plus.phone.PhotosFromPhoneLoader;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plusone.widgets.ActionButton;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class PhotosFromPhoneFragment extends EsListFragment<PhotosFromPhoneListView, PhotosFromPhoneAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, View.OnLongClickListener,
                AlertFragmentDialog.AlertDialogListener, PhotosFromPhoneAdapter.IsSelectedListener,
                PhotosFromPhoneListView.OnMeasuredListener {
    private EsAccount mAccount;
    private Intent mIntent;
    private boolean mPhotoPicker;
    private boolean mIsRefreshing;
    private ProgressBar mProgressBarView;
    private View mStartSharingButton;
    private View mCancelSharingButton;
    private View mInitiateSharingButton;
    private ActionModeCallback mActionCallback;
    private MultiChoiceActionModeStub mActionMode;
    private boolean mPaused;

    /*
     * Set that tracks which media items have been "selected"
     */
    private HashSet<MediaRef> mSelectedMediaRefs = new HashSet<MediaRef>();
    private PageableInput mPageable;

    private int mMode;
    private static int MODE_VIEW = 0; // view by default
    private static int MODE_SELECT = 1;

    /**
     * This cursor will be held temporarily without updating the adapter until we have the number of
     * columns to render the latest cursor.
     */
    private Cursor mPendingCursor;

    public PhotosFromPhoneFragment() {
        this.mPaused = false;
        mMode = MODE_VIEW;
    }

    /**
     * Create this fragment with an intent that will be used when updating the view.
     */
    public PhotosFromPhoneFragment(Intent intent) {
        this();
        mIntent = intent;
    }

    /*
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved state takes priority over the launching intent: both the extras and the
        // selection are rebuilt from the bundle.
        if (savedInstanceState != null) {
            // Only the extras were saved, so the rebuilt intent has no action or data; the code
            // here reads only extras from mIntent.
            mIntent = new Intent().putExtras(
                    savedInstanceState.getBundle("com.google.android.apps.plus.PhotosFromPhoneFragment.INTENT"));
            Parcelable[] pl = savedInstanceState.getParcelableArray(
                    "com.google.android.apps.plus.PhotosFromPhoneFragment.SELECTED_MEDIAREFS");
            // Assumes the selection array was saved; onSaveInstanceState writes it only when
            // mIntent was non-null.
            for (int i = 0; i < pl.length; i++) {
                mSelectedMediaRefs.add((MediaRef) pl[i]);
            }
            mMode = savedInstanceState.getInt("com.google.android.apps.plus.PhotosFromPhoneFragment.MODE", MODE_VIEW);
        } else {
            if (isChooserMode()) {
                // A chooser caller can preselect photos through the "mediarefs" extra.
                Parcelable[] pl = mIntent.getParcelableArrayExtra("mediarefs");
                if (pl != null) {
                    for (int i = 0; i < pl.length; i++) {
                        mSelectedMediaRefs.add((MediaRef) pl[i]);
                    }
                }

                // in this mode we need to show the "select" ui
                mMode = MODE_SELECT;
            }
        }

        mAccount = mIntent.getParcelableExtra("account");
        // Picker mode is ignored in chooser mode, so the two never hold at once.
        mPhotoPicker = !isChooserMode() && mIntent.getBooleanExtra("photo_picker", false);

        setHasOptionsMenu(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && !isChooserMode() && !mPhotoPicker) {
            mActionCallback = new ActionModeCallback();
        }

        // always request the latest stream photos from the server
        refreshStreamPhotos();
    }

    /*
     * @see com.google.android.apps.plus.fragments.EsListFragment#onCreateView(android.view.LayoutInflater,
     *      android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState, R.layout.photos_from_phone);

        mListView.setOnMeasuredListener(this);

        mAdapter = new PhotosFromPhoneAdapter(getActivity(), mAccount, mListView);
        mAdapter.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && !isChooserMode() && !mPhotoPicker) {
            mAdapter.setOnLongClickListener(this);
        }
        mAdapter.setIsSelectedListener(this);
        mListView.setAdapter(mAdapter);

        // We need to map focus down to list rows through the UI sections below so
        // commonly used listener for both the buttons below
        View.OnFocusChangeListener listener = ViewUtils.getListenerForSwitchToList(mListView);

        // Before Honeycomb there is no action bar CAB, so the bottom bar buttons drive selection;
        // chooser mode always uses cancel and initiate, but never the start button.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || isChooserMode()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                mStartSharingButton = v.findViewById(R.id.start_sharing_button);
                mStartSharingButton.setOnClickListener(this);
                mStartSharingButton.setOnFocusChangeListener(listener);
            }

            mCancelSharingButton = v.findViewById(R.id.cancel_sharing_button);
            mCancelSharingButton.setOnClickListener(this);
            mCancelSharingButton.setOnFocusChangeListener(listener);

            mInitiateSharingButton = v.findViewById(R.id.initiate_sharing_button);
            mInitiateSharingButton.setOnClickListener(this);
            mInitiateSharingButton.setOnFocusChangeListener(listener);
        }

        setupEmptyView(v, R.string.no_photos);

        // always fetch a cursor of the photos from phone.
        getLoaderManager().initLoader(0, null, this);

        updateViewFromMode(v);

        return v;
    }

    /*
     * @see com.google.android.apps.plus.fragments.EsListFragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Thumbnails of local images are released once the grid view is gone.
        EsService.clearLocalImageThumbnails();
    }

    /*
     * @see android.support.v4.app.Fragment#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Without an intent nothing is saved, and onCreate would then find no selection array to
        // restore.
        if (mIntent != null) {
            outState.putParcelable("com.google.android.apps.plus.PhotosFromPhoneFragment.INTENT",
                    mIntent.getExtras());
            // The HashSet is flattened to an array because a bundle stores parcelables as arrays;
            // selection order is not kept.
            MediaRef[] mrs = new MediaRef[mSelectedMediaRefs.size()];
            mSelectedMediaRefs.toArray(mrs);
            outState.putParcelableArray("com.google.android.apps.plus.PhotosFromPhoneFragment.SELECTED_MEDIAREFS",
                    mrs);
            outState.putInt("com.google.android.apps.plus.PhotosFromPhoneFragment.MODE", mMode);
        }
    }

    /*
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onCreateLoader(int,
     *      android.os.Bundle)
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment",
                    String.format("onCreateLoader: id=%d bundle=%s thread=%s", id, bundle,
                            Thread.currentThread().getName()));
        }

        return new PhotosFromPhoneLoader(getActivity(), mAccount);
    }

    /*
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.support.v4.
     *      content.Loader, java.lang.Object)
     */
    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment",
                    String.format("onLoadFinished: cursorLoader=%s cursor=%s thread=%s", cursorLoader,
                            cursor, Thread.currentThread().getName()));
        }

        boolean needUpdate = false;

        if (cursorLoader instanceof PhotosFromPhoneLoader) {
            // the loader is also the source of further pages.
            mPageable = (PageableInput) cursorLoader;
            mAdapter.setPageableInput(mPageable);
        }

        if (mIsRefreshing) {
            mIsRefreshing = false;

            // stop the animation
            needUpdate = true;
        }

        // Until the list has been measured the adapter cannot lay out rows, so the cursor is
        // parked in mPendingCursor and onMeasured swaps it in later.
        if (!mAdapter.hasItemsPerRow()) {
            // this cursor is pending so we don't swap the cursor until we have our columns
            // calculated.
            mPendingCursor = cursor;
        } else {
            mAdapter.swapCursor(cursor);
            needUpdate = true;
        }

        if (needUpdate) {
            updateViewFromMode(getView());
        }
    }

    /*
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoaderReset(android.support.v4.
     *      content.Loader)
     */
    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment",
                    String.format("onLoaderReset: onLoadFinished cursorLoader=%s thread=%s",
                            cursorLoader, Thread.currentThread().getName()));
        }
    }

    /*
     * @see android.support.v4.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        EsService.registerListener(mListener);
        mPaused = false;

        setMode(mMode);
    }

    /*
     * @see android.support.v4.app.Fragment#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();

        mPaused = true;
        EsService.unregisterListener(mListener);
    }

    @Override
    public void onClick(View v) {
        if (mMode == MODE_VIEW) {
            if (v == mStartSharingButton) {
                setMode(MODE_SELECT);
            } else if (v.getTag() != null && v.getTag() instanceof MediaRef) {
                MediaRef mediaRef = (MediaRef) v.getTag();
                MediaRef[] mediaRefs = mAdapter.getMediaRefsArray();

                // An empty adapter array means there is nothing to open, so the tap is ignored.
                if (mediaRefs.length > 0) {
                    if (!mPhotoPicker) {
                        // Falls back to position 0 if the tapped ref is not in the adapter's
                        // array.
                        int position = 0;
                        for (int i = 0; i < mediaRefs.length; i++) {
                            if (mediaRefs[i].equals(mediaRef)) {
                                position = i;
                                break;
                            }
                        }

                        Intent intent = Intents.newPhotoViewActivityIntentBuilder(getActivity())
                                .setAccount(mAccount).setGaiaId(mAccount.getGaiaId())
                                .setMediaRefs(mediaRefs).setPageHint(position).build();
                        startActivity(intent);
                    } else {
                        boolean allowCrop = mIntent.getBooleanExtra("allow_crop", false);

                        Intent intent = Intents.getPhotoPickerIntent(getActivity(),
                                mAccount,
                                mediaRef.getDisplayName(),
                                mediaRef,
                                allowCrop);
                        // Request code 1 is the one onActivityResult treats as the photo picker
                        // coming back.
                        startActivityForResult(intent, 1);
                    }
                }
            }
        } else if (mMode == MODE_SELECT) {
            if (v == mCancelSharingButton) {
                if (isChooserMode()) {
                    getActivity().finish();
                } else {
                    setMode(MODE_VIEW);
                }
            } else if (v == mInitiateSharingButton) {
                initiateSharing();
            } else if (v.getTag() != null && v.getTag() instanceof MediaRef) {
                MediaRef mediaRef = (MediaRef) v.getTag();

                // Tapping a photo toggles it: a selected ref is removed, and an unselected one is
                // added if the cap allows.
                if (mSelectedMediaRefs.contains(mediaRef)) {
                    mSelectedMediaRefs.remove(mediaRef);
                } else {
                    // Selection is capped at 10; tapping an unselected photo at the cap shows a
                    // toast and returns before the grid or title is updated.
                    if (mSelectedMediaRefs.size() >= 10) {
                        String warningMsg = getString(R.string.post_max_photos, 10);
                        Toast.makeText(getActivity(), warningMsg, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    mSelectedMediaRefs.add(mediaRef);
                }

                mAdapter.notifyDataSetChanged();

                updateViewFromMode(getView());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && v.getTag() != null && v.getTag() instanceof MediaRef) {

            // if we're already in MODE_VIEW, then enter the CAB and add the selection.
            // otherwise, we've already got a CAB, so just add the selection
            if (mMode != MODE_SELECT && !mPhotoPicker) {
                if (mActionCallback != null) {
                    // mActionCallback is created only on Honeycomb and later when neither chooser
                    // nor picker mode applies, hence the null check.
                    mListView.startActionMode(mActionCallback.getCallback());
                }

                mSelectedMediaRefs.add((MediaRef) v.getTag());
                mAdapter.notifyDataSetChanged();
                // Sets mode after the action mode has started, so setMode sees mActionMode set by
                // onCreateActionMode and does not start a second one.
                setMode(MODE_SELECT);
                result = true;
            }
        }

        return result;
    }

    /*
     * @see com.google.android.apps.plus.phone.PhotosFromPhoneListView.OnMeasuredListener#onMeasured
     *  (com.google.android.apps.plus.phone.PhotosFromPhoneListView)
     */
    @Override
    public void onMeasured(PhotosFromPhoneListView listView) {
        // Ignores measure callbacks from any other list view; only our own grid decides the column
        // count.
        if (listView == mListView) {
            // avoid re-computing columns if the cursor is swapped out while the app is in the
            // background.
            if (!mPaused) {
                if (!mAdapter.hasItemsPerRow()) {
                    // the adapter needs to account for the list's horizontal padding
                    int padding = listView.getPaddingLeft() + listView.getPaddingRight();

                    // set the number of items per row based on the width of the listView.
                    // this also computes the column spacing.
                    mAdapter.calculateItemsPerRowAndSpacing(getActivity(), padding);
                }

                // if we have a pending cursor, swap it now.
                if (mPendingCursor != null) {
                    // Swaps before clearing mPendingCursor, and then redraws so the empty,
                    // progress or content view matches the new cursor.
                    mAdapter.swapCursor(mPendingCursor);
                    mPendingCursor = null;
                    updateViewFromMode(getView());
                }
            }
        }
    }

    /*
     * @see com.google.android.apps.plus.fragments.AlertFragmentDialog.AlertDialogListener#onDialogPositiveClick(android
     *      .os.Bundle, java.lang.String)
     */
    @Override
    public void onDialogPositiveClick(Bundle data, String tag) {
        if ("delete_dialog".equals(tag)) {
            deleteSelectedPhotos();
        }
    }

    /*
     * @see com.google.android.apps.plus.fragments.AlertFragmentDialog.AlertDialogListener#onDialogNegativeClick(android
     *      .os.Bundle, java.lang.String)
     */
    @Override
    public void onDialogNegativeClick(Bundle data, String tag) {
    }

    /*
     * @see com.google.android.apps.plus.fragments.AlertFragmentDialog.AlertDialogListener#onDialogCanceled(android.os. Bundle,
     *      String)
     */
    @Override
    public void onDialogCanceled(Bundle data, String tag) {
    }

    /*
     * @see com.google.android.apps.plus.phone.PhotosFromPhoneAdapter.IsSelectedListener#isSelected(android.view.View)
     */
    @Override
    public boolean isSelected(View v) {
        boolean result = false;

        Object tag = v.getTag();
        if (tag instanceof MediaRef) {
            result = mSelectedMediaRefs.contains(tag);
        }

        return result;
    }

    /*
     * @see android.support.v4.app.Fragment#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: { // make sure it is the photo picker
                // Any result other than cancel, including custom codes, is passed through to the
                // caller and ends the activity; on cancel the user stays in the grid.
                if (resultCode != Activity.RESULT_CANCELED) {
                    // this is coming back from the photo picker.
                    // set the result and finish
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
                break;
            }
        }
    }

    /*
     * @see com.google.android.apps.plus.fragments.EsListFragment#onScrollDown()
     */
    @Override
    public void onScrollDown() {
        // Pages are requested only after the loader has delivered once and set mPageable, and only
        // while it reports more data.
        if (mPageable != null && mPageable.hasMoreData()) {
            mPageable.loadNextPage();
        }
    }

    public void refresh() {
        mIsRefreshing = true;

        // fetch new items from the server
        refreshStreamPhotos();

        updateViewFromMode(getView());
    }

    /**
     * Call with NULL to remove the progress bar.
     */
    public void setProgressBar(ProgressBar progressBar) {
        mProgressBarView = progressBar;
        updateSpinner(mProgressBarView);

        View v = getView();
        // v can be null if this is called before the fragment's view has been created
        if (v != null) {
            updateViewFromMode(getView());
        }
    }

    /*
     * @see com.google.android.apps.plus.fragments.EsListFragment#updateSpinner(android.widget.ProgressBar)
     */
    @Override
    protected void updateSpinner(ProgressBar progress) {
        if (progress != null) {
            // Shown while either request id is pending or a refresh is in progress.
            progress.setVisibility(
                    mNewerReqId != null || mOlderReqId != null || mIsRefreshing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Take the existing state and update the views to correctly display the UI.
     */
    private void updateViewFromMode(View v) {
        // make sure to null check the adapter as setMode can be called before we've initiated the
        // adapter
        Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();

        // A cursor with zero rows counts as no results, so the empty or progress view is shown
        // instead of an empty grid.
        boolean hasResults = cursor != null && cursor.getCount() > 0;

        // Conditions that should force the progress bar to be displayed:
        // 1) a request to the server is pending
        // 2) a cursor doesn't exist yet, e.g. the first time the screen is shown
        boolean showProgress =
                (mNewerReqId != null) || (mOlderReqId != null) || cursor == null;

        // if already showing a list of items, we want to keep showing them in the case where
        // refreshes occur.
        if (showProgress && !hasResults) {
            // if we are in a state where we're displaying a progress spinner, we shouldn't
            // show a list
            showEmptyViewProgress(v);
        } else if (hasResults) {
            showContent(v);
        } else {
            showEmptyView(v);
        }

        // update the loading UI component.
        updateSpinner(mProgressBarView);

        int labelId;
        String sublabel;
        // if we're in view mode, it's easier to set up the counts this way
        if (mMode == MODE_VIEW) {
            labelId = R.string.photos_home_your_phone_label;

            if (mPhotoPicker) {
                sublabel = getString(R.string.photo_picker_album_sublabel);
            } else {
                // The photo count is read from the adapter, so it needs mAdapter set; a call
                // before onCreateView in view mode would fail here.
                int photoCount = mAdapter.getPhotoCount();
                sublabel = getResources().getQuantityString(
                        R.plurals.album_photo_count, photoCount, photoCount);
            }
        } else {
            labelId = R.string.from_your_phone_select_title;

            int selectedCount = mSelectedMediaRefs.size();

            if (selectedCount == 0) {
                sublabel = getResources().getString(R.string.from_your_phone_none_selected);
            } else {
                sublabel = getResources().getQuantityString(R.plurals.from_your_phone_selected_count,
                        selectedCount, selectedCount);
            }
        }

        EsFragmentActivity activity = (EsFragmentActivity) getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = activity.getActionBar();
            actionBar.setTitle(labelId);
            actionBar.setSubtitle(sublabel);

            // if active, notify the action mode that it needs to update the title
            if (mActionMode != null) {
                mActionMode.invalidate();
            }
        } else {
            activity.setTitle(labelId);
            activity.setTitlebarSubtitle(sublabel);
        }

        // The bottom bars are used only before Honeycomb or in chooser mode, and never in picker
        // mode; everywhere else all three are hidden.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ||
                isChooserMode()) && !mPhotoPicker) {

            boolean hasSelectedPhotos = mSelectedMediaRefs.size() > 0;

            if (mMode == MODE_VIEW) {
                v.findViewById(R.id.start_sharing_bar).setVisibility(View.VISIBLE);
                v.findViewById(R.id.instructions).setVisibility(View.GONE);
                v.findViewById(R.id.initiate_sharing_bar).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.start_sharing_bar).setVisibility(View.GONE);
                // Instructions are shown only while nothing is selected.
                v.findViewById(R.id.instructions).setVisibility(hasSelectedPhotos ? View.GONE : View.VISIBLE);
                v.findViewById(R.id.initiate_sharing_bar).setVisibility(View.VISIBLE);

                // show the initiate button as disabled if we don't have any photos.
                ActionButton initiateShareButton = (ActionButton) v.findViewById(R.id.initiate_sharing_button);
                // Without a selection the initiate button is styled as disabled but still
                // clickable; initiateSharing handles an empty selection.
                initiateShareButton.setTextAppearance(activity, hasSelectedPhotos
                        ? R.style.AlbumView_BottomActionBar_ActionButton
                        : R.style.AlbumView_BottomActionBar_ActionButton_Disabled);
            }
        } else {
            v.findViewById(R.id.start_sharing_bar).setVisibility(View.GONE);
            v.findViewById(R.id.instructions).setVisibility(View.GONE);
            v.findViewById(R.id.initiate_sharing_bar).setVisibility(View.GONE);
        }
    }

    /**
     * Implements the callbacks from the {@link MultiChoiceActionModeStub}.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            // Only Honeycomb and later have the stub; before that getCallback would throw because
            // mActionModeStub is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                mActionModeStub = null;
            }
        }

        /**
         * This will wrap the {@link MultiChoiceActionModeStub}.
         */
        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        @Override
        public boolean onCreateActionMode(MultiChoiceActionModeStub actionModeStub, Menu menu) {
            // cache the action mode stub
            mActionMode = actionModeStub;

            // inflate the menu
            getActivity().getMenuInflater().inflate(R.menu.photos_from_phone_context_menu, menu);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(MultiChoiceActionModeStub actionModeStub, Menu menu) {
            String title;
            int selectedCount = mSelectedMediaRefs.size();

            // With nothing selected the share and delete actions are hidden, so neither can run on
            // an empty selection from the CAB.
            if (selectedCount == 0) {
                title = getResources().getString(R.string.from_your_phone_none_selected);
                menu.findItem(R.id.menu_share).setVisible(false);
                menu.findItem(R.id.menu_delete).setVisible(false);
            } else {
                title = getResources().getQuantityString(R.plurals.from_your_phone_selected_count,
                        selectedCount, selectedCount);
                menu.findItem(R.id.menu_share).setVisible(true);
                menu.findItem(R.id.menu_delete).setVisible(true);
            }
            mActionMode.setTitle(title);

            return true;
        }

        @Override
        public boolean onActionItemClicked(MultiChoiceActionModeStub actionModeStub, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_share: {
                        initiateSharing();
                        break;
                    }
                case R.id.menu_delete: {
                    // delete confirmation will be handled by onDialogPositiveClick
                    Resources res = getResources();
                    int count = mSelectedMediaRefs.size();

                    AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                            res.getQuantityString(R.plurals.delete_photo_dialog_title, count),
                                res.getQuantityString(R.plurals.delete_local_photo_dialog_message, count),
                                res.getQuantityString(R.plurals.delete_photo, count),
                                getString(R.string.cancel));
                    // The target fragment lets the dialog's positive click reach
                    // onDialogPositiveClick, which acts on the "delete_dialog" tag used here.
                    dialog.setTargetFragment(PhotosFromPhoneFragment.this, 0);
                    dialog.show(getFragmentManager(), "delete_dialog");
                    break;
                }
            }

            return true;
        }

        @Override
        public void onDestroyActionMode(MultiChoiceActionModeStub actionModeStub) {
            // In chooser mode, closing the CAB means the user backed out, so the caller gets
            // RESULT_CANCELED.
            if (isChooserMode()) {
                // destroying the action mode should result in an RESULT_CANCELED
                Activity activity = getActivity();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            } else {
                // null out the current action mode.
                mActionMode = null;

                // return to view mode.
                setMode(MODE_VIEW);
            }
        }

        @Override
        public void onItemCheckedStateChanged(MultiChoiceActionModeStub mode, int position, long id,
                boolean checked) {
        }
    }

    /*
     * Change the current mode of the fragment. This includes the text that is displayed in the title, and the
     * buttons that should be shown (cancel select photos or create post)
     */
    private void setMode(int mode) {
        mMode = mode;

        if (mMode == MODE_VIEW) {
            // Leaving select mode always drops the selection, so every path back to view mode,
            // including cancel and finishing the CAB, starts the next selection empty.
            mSelectedMediaRefs.clear();

            // since the selection was cleared, we need to update the grid.
            mAdapter.notifyDataSetChanged();
        } else if (mMode == MODE_SELECT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && mActionMode == null && !isChooserMode()) {
            // only start the CAB if we're in SELECT mode.
            mListView.startActionMode(mActionCallback.getCallback());
        }

        // update the view
        View v = getView();
        // setMode can run from onResume or the action mode before the view exists, so the view
        // update is skipped when there is no view.
        if (v != null) {
            updateViewFromMode(v);
        }
    }

    /*
     * Go to the post activity with the selected photos
     */
    private void initiateSharing() {
        ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>(mSelectedMediaRefs);

        // In chooser mode the result is returned even when empty, giving the caller an empty list
        // with RESULT_OK.
        if (isChooserMode()) {
            // the calling activity expects a list of mediarefs as the result
            Activity activity = getActivity();
            Intent intent = new Intent();
            intent.putExtra("mediarefs", mediaRefs);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Outside chooser mode an empty selection does nothing.
            if (mSelectedMediaRefs.size() > 0) {
                Intent intent = Intents.getPostActivityIntent(getActivity(), mAccount, mediaRefs);
                startActivity(intent);

                if (mActionMode != null) {
                    // Finishing the CAB triggers onDestroyActionMode, which already returns to
                    // view mode; the setMode call below covers the case with no CAB.
                    mActionMode.finish();
                }

                setMode(MODE_VIEW);
            }
        }
    }

    private void deleteSelectedPhotos() {
        ArrayList<Long> photoIds = new ArrayList<Long>();

        // Stays null when no selected ref has a photo id; photoAction is then called with no
        // userId and an empty id list.
        String userId = null;
        Iterator<MediaRef> itr = mSelectedMediaRefs.iterator();

        // Every selected ref that has a photo id must share one owner; the first owner
        // sets userId and any different owner aborts the delete with no dialog and no request.
        while (itr.hasNext()) {
            MediaRef mr = itr.next();

            if (mr.hasPhotoId()) {
                // if there is a photo id, there had better be an owner
                if (userId == null) {
                    userId = mr.getOwnerGaiaId();
                } else if (!userId.equals(mr.getOwnerGaiaId())) {
                    Log.w("PfpFragment", "Found a photo from phome which is not owned by the current"
                            + " user.");
                    return;
                }
                photoIds.add(mr.getPhotoId());
            }
        }

        // The pending message counts every selected ref, not just the ones with server photo ids.
        String dialogMessage = getResources().getQuantityString(R.plurals.delete_photo_pending,
                mSelectedMediaRefs.size());
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null, dialogMessage);
        dialog.show(getFragmentManager(), "progress_dialog");

        // Stored in mNewerReqId so the listener can recognise the completion, and so the spinner
        // logic treats the delete as a pending request.
        mNewerReqId = EsService.photoAction(getActivity(), mAccount, userId, photoIds,
                Network.PhotoActionRequest.Type.DELETE);
    }

    /**
     * This fragment is used both in a chooser mode and normal mode. Figure out if it is in the
     * chooser mode
     * @return boolean
     */
    private boolean isChooserMode() {
        // Reads the host activity's intent, not mIntent, so it needs getActivity() to be attached
        // and that intent to carry an action; a null action throws here.
        return getActivity().getIntent().getAction().equals("android.intent.action.CHOOSER");
    }

    private void refreshStreamPhotos() {
        // Asks for up to 500 photos from the "camera_sync_created" stream starting at offset 0;
        // the id is kept so the completion can stop the spinner.
        mNewerReqId = EsService.getStreamPhotos(getActivity(),
                mAccount, mAccount.getGaiaId(), "camera_sync_created", 0, 500);

        if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
            Log.v("PfpFragment", "refreshStreamPhotos reqId=" + mNewerReqId);
        }
    }

    private void restoreViewModeAndRefresh() {
        // go back to the view mode
        DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag("progress_dialog");
        if (fragment != null) {
            fragment.dismiss();
        }

        // Closes the CAB first so its destroy callback runs before the explicit return to view
        // mode.
        if (mActionMode != null) {
            mActionMode.finish();
        }

        setMode(MODE_VIEW);

        // Marks a refresh so the spinner stays up until onLoadFinished clears it after the
        // restarted loader delivers.
        mIsRefreshing = true;
        // restart the loader. this is an easy way to refresh.
        getLoaderManager().restartLoader(0, null, this);
    }

    // Listener for updates from the server
    private EsServiceListener mListener = new EsServiceListener() {
        @Override
        public void onPhotoImageLoaded(MediaRef mediaRef, Bitmap bitmap, String imageUrl,
                int loadId) {
            mAdapter.setThumbnail(mediaRef, bitmap);
        }

        @Override
        public boolean onLocalImageLoaded(MediaRef mediaRef, Bitmap bitmap, int width, int height) {
            boolean result = false;

            // do not set this thumbnail unless it is square.
            if (width == height) {
                mAdapter.setThumbnail(mediaRef, bitmap);
                result = true;
            }

            return result;
        }

        @Override
        public void onGetStreamPhotosComplete(int reqId, EsAccount account,
                ServiceResult serviceResult) {
            if (EsLog.isLoggable("PfpFragment", Log.VERBOSE)) {
                Log.v("PfpFragment",
                        String.format("onGetStreamPhotosComplete reqId=%s result=%s",
                                mNewerReqId, serviceResult));
            }

            super.onGetStreamPhotosComplete(reqId, account, serviceResult);

            // if this was the request we were looking for
            if (mNewerReqId != null && mNewerReqId == reqId) {
                // stop the progress spinner
                mNewerReqId = null;
                mIsRefreshing = false;
                updateViewFromMode(getView());
            }
        }

        @Override
        public void onPhotoActionComplete(int reqId, EsAccount account, Network.PhotoActionRequest.Type type,
                ArrayList<Long> photoIds, ServiceResult result) {
            // Deletion runs as a chain on mNewerReqId: the server delete completes here and its id
            // is replaced with the local-delete request id, which onLocalPhotoDelete then matches.
            if (mNewerReqId != null && reqId == mNewerReqId) {
                if (result != null && result.hasError()) {
                    String errMsg = getResources().getString(R.string.remove_photo_error);
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    // restoreViewModeAndRefresh clears the selection through setMode(MODE_VIEW),
                    // so the local delete is never started on the error path.
                    restoreViewModeAndRefresh();
                    mNewerReqId = null;
                } else {
                    // with that now done, delete any local photos blobs.
                    mNewerReqId = EsService.deleteLocalPhotos(getActivity(),
                            new ArrayList<MediaRef>(mSelectedMediaRefs));
                }
            }
        }

        @Override
        public void onLocalPhotoDelete(int reqId, ArrayList<MediaRef> mediaRefs,
                ServiceResult result) {
            if (mNewerReqId != null && reqId == mNewerReqId) {
                // stop the progress spinner
                mNewerReqId = null;

                if (result != null && result.hasError()) {
                    String errMsg = getResources().getString(R.string.remove_photo_error);
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not the local delete failed, so the progress dialog is always
                // dismissed and the grid reloaded once the chain ends.
                restoreViewModeAndRefresh();
            }
        }
    };
}
