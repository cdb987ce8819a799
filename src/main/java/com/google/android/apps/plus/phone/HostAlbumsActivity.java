/*
 * Hosts the all-albums tile fragment as this activity's default content and reports the
 * photos-list view for analytics logging.
 */
package com.google.android.apps.plus.phone;

import android.support.v4.app.Fragment;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;

public class HostAlbumsActivity extends HostActivity {
    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PHOTOS_LIST;
    }

    @Override
    protected final Fragment createDefaultFragment() {
        return new HostedAllAlbumsTileFragment();
    }
}
