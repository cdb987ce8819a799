package com.google.android.apps.plus.phone;

import android.os.Bundle;

import com.google.android.apps.plus.fragments.PhotoTileSelectionOneUpFragment;
import unnamed.PhotoTab;

public class HostPhotoSelectionOneUpActivity extends HostActivity {
    private PhotoTileSelectionOneUpFragment photoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops the window background, leaving the fragment to draw the whole screen.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected final HostedFragment createFragment() {
        // A reference is kept so the activity can reach the fragment it created.
        photoFragment = new PhotoTileSelectionOneUpFragment();
        return photoFragment;
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.PHOTO;
    }
}
