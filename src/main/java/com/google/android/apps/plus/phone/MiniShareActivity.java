/*
 * Hosts the mini share fragment without a navigation drawer or a navigation section. On the
 * top-level path it also builds a profile photo presenter. After the base onCreate it tells the
 * host delegate's controller to update.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.FragmentHostActivity;
import unnamed.MiniShareFragment;
import unnamed.NavigationSection;
import unnamed.ProfilePhotoPresenter;

public class MiniShareActivity extends FragmentHostActivity {
    @Override
    protected final void onCreatePresenters(Bundle bundle) {
        super.onCreatePresenters(bundle);
        // isTopLevel is overridable; a subclass returning false would skip this presenter.
        if (isTopLevel()) {
            new ProfilePhotoPresenter(this, fragment);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The update runs after super.onCreate has finished its setup.
        hostDelegate.getController().update();
    }

    @Override
    protected final BaseFragment createFragment() {
        return new MiniShareFragment();
    }

    @Override
    public final NavigationSection getNavigationSection() {
        // null means the screen belongs to no navigation section.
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
