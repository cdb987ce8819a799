/*
 * Hosts the photos home tile screen. It registers the same set of presenters as the local
 * collection host, passes the top-level state to the fragment through "disable_up_button", and on
 * resume can open the add-profile-photo flow when the activity was started from a notification.
 * isTopLevel controls two things: whether a ProfilePhotoPresenter is built and whether the up
 * button is disabled. The stream subclass overrides it to false.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AvatarUtils;
import unnamed.BaseFragment;
import unnamed.ClusterKey;
import unnamed.ClusterPresenter;
import unnamed.FragmentHostActivity;
import unnamed.MenuKey;
import unnamed.MenuPresenter;
import unnamed.NavigationPresenter;
import unnamed.NavigationSection;
import unnamed.PhotosHomeFragment;
import unnamed.Presenter;
import unnamed.ProfilePhotoPresenter;
import unnamed.PhotoSharePresenter;
import unnamed.ToolbarPresenter;
import unnamed.ToolbarHelper;

public class HostPhotosHomeTileActivity extends FragmentHostActivity {
    @Override
    protected final void onCreatePresenters(Bundle bundle) {
        super.onCreatePresenters(bundle);
        getRegistry().register(ToolbarPresenter.class, new ToolbarPresenter(this, fragment, new ToolbarHelper()));
        getRegistry().register(PhotoSharePresenter.class, new PhotoSharePresenter(this, fragment));
        getRegistry().register(ClusterKey.class, new ClusterPresenter(this, fragment));
        getRegistry().register(NavigationPresenter.class, new NavigationPresenter(this));
        getRegistry().register(Presenter.class, new Presenter(this, fragment));
        // A single MenuPresenter is shared by the MenuKey and MenuPresenter registrations.
        MenuPresenter menuPresenter = new MenuPresenter();
        getRegistry().register(MenuKey.class, menuPresenter);
        getRegistry().register(MenuPresenter.class, menuPresenter);
        // The ProfilePhotoPresenter is built only on the top-level variant, and the reference is
        // not kept here.
        if (isTopLevel()) {
            new ProfilePhotoPresenter(this, fragment);
        }
    }

    @Override
    protected final BaseFragment createFragment() {
        PhotosHomeFragment photosHomeFragment = new PhotosHomeFragment();
        Bundle bundle = new Bundle();
        // true here makes the fragment disable up; the stream subclass passes false and so keeps
        // it.
        bundle.putBoolean("disable_up_button", isTopLevel());
        photosHomeFragment.setArguments(bundle);
        return photosHomeFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, not just the first, because the notification extra
        // stays on the intent. Whether the flow opens again is left to shouldShow. The second
        // argument, 1, matches the one passed to getAddProfilePhotoIntent.
        if (getIntent().hasExtra("com.google.plus.analytics.intent.extra.FROM_ANDROID_NOTIFICATION") && AddProfilePhotoSpringboardActivity.shouldShow(this, getAccount(), 1)) {
            startActivity(AvatarUtils.getAddProfilePhotoIntent(this, getAccount().accountId, 1));
        }
    }

    @Override
    public Intent getParentActivityIntent() {
        return AvatarUtils.getParentIntent(this, getAccount().accountId);
    }

    @Override
    public final NavigationSection getNavigationSection() {
        // No navigation section is reported for this screen.
        return null;
    }

    @Override
    public boolean isTopLevel() {
        return true;
    }

    @Override
    protected final boolean showsNavigationDrawer() {
        return false;
    }
}
