/*
 * Hosts a HostedAddToAlbumFragment as its single fragment. It reports the PERMA_LINK screen type,
 * and getViewForLogging returns the same value through getScreenType.
 */
package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.HostedAddToAlbumFragment;

public class AddToAlbumActivity extends HostActivity
{

    public AddToAlbumActivity()
    {
    }

    protected final HostedFragment createFragment()
    {
        return new HostedAddToAlbumFragment();
    }

    public final OzViews getScreenType()
    {
        return OzViews.PERMA_LINK;
    }

    @Override
    public final OzViews getViewForLogging()
    {
        return getScreenType();
    }

    public final boolean isFragmentHosted()
    {
        return true;
    }
}
