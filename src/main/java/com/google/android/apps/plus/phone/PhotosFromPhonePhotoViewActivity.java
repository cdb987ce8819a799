/*
 * Photo viewer whose loader reads media from the device, starting from the page count in mPageHint
 * and marking the fragment as loading.
 */
package com.google.android.apps.plus.phone;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

public class PhotosFromPhonePhotoViewActivity extends PhotoViewActivity {

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        mFragmentIsLoading = true;
        return new PhotosFromPhonePhotoViewLoader(this, mAccount, mPageHint);
    }
}
