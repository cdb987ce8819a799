package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.R;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;


import unnamed.CameraRollFragment;
import unnamed.FeedbackLauncher;
import unnamed.HostActivity;
import unnamed.AccountIntentFactory;
import unnamed.UriBuilder;
import unnamed.PhotoFragment;
import unnamed.ActionEvent;
import unnamed.PhotoTab;

/**
 * Hosts the camera roll photos.
 */
public class HostCameraRollTileActivity extends HostActivity {

    @Override
    protected final PhotoFragment createFragment() {
        return new CameraRollFragment();
    }

    @Override
    public Intent getParentActivityIntent() {
        // Up goes to the photos home for the current account at tab index 0.
        return AccountIntentFactory.getPhotosHomeIntent(this, getAccount(), 0);
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.CAMERA_ROLL;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        final int id = item.getItemId();
        // Feedback, settings and help are handled here; other items go to the superclass.
        if (id == R.id.feedback) {
            recordUserAction(ActionEvent.SEND_FEEDBACK);
            FeedbackLauncher.launch(this);
        } else if (id == R.id.settings) {
            startActivity(AccountIntentFactory.getSettingsIntent(this, getAccount()));
        } else if (id == R.id.help) {
            // The help page is chosen by the help stream URL parameter.
            Uri helpUri = UriBuilder.getHelpUri(this, getResources().getString(
                    R.string.url_param_help_stream));
            recordUserAction(ActionEvent.SHOW_SETTINGS_HELP);
            startExternalActivity(new Intent(Intent.ACTION_VIEW, helpUri));
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
