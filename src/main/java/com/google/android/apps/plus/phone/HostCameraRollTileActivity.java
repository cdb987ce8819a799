/*
 * Hosts the camera roll tile fragment as the CAMERA_ROLL tab, points up navigation at the photos
 * home, and handles the feedback, settings and help menu items itself.
 */
package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.R;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;


import com.google.android.apps.plus.fragments.HostedCameraRollTileFragment;
import unnamed.FeedbackLauncher;
import unnamed.AvatarUtils;
import com.google.android.apps.plus.analytics.OzActions;
import unnamed.PhotoTab;

/**
 * Hosts the camera roll photos.
 */
public class HostCameraRollTileActivity extends HostActivity {

    @Override
    protected final HostedFragment createFragment() {
        return new HostedCameraRollTileFragment();
    }

    @Override
    public Intent getParentActivityIntent() {
        return Intents.getPhotosHomeIntent(this, getAccount(), 0);
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.CAMERA_ROLL;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Feedback and help record a user action before launching, while settings starts without
        // one. Those three ids return true, and any other item goes to the superclass, whose
        // answer is returned.
        boolean handled = true;
        final int id = item.getItemId();
        if (id == R.id.feedback) {
            recordUserAction(OzActions.SETTINGS_FEEDBACK);
            FeedbackLauncher.launch(this);
        } else if (id == R.id.settings) {
            startActivity(Intents.getSettingsActivityIntent(this, getAccount()));
        } else if (id == R.id.help) {
            // The help page is chosen by the stream help parameter string.
            Uri helpUri = AvatarUtils.getHelpUri(this, getResources().getString(
                    R.string.url_param_help_stream));
            recordUserAction(OzActions.SETTINGS_HELP);
            startExternalActivity(new Intent(Intent.ACTION_VIEW, helpUri));
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
