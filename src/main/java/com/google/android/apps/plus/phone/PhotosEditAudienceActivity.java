/*
 * Photos-mode audience editor that attaches a PhotosModeHelper and reports itself as a photos
 * activity.
 */
package com.google.android.apps.plus.phone;

import unnamed.PhotosModeHelper;

public class PhotosEditAudienceActivity extends EditAudienceActivity {
    public PhotosEditAudienceActivity() {
        new PhotosModeHelper(this, lifecycle);
    }

    @Override
    public final boolean isPhotosActivity() {
        return true;
    }
}
