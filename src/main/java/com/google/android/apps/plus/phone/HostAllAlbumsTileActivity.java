/*
 * Hosts an AllAlbumsFragment. When the binder is attached, it registers the album controller,
 * selection controller and handler, activity controller, presenter and item store, so each can be
 * looked up by its class.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.ActivityController;
import unnamed.AllAlbumsController;
import unnamed.AllAlbumsFragment;
import unnamed.AllAlbumsQuery;
import unnamed.DefaultSelectionHandler;
import unnamed.FragmentHostActivity;
import unnamed.ItemProvider;
import unnamed.ItemStore;
import unnamed.Presenter;
import com.google.android.apps.plus.analytics.OzViews;
import unnamed.SelectionController;
import unnamed.SelectionHandler;

public class HostAllAlbumsTileActivity extends FragmentHostActivity
{

    public HostAllAlbumsTileActivity()
    {
    }

    protected final void onAttachBinder(Bundle bundle)
    {
        super.onAttachBinder(bundle);
        getBinder().bind(AllAlbumsController.class, new AllAlbumsController(this, resources, new AllAlbumsQuery()));
        getBinder().bind(SelectionController.class, new SelectionController(this, resources));
        getBinder().bind(SelectionHandler.class, new DefaultSelectionHandler(this, resources));
        getBinder().bind(ActivityController.class, new ActivityController(this));
        getBinder().bind(Presenter.class, new Presenter(this, resources));
        // One ItemStore instance is bound under both ItemProvider and ItemStore, so lookups
        // through either key share the same items.
        ItemStore itemStore = new ItemStore();
        getBinder().bind(ItemProvider.class, itemStore);
        getBinder().bind(ItemStore.class, itemStore);
    }

    protected final HostedFragment createFragment()
    {
        AllAlbumsFragment fragment = new AllAlbumsFragment();
        // An empty arguments bundle is set, so the fragment's arguments are non-null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public final OzViews getScreenType()
    {
        return OzViews.ALL_PHOTOS;
    }

    public final boolean isFragmentHosted()
    {
        return true;
    }
}
