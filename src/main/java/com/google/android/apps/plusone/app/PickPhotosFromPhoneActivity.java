/*
 * Lets the user pick photos from the device to hand back to the caller, limited by how many the
 * caller already holds. onCreate reads the caller's current count and gives the inherited adapter
 * the remaining allowance; the share button returns the selection as a PhotoRef list.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plus.R;

import java.util.ArrayList;

public class PickPhotosFromPhoneActivity extends PhotosFromPhoneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int currentSelectionCount =
            getIntent().getIntExtra("com.google.plusone.intent.extra.CURRENT_SELECTION_COUNT", 0);
        // At most 8 photos may be picked in total
        currentSelectionCount = Math.max(0, 8 - currentSelectionCount);
        mAdapter.setSelectionLimit(currentSelectionCount);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share_btn) {
            returnSelectedPhotos();
        }
    }

    private void returnSelectedPhotos() {
        ArrayList<PhotoRef> selectedPhotos = getSelectedPhotos();
        if (selectedPhotos == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("com.google.plusone.intent.extra.PHOTO_REF_ARRAYLIST", selectedPhotos);
            setResult(RESULT_OK, intent);
        }
        // The selection is cleared whether the result is OK or cancelled, before the activity
        // finishes.
        mAdapter.clearSelection();
        finish();
    }
}
