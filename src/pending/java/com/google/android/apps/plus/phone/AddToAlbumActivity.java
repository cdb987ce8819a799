package com.google.android.apps.plus.phone;

import unnamed.AddToAlbumFragment;
import unnamed.FragmentHostActivity;
import unnamed.HostedFragment;
import unnamed.ScreenType;

/**
 * A thin host that only picks the fragment and reports a permalink screen type.
 */
public class AddToAlbumActivity extends FragmentHostActivity
{

    public AddToAlbumActivity()
    {
    }

    protected final HostedFragment createFragment()
    {
        return new AddToAlbumFragment();
    }

    public final ScreenType getScreenType()
    {
        return ScreenType.PERMA_LINK;
    }

    public final boolean isFragmentHosted()
    {
        return true;
    }
}
