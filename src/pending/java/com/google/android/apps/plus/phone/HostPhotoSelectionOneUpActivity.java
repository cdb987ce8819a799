package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.PhotoSelectionFragment;
import unnamed.HostActivity;
import unnamed.PhotoFragment;
import unnamed.PhotoTab;

public class HostPhotoSelectionOneUpActivity extends HostActivity {
    private PhotoSelectionFragment photoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops the window background, leaving the fragment to draw the whole screen.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected final PhotoFragment createFragment() {
        // A reference is kept so the activity can reach the fragment it created.
        photoFragment = new PhotoSelectionFragment();
        return photoFragment;
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.PHOTO;
    }
}
