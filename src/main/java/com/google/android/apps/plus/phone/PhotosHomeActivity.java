/*
 * Hosts the photos home fragment and connects the action bar, or the title bar before Honeycomb,
 * to it, in either normal mode or a photo-picker mode chosen by the "photo_picker" intent extra.
 * Menu items refresh the fragment, open settings, feedback or help, or start a gallery chooser
 * (request code 1) or the camera (request code 2). A camera result shows a blocking dialog and
 * asks EsService to insert the photo. The returned request id is kept across recreation and
 * matched either by the service listener or, if it finished while paused, in onResume. Both paths
 * end in insertCameraPhoto, which opens the post screen or shows an error toast, then dismisses
 * the dialog.
 */
package com.google.android.apps.plus.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsSwitcherActivity;
import com.google.android.apps.plus.fragments.PhotosHomeFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;

/**
 * An activity that hosts the photos home fragment.
 */
public class PhotosHomeActivity extends EsSwitcherActivity {

    private EsAccount mAccount;
    /**
     * Set by onAttachFragment rather than onCreate, so it also points at the fragment the
     * framework restores after recreation.
     */
    private PhotosHomeFragment mFragment;

    /** This activity has 2 modes: normal and photo picker */
    private boolean mPhotoPicker;

    /** Pending service request id for inserting a camera photo. */
    private Integer mInsertCameraPhotoRequestId;

    /**
     * Registered only between onResume and onPause; an insert finishing outside that window is
     * handled in onResume.
     */
    private EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onInsertCameraPhotoComplete(int requestId, EsAccount account,
                ServiceResult serviceResult) {
            // Comparing against the stored id filters out insert results that do not belong to
            // this activity. The ServiceResult is not read; success is judged only by whether
            // EsService reports a media location.
            if (mInsertCameraPhotoRequestId != null
                    && mInsertCameraPhotoRequestId.intValue() == requestId) {
                insertCameraPhoto(EsService.getLastCameraMediaLocation());
                mInsertCameraPhotoRequestId = null;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_home_activity);
        Intent intent = getIntent();
        mAccount = intent.getParcelableExtra("account");
        mPhotoPicker = intent.getBooleanExtra("photo_picker", false);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so only the pending camera request id needs restoring.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment receives a copy of the launching intent, including the account and
            // picker extras.
            Intent fragmentIntent = new Intent(intent);
            ft.add(R.id.photos_home_fragment_container, new PhotosHomeFragment(fragmentIntent));
            ft.commit();
        } else {
            if (savedInstanceState.containsKey("insert_camera_photo_req_id")) {
                mInsertCameraPhotoRequestId = savedInstanceState.getInt("insert_camera_photo_req_id");
            }
        }

        String title;
        if (mPhotoPicker) {
            title = getString(R.string.photo_picker_photos_home_label);
        } else {
            title = getString(R.string.photos_home_label);
        }
        setClickableActionBarTitle(R.drawable.ic_menu_photos, title, mAccount);

        // Before Honeycomb there is no action bar, so the title bar buttons are built here, except
        // in picker mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            if (!mPhotoPicker) {
                recreateTitlebarMenu();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);

        // finish() does not return, so return here to skip the pending-request check below.
        if (!isIntentAccountActive()) {
            finish();
            return;
        }

        // Handles an insert that completed while the listener was unregistered. The stored result
        // is removed, and the media location is read from EsService just as the listener does.
        if (mInsertCameraPhotoRequestId != null
                && !EsService.isRequestPending(mInsertCameraPhotoRequestId)) {
            EsService.removeResult(mInsertCameraPhotoRequestId);
            insertCameraPhoto(EsService.getLastCameraMediaLocation());
            mInsertCameraPhotoRequestId = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof PhotosHomeFragment) {
            PhotosHomeFragment myFragment = (PhotosHomeFragment) fragment;
            mFragment = myFragment;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Before Honeycomb the progress bar lives in the activity layout.
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_spinner);
            mFragment.setProgressBar(progressBar);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written only when an insert is pending; onCreate checks containsKey before restoring it.
        if (mInsertCameraPhotoRequestId != null) {
            outState.putInt("insert_camera_photo_req_id", mInsertCameraPhotoRequestId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In the photo picker we use the system status bar for the title and we don't
        // use the contextual menus, so don't attach a menu.
        boolean isSystemMenu = false;

        // In picker mode the method returns false, so no options menu is shown.
        if (!mPhotoPicker) {
            isSystemMenu = true;
            getMenuInflater().inflate(R.menu.photos_home_menu, menu);

            // From Honeycomb on, the spinner is an action view inside the menu, so the fragment
            // gets its progress bar only once the menu is inflated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Attach the progress bar to the layout in the Honeycomb action bar
                ProgressBar progressBar = (ProgressBar) menu
                        .findItem(R.id.action_bar_progress_spinner)
                        .getActionView()
                        .findViewById(R.id.action_bar_progress_spinner_view);
                mFragment.setProgressBar(progressBar);
            }
        }

        return isSystemMenu;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In the photo picker we use the system status bar for the title and we don't
        // use the contextual menus, so don't prepare the menu.
        boolean isSystemMenu = false;
        // Makes every item visible before some are hidden again, so visibility set on an earlier
        // pass does not carry over.
        final int size = menu.size();
        for (int i = 0; i < size; i++) {
            menu.getItem(i).setVisible(true);
        }

        if (mPhotoPicker) {
            updateMenu(menu, false);
        } else {
            isSystemMenu = true;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                // These are only applicable to Honeycomb
                menu.findItem(R.id.post_gallery_photo).setVisible(false);
                menu.findItem(R.id.post_camera_photo).setVisible(false);
            }
            // Passes false for the options menu, while onPrepareTitlebarButtons passes true for
            // the title bar.
            updateMenu(menu, false);
        }

        return isSystemMenu;
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        if (!mPhotoPicker) {
            // In the title bar we only want to show the upload buttons
            final int size = menu.size();
            for (int i = 0; i < size; i++) {
                menu.getItem(i).setVisible(false);
            }

            // After hiding everything, only the two upload actions are turned back on for the
            // title bar.
            menu.findItem(R.id.post_gallery_photo).setVisible(true);
            menu.findItem(R.id.post_camera_photo).setVisible(true);
            updateMenu(menu, true);
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(mAccount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigate back to the stream
                goHome(mAccount);
                break;

            case R.id.refresh:
                mFragment.refresh();
                break;

            case R.id.settings: {
                Intent intent = Intents.getSettingsActivityIntent(this, mAccount);
                startActivity(intent);
                break;
            }

            case R.id.feedback:
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;

            case R.id.help:
                startExternalActivity(
                        new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(this, "plus_photos")));
                break;

            case R.id.post_camera_photo: {
                // The same file name is passed to EsService.insertCameraPhoto when the result
                // returns, and request code 2 routes that result in onActivityResult.
                Intent intent = Intents.getCameraIntent(this, "camera-p.jpg");
                startActivityForResult(intent, 2);
                break;
            }

            case R.id.post_gallery_photo: {
                // Request code 1 makes onActivityResult read the chosen media from the "mediarefs"
                // extra.
                Intent intent = Intents.getCameraAlbumChooserIntent(this, mAccount);
                startActivityForResult(intent, 1);
                break;
            }

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the account from the same "account" extra that onCreate used for mAccount.
        EsAccount account = getIntent().getParcelableExtra("account");
        switch (requestCode) {
            case 1:
                // Requires both RESULT_OK and non-null data; a cancelled chooser does nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<MediaRef> selected = data.getParcelableArrayListExtra("mediarefs");
                    startActivity(Intents.getPostActivityIntent(this, account, selected));
                }
                break;

            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The dialog stays up until insertCameraPhoto dismisses it, whichever path
                    // delivers the insert result.
                    showDialog(R.id.dialog_insert_photo);
                    mInsertCameraPhotoRequestId = EsService.insertCameraPhoto(
                            this, mAccount, "camera-p.jpg");
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_HOME;
    }

    @Override
    protected boolean needsAsyncData() {
        return true;
    }

    @Override
    protected void recreateTitlebarMenu() {
        createTitlebarButtons(R.menu.photos_home_menu);
    }

    /**
     * Opens the post screen with the photo taken by the camera.
     * @param mediaLocation the location of the image, or null on failure.
     */
    private void insertCameraPhoto(String mediaLocation) {
        // A null location means the insert produced no file, and the user gets a toast instead of
        // the post screen.
        if (mediaLocation != null) {
            EsAccount account = getIntent().getParcelableExtra("account");
            Uri mediaUri = Uri.parse(mediaLocation);
            // Builds a single image reference from the account's gaia id, id 0 and the local URI.
            MediaRef selected = new MediaRef(account.getGaiaId(), 0,
                    null, mediaUri, MediaRef.MediaType.IMAGE);

            Intent intent = Intents.getPostActivityIntent(this, getAccount(), selected);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.camera_photo_error), Toast.LENGTH_LONG).show();
        }
        // Dismissed on both outcomes, matching the showDialog call in onActivityResult.
        dismissDialog(R.id.dialog_insert_photo);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Supplies the dialog shown during a camera insert; every other id goes to the base class.
        if (id == R.id.dialog_insert_photo) {
            return ImageUtils.createInsertCameraPhotoDialog(this);
        }
        return super.onCreateDialog(id, args);
    }
}
