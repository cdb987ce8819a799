package com.google.android.apps.plus.phone;

import unnamed.AlbumDetailsFragment;
import unnamed.FragmentHostActivity;
import unnamed.HostedFragment;
import unnamed.ScreenType;

/**
 * A thin host that only picks the fragment and reports the album screen type.
 */
public class AlbumDetailsActivity extends FragmentHostActivity
{

    public AlbumDetailsActivity()
    {
    }

    public final HostedFragment createFragment()
    {
        return new AlbumDetailsFragment();
    }

    public final ScreenType getScreenType()
    {
        return ScreenType.ALBUM;
    }

    public final boolean isFragmentHosted()
    {
        return true;
    }
}
