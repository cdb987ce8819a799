package com.google.android.apps.plus.phone;

import unnamed.AddToAlbumFragment;
import unnamed.FragmentHostActivity;
import unnamed.HostedFragment;
import com.google.android.apps.plus.analytics.OzViews;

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

    public final OzViews getScreenType()
    {
        return OzViews.PERMA_LINK;
    }

    public final boolean isFragmentHosted()
    {
        return true;
    }
}
