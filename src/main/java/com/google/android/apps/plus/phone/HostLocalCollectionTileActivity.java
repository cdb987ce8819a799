/*
 * Hosts the local collection screen in an activity with no navigation drawer and handles its
 * overflow menu. onCreatePresenters lets the base class set up first and then registers the
 * toolbar, share, cluster, navigation and menu presenters in the activity's registry; most of them
 * are handed the fragment that the base class keeps. The fragment comes from createFragment. Menu
 * selections go to feedback, help or settings, and any other item goes to the base class. The
 * parent and settings intents both read getAccount().accountId, so an account must be present when
 * they run.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.plus.R;

import unnamed.AvatarUtils;
import unnamed.BaseFragment;
import unnamed.ClusterKey;
import unnamed.ClusterPresenter;
import unnamed.FeedbackLauncher;
import unnamed.IntentFactory;
import unnamed.LocalCollectionFragment;
import com.google.android.apps.plus.analytics.OzActions;
import unnamed.MenuKey;
import unnamed.MenuPresenter;
import unnamed.NavigationSection;
import unnamed.NavigationPresenter;
import unnamed.FragmentHostActivity;
import unnamed.Presenter;
import unnamed.PhotoSharePresenter;
import unnamed.ToolbarHelper;
import unnamed.ToolbarPresenter;

public class HostLocalCollectionTileActivity extends FragmentHostActivity {
    @Override
    protected final void onCreatePresenters(Bundle bundle) {
        super.onCreatePresenters(bundle);
        // The toolbar, share, cluster and base presenters take the inherited fragment field, so it
        // must already be set when this method runs after super.
        getRegistry().register(ToolbarPresenter.class, new ToolbarPresenter(this, fragment, new ToolbarHelper()));
        getRegistry().register(PhotoSharePresenter.class, new PhotoSharePresenter(this, fragment));
        getRegistry().register(ClusterKey.class, new ClusterPresenter(this, fragment));
        getRegistry().register(NavigationPresenter.class, new NavigationPresenter(this));
        getRegistry().register(Presenter.class, new Presenter(this, fragment));
        // One MenuPresenter instance is registered under two keys, so a lookup by MenuKey and a
        // lookup by MenuPresenter return the same object.
        MenuPresenter menuPresenter = new MenuPresenter();
        getRegistry().register(MenuKey.class, menuPresenter);
        getRegistry().register(MenuPresenter.class, menuPresenter);
    }

    @Override
    protected final BaseFragment createFragment() {
        return new LocalCollectionFragment();
    }

    @Override
    public Intent getParentActivityIntent() {
        return AvatarUtils.getParentIntent(this, getAccount().accountId);
    }

    @Override
    public final NavigationSection getNavigationSection() {
        return NavigationSection.CAMERA_ROLL;
    }

    @Override
    public final boolean handleOptionsItemSelected(MenuItem menuItem) {
        // The ids are tested in turn: feedback, then help, then anything that is not settings goes
        // to super, so only the settings id reaches the last branch.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.send_feedback) {
            // The feedback action is logged before the feedback flow is launched.
            logAction(OzActions.SETTINGS_FEEDBACK);
            FeedbackLauncher.launch(this);
            return true;
        } else if (itemId == 2131559348) {
            // Opens the help screen; like the feedback and settings branches it returns true so
            // the selection counts as handled.
            startActivity(AvatarUtils.getHelpIntent(this));
            return true;
        } else if (itemId != R.id.settings) {
            return super.handleOptionsItemSelected(menuItem);
        } else {
            startActivity(IntentFactory.createSettingsIntent(this, getAccount().accountId));
            return true;
        }
    }

    @Override
    protected final boolean showsNavigationDrawer() {
        return false;
    }

    @Override
    public final boolean isTopLevel() {
        return true;
    }
}
