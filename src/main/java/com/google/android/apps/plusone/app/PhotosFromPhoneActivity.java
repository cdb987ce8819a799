/*
 * Lists photos from the device in rows, lets the user select up to 8 of them, and then shares them
 * into a compose screen or deletes them. The adapter reads a command stream from the photos model
 * whose row width comes from screen measurements. updateStreamAndMeasurements rebuilds the stream
 * only when the measurements change, and forceRefreshStream clears the cached streams first so
 * that a rebuild always happens. Each resume starts a GphotosUpdater whose change callback
 * refreshes the stream unless the updater saw an error, then sets the error and empty panels and
 * the title bar progress. Selected photos and the scroll position are kept in the saved instance
 * state.
 */
package com.google.android.apps.plusone.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.ImageLoaderUtil;
import com.google.android.apps.photos.util.MediaStoreUtils;
import com.google.android.apps.uploader.utils.PicasaMediaId;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.photos.model.PhotosFromPhoneCommandStream;
import com.google.android.apps.plusone.photos.model.PhotosModel;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.widgets.ActionButton;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.uploader.GphotosUpdater;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsPlusOneActivity;
import com.google.wireless.tacotruck.proto.Logging;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class PhotosFromPhoneActivity extends ManagedPhotosActivity implements View.OnClickListener,
        GphotosUpdater.GphotosChangeListener {
    /**
     * Bundle keys for the selection and scroll position, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String STATE_SELECTED_LIST = "g+1:selected_photos_list";
    private static final String STATE_FIRST_VISIBLE_POSITION = "g+1:first_visible_position";

    /**
     * Request code for the compose screen; onActivityResult uses it to clear the selection.
     */
    private static final int REQUEST_POST_PHOTOS = 1;
    private static final int DIALOG_ID_DELETE_PHOTOS_DIALOG = 1;
    private static final String HELP_LINK_PARAMETER = "plus_photos";

    private PlusOneApplication mApp;
    private GphotosUpdater mUpdater;
    private SharedPreferences mPrefs;
    private DraftModel mDraftModel;

    private TextView mHeaderText;

    private ListView mListView;
    private ActionButton mShareBtn;
    private View mError;
    private View mEmpty;

    protected PhotosFromPhoneAdapter mAdapter;
    private PhotosFromPhoneCommandStream mStream;

    /**
     * Latest error state reported by the updater. It only matters while the photos table is not
     * yet initialized.
     */
    private boolean mSawUpdaterError;
    /**
     * Restored in onCreate, applied to the list in onResume and captured again in
     * onSaveInstanceState.
     */
    private int mFirstVisiblePosition;

    /**
     * Null until first computed and again during a forced refresh. A null value makes
     * updateStreamAndMeasurements rebuild the stream.
     */
    private PhotosFromPhoneAdapter.Measurements mMeasurements;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("PhotosFromPhoneActivity.onCreate");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photos_from_phone_activity);
        mApp = PlusOneApplication.get(this);
        mPrefs = mApp.getCloudSyncGlobals().getPrefs();
        mDraftModel = mApp.getDraftModel();
        // mSelectionCountChangeListener is a field initializer, so it already exists here even
        // though it is declared further down.
        mAdapter = new PhotosFromPhoneAdapter(this, this, mSelectionCountChangeListener);
        // The limit is set before a saved selection is restored, and set again later in onCreate.
        mAdapter.setSelectionLimit(8);

        if (savedInstanceState != null) {
            ArrayList<PhotoRef> savedCheckData = savedInstanceState
                    .getParcelableArrayList(STATE_SELECTED_LIST);
            if (savedCheckData != null) {
                mAdapter.setSelectedPhotos(savedCheckData);
            }
        }

        mListView = (ListView) findViewById(R.id.listview);
        mListView.setDivider(null);

        View header = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.photos_from_phone_header, null);
        // The header is added before setAdapter, which ListView requires on older platform
        // versions.
        mListView.addHeaderView(header);
        // Gives the adapter its stream and measurements before the list is attached to it.
        updateStreamAndMeasurements();
        mListView.setAdapter(mAdapter);

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        mShareBtn = (ActionButton) titleBar.findViewById(R.id.share_btn);
        mHeaderText = (TextView) header.findViewById(R.id.header_text);
        mError = findViewById(R.id.error);
        mEmpty = findViewById(R.id.empty);

        titleBar.setCustomText(getString(R.string.photos_from_phone_title));
        mShareBtn.setOnClickListener(this);
        // Syncs the share button with a restored selection count. This must run after mShareBtn is
        // assigned, because the listener writes to it.
        mSelectionCountChangeListener.onSelectionCountChange(mAdapter.getSelectedCount());
        mAdapter.setSelectionLimit(8);

        mFirstVisiblePosition = 0;
        if (savedInstanceState != null) {
            mFirstVisiblePosition = savedInstanceState.getInt(STATE_FIRST_VISIBLE_POSITION, 0);
        }
    }

    @Override
    protected void onStart() {
        Log.d("PhotosFromPhoneActivity.onStart");
        super.onStart();
    }

    @Override
    protected void onResume() {
        Log.d("PhotosFromPhoneActivity.onResume");
        super.onResume();
        updateStreamAndMeasurements();
        // The header text includes the selection limit, which is 8 here.
        mHeaderText.setText(getString(R.string.photos_from_phone_header,
                                mAdapter.getSelectionLimit()));
        updateViews();
        // Scrolls back to the position captured in onSaveInstanceState, or to 0 on a fresh start.
        mListView.setSelection(mFirstVisiblePosition);
        // Progress stays on until onGphotosChange reports the updater's real state.
        TitleBar.setInProgress(this, true);

        mUpdater = mApp.getGphotosUpdater();
        mUpdater.registerChangeListener(this);
        // Normal start passes false; the refresh menu calls start with true instead.
        mUpdater.start(mApp.getUserGaiaId(), false);
    }

    @Override
    protected void onPause() {
        Log.d("PhotosFromPhoneActivity.onPause");
        super.onPause();
        // Paired with the registration in onResume, so onGphotosChange only runs while the
        // activity is resumed.
        mUpdater.unregisterChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Captures the live scroll position so it survives recreation.
        mFirstVisiblePosition = mListView.getFirstVisiblePosition();
        outState.putInt(STATE_FIRST_VISIBLE_POSITION, mFirstVisiblePosition);
        outState.putParcelableArrayList(STATE_SELECTED_LIST, mAdapter.getSelectedPhotos());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        Log.d("PhotosFromPhoneActivity.onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d("PhotosFromPhoneActivity.onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.common_home, menu);
        inflater.inflate(R.menu.common_refresh, menu);
        inflater.inflate(R.menu.delete_photo, menu);
        inflater.inflate(R.menu.common_settings, menu);
        inflater.inflate(R.menu.common_send_feedback, menu);
        inflater.inflate(R.menu.common_help, menu);

        return menu.hasVisibleItems();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem deletePhotoMenuItem = menu.findItem(R.id.menu_delete_photo);

        // Disable the delete photo menu item, unless one or more photos are selected.
        deletePhotoMenuItem.setEnabled(mAdapter.getSelectedCount() > 0);
        // Returning true keeps the menu shown, and only the delete item's enabled state changes.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_settings:
                startActivity(new Intent(this, PrefsPlusOneActivity.class));
                break;
            case R.id.menu_help:
                startActivity(new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(this,
                        HELP_LINK_PARAMETER)));
                break;
            case R.id.menu_home:
                startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.getHomeScreenIntent(this)));
                break;
            case R.id.menu_refresh:
                TitleBar.setInProgress(this, true);
                // A refresh restarts the updater with true, clears the selection and throws away
                // the cached streams so that they are rebuilt.
                mUpdater.start(mApp.getUserGaiaId(), true);
                forceRefreshStream(true);
                break;
            case R.id.menu_send_feedback:
                FeedbackHelper.startFeedback("emerald_sea_dogfood_pre_release_photos", this);
                break;
            case R.id.menu_delete_photo:
                // A managed dialog whose instance comes from onCreateDialog.
                showDialog(DIALOG_ID_DELETE_PHOTOS_DIALOG);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case DIALOG_ID_DELETE_PHOTOS_DIALOG:
                dialog = createDeletePhotosDialog();
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                sharePhotos();
                break;
            default:
                // do nothing
        }
    }

    private void sharePhotos() {
        // Null when nothing is selected, so sharing does nothing. The share button is also
        // disabled at a count of 0.
        ArrayList<PhotoRef> photos = getSelectedPhotos();
        if (photos != null) {
            Intent intent = new Intent(this, ComposeUpdateActivity.class);
            intent.setAction("com.google.plusone.intent.action.COMPOSE_MEDIA_LIST");
            intent.putParcelableArrayListExtra("com.google.plusone.intent.extra.PHOTO_REF_ARRAYLIST", photos);
            intent = Accounts.addSelectedAccountToIntent(this, intent);
            // The result code is not checked, so any return from the compose screen, including a
            // cancel, clears the selection.
            startActivityForResult(intent, REQUEST_POST_PHOTOS);
        }
    }

    public ArrayList<PhotoRef> getSelectedPhotos() {
        ArrayList<PhotoRef> photoList = mAdapter.getSelectedPhotos();
        // An empty selection is reported as null, not as an empty list.
        return photoList.size() == 0 ? null : photoList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_POST_PHOTOS:
                // The adapter selection and the share button are reset together, because
                // clearSelection alone does not update the button here.
                mAdapter.clearSelection();
                mSelectionCountChangeListener.onSelectionCountChange(0);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void updateStreamAndMeasurements() {
        // The measurements come from the default display's width and density, so a rotation or
        // width change can produce new values.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        PhotosFromPhoneAdapter.Measurements m = PhotosFromPhoneAdapter.Measurements.create(display.getWidth(),
                metrics.density);
        // With mMeasurements null, as on the first call or after a forced refresh, equals is false
        // under its null contract and the stream is always rebuilt.
        if (!m.equals(mMeasurements)) {
            mMeasurements = m;
            // The stream is keyed by user, items per row and 24 * 3600 * 1000 = 86,400,000 ms (one
            // day). A change in items per row therefore yields a different stream.
            mStream = mApp.getPhotosModel().getPhotosFromPhoneCommandStream(
                    mApp.getUserGaiaId(), mMeasurements.mItemsPerRow, 24 * 3600 * 1000L);

            Log.d("updating stream based on itemsPerRow=" + mMeasurements.mItemsPerRow);
            mAdapter.setStreamAndMeasurements(mStream, mMeasurements);
        }
    }

    private void updateStreamAndMeasurementsForced() {
        // The cached streams are cleared using the old items per row before mMeasurements is
        // nulled, because the clear call reads it.
        if (null != mMeasurements) {
            PhotosModel model = mApp.getPhotosModel();
            model.clearMergedPhotosStream(mApp.getUserGaiaId());
            model.clearPhotosFromPhoneCommandStream(mApp.getUserGaiaId(),
                    mMeasurements.mItemsPerRow, 24 * 3600 * 1000L);
        }
        // Nulling forces the following call to fetch a fresh stream from the model.
        mMeasurements = null;
        updateStreamAndMeasurements();
    }

    private void updateViews() {
        Log.dfmt("PhotosFromPhoneActivity.updateViews: isEmpty=%s; gphotos_initialized=%s",
                mAdapter.isEmpty(), PrefKey.GPHOTOS_TABLE_INITIALIZED.getBoolean(mPrefs));

        mError.setVisibility(View.GONE);
        mEmpty.setVisibility(View.GONE);

        // Once the photos table is initialized, an empty adapter shows the empty panel. Before
        // that, only an updater error shows anything, and progress is shown by the title bar
        // alone.
        if (PrefKey.GPHOTOS_TABLE_INITIALIZED.getBoolean(mPrefs)) {
            if (mAdapter.isEmpty()) {
                mEmpty.setVisibility(View.VISIBLE);
            }
        } else if (mSawUpdaterError) {
            mError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a separate header view with the same selection-limit text as the one inflated in
     * onCreate.
     */
    protected View getListViewHeader() {
        View viewHeader = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.photos_from_phone_header, null);
        TextView headerText = (TextView) viewHeader.findViewById(R.id.header_text);
        headerText.setText(getString(R.string.photos_from_phone_header,
                                     mAdapter.getSelectionLimit()));
        return viewHeader;
    }

    private PhotosFromPhoneAdapter.SelectionCountChangeListener mSelectionCountChangeListener =
        new PhotosFromPhoneAdapter.SelectionCountChangeListener() {
        @Override
        public void onSelectionCountChange(int count) {
            // A count of 0 shows the plain label and disables sharing. A count of 3, for example,
            // uses the amount string with 3 and enables the button.
            if (count == 0) {
                mShareBtn.setText(getString(R.string.photos_from_phone_share_button));
                mShareBtn.setEnabled(false);
            } else {
                mShareBtn.setText(getString(R.string.photos_from_phone_share_button_amount, count));
                mShareBtn.setEnabled(true);
            }
        }
    };

    @Override
    public void onGphotosChange() {
        // When the updater saw an error, the current stream is kept and only the panels and
        // progress are updated.
        mSawUpdaterError = mUpdater.sawError();
        if (!mSawUpdaterError) {
            forceRefreshStream(false);
        }
        updateViews();
        // The title bar progress now follows whether the updater is still running for this user.
        TitleBar.setInProgress(this, mUpdater.isUpdating(mApp.getUserGaiaId()));
    }

    private Dialog createDeletePhotosDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.action_delete_photos)
               .setIcon(android.R.drawable.ic_dialog_alert)
               .setMessage(R.string.confirm_delete_photos_dialog_message)
               .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSelectedPhotos();
                    }
                })
               .setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    /**
     * Returns true only when exactly one MediaStore row was deleted. A file that cannot be deleted
     * is only logged. The path is read before the row is deleted, and the lookup uses the same
     * content URI.
     */
    private boolean deleteLocalFileAndMediaStore(Uri localContentUri) {
        // Delete entry from MediaStore.
        String filePath = MediaStoreUtils.getFilePath(mApp.getContentResolver(), localContentUri);
        int result = mApp.getContentResolver().delete(localContentUri, null, null);
        if (result == 0) {
            Log.w("Unable to delete file from MediaStore" + localContentUri.getPath());
        }

        // Delete file off sdcard.
        if (filePath != null) {
            File file = new File(filePath);
            if (!file.delete()) {
                Log.w("Unable to delete file " + filePath);
            }
        }
        return (result == 1);
    }

    private void deleteSelectedPhotos() {
        Collection<PhotoRef> photoList = mAdapter.getSelectedPhotos();
        // A null or empty selection deletes nothing and leaves the stream alone.
        if (photoList != null && photoList.size() != 0) {
            // Each photo is handled on its own, so one photo can have both a local file and
            // posting information, and both get removed.
            for (PhotoRef photoRef : photoList) {
                // Remove any cached images for the photo.
                ImageLoaderUtil.invalidateImages(photoRef);

                // Delete the entry in mediastore and file from the device.
                Uri localFileUri = photoRef.getLocalFileUri();
                if (localFileUri != null) {
                    deleteLocalFileAndMediaStore(localFileUri);
                }

                // Remove the entry from the drafts database and photos model.
                PicasaMediaId picasaInfo = photoRef.getPicasaPostingInformation();
                if (picasaInfo != null) {
                  mDraftModel.deletePhoto(picasaInfo.getOwnerGaiaId(), picasaInfo.getPhotoId());
                  mApp.getPhotosModel().deletePhoto(picasaInfo.getOwnerGaiaId(),
                      picasaInfo.getPhotoId());
                }
            }

            // Clear the adapter selection state and refresh the model.
            forceRefreshStream(true);
        }
    }

    private void forceRefreshStream(boolean clearSelection) {
        // With true, the selection and the share button are reset before the stream is rebuilt.
        // Updater changes pass false so that the user's selection is kept.
        if (clearSelection) {
            mAdapter.clearSelection();
            mSelectionCountChangeListener.onSelectionCountChange(0);
        }
        updateStreamAndMeasurementsForced();
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_FROM_MY_PHONE;
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        // Image loads for this screen are queued with the ADD_TO_TAIL policy.
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }
}
