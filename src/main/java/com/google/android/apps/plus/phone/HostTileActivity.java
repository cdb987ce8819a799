/*
 * Hosts an all-photos tile fragment as its default content and reports itself to logging as the
 * photos list view.
 */
package com.google.android.apps.plus.phone;

import android.support.v4.app.Fragment;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.HostedAllPhotosTileFragment;

/**
 * Host activity for a "tile"
 */
public class HostTileActivity extends HostActivity {

    @Override
    protected final Fragment createDefaultFragment() {
        return new HostedAllPhotosTileFragment();
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PHOTOS_LIST;
    }
}
