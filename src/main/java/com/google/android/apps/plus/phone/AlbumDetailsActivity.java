/*
 * Hosts an AlbumDetailsFragment inside a FragmentHostActivity, reporting the ALBUM screen type and
 * that its content is fragment-hosted.
 */
package com.google.android.apps.plus.phone;

import unnamed.AlbumDetailsFragment;
import unnamed.FragmentHostActivity;
import unnamed.Fragment;
import com.google.android.apps.plus.analytics.OzViews;

public class AlbumDetailsActivity extends FragmentHostActivity
{

    public AlbumDetailsActivity()
    {
    }

    public final Fragment createFragment()
    {
        return new AlbumDetailsFragment();
    }

    public final OzViews getScreenType()
    {
        return OzViews.ALBUM;
    }

    public final boolean isFragmentHosted()
    {
        return true;
    }
}
