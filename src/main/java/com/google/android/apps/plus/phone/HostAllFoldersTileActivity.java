/*
 * Fills the activity's registry with the presenters that the tile screens look up, each under a
 * class key, and gives LocalCollectionFragment as the screen's content. Up navigation goes to the
 * parent intent that AvatarUtils builds from the account's id.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.AvatarUtils;
import unnamed.ClusterKey;
import unnamed.ClusterPresenter;
import unnamed.FragmentHostActivity;
import unnamed.LocalCollectionFragment;
import unnamed.MenuKey;
import unnamed.MenuPresenter;
import unnamed.NavigationPresenter;
import unnamed.NavigationSection;
import unnamed.PhotoSharePresenter;
import unnamed.Presenter;
import unnamed.ToolbarHelper;
import unnamed.ToolbarPresenter;

/**
 * The photos in the folders of the device (its local collection) for the intent's account
 * ("account_id"), with the presenters of the tile screens; a top-level screen of the camera roll
 * section.
 */
public class HostAllFoldersTileActivity extends FragmentHostActivity {
    @Override
    protected void onCreatePresenters(Bundle savedInstanceState) {
        // The base activity's presenters are registered before the ones below.
        super.onCreatePresenters(savedInstanceState);
        getRegistry().register(ToolbarPresenter.class, new ToolbarPresenter(this, fragment, new ToolbarHelper()));
        getRegistry().register(PhotoSharePresenter.class, new PhotoSharePresenter(this, fragment));
        // ClusterPresenter is registered under ClusterKey rather than its own class, so lookups
        // must ask for ClusterKey.
        getRegistry().register(ClusterKey.class, new ClusterPresenter(this, fragment));
        getRegistry().register(NavigationPresenter.class, new NavigationPresenter(this));
        getRegistry().register(Presenter.class, new Presenter(this, fragment));
        // One MenuPresenter instance goes under both MenuKey and MenuPresenter, so a lookup by
        // either key reaches the same presenter and its state.
        MenuPresenter menuPresenter = new MenuPresenter();
        getRegistry().register(MenuKey.class, menuPresenter);
        getRegistry().register(MenuPresenter.class, menuPresenter);
    }

    @Override
    protected Fragment createFragment() {
        return new LocalCollectionFragment();
    }

    @Override
    public Intent getParentActivityIntent() {
        // The parent intent is built from the numeric accountId of the account that getAccount
        // returns.
        return AvatarUtils.getParentIntent(this, getAccount().accountId);
    }

    @Override
    public NavigationSection getNavigationSection() {
        return NavigationSection.CAMERA_ROLL;
    }

    @Override
    public boolean isTopLevel() {
        return true;
    }
}
