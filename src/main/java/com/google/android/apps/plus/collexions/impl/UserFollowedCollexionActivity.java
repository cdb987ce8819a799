/*
 * Shows the list of collexions a user follows inside a single activity. The constructor binds
 * account and lifecycle helpers into the binder before any lifecycle callback runs. onCreate then
 * sets the layout and title. After that it adds a CollexionListFragment built from the launching
 * intent's extras, unless the container already holds a fragment.
 */
package com.google.android.apps.plus.collexions.impl;

import android.support.v4.app.FragmentManager;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountHandler;
import unnamed.AccountHandlerImpl;
import unnamed.ActivityLifecycleHelper;
import unnamed.BinderFragmentActivity;
import unnamed.CollexionListFragment;
import unnamed.Layouts;
import unnamed.ResourceUtils;
import unnamed.StringIds;

public final class UserFollowedCollexionActivity extends BinderFragmentActivity {
    public UserFollowedCollexionActivity() {
        // Binding in the constructor makes the AccountHandler available from the binder before
        // onCreate or any other callback looks it up.
        AccountHandlerImpl accountHandler = new AccountHandlerImpl(this, this.lifecycle);
        this.binder.bind(AccountHandler.class, accountHandler);
        new ActivityLifecycleHelper(this, this.lifecycle);
        ActivityLifecycleHelper lifecycleService = new ActivityLifecycleHelper(this, this.lifecycle);
        this.binder.bind(ActivityLifecycleHelper.class, lifecycleService);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layouts.user_followed_collexion_activity);
        setTitle(StringIds.followedCollexionsTitle);
        FragmentManager fragmentManager = this.fragmentManager;
        // After a configuration change the fragment manager restores the earlier fragment, so only
        // a fresh start adds one; without this check a second list would stack in the same
        // container.
        if (fragmentManager.findFragmentById(ResourceUtils.collexionFragmentContainer) == null) {
            Intent intent = getIntent();
            // A missing gaia id extra yields null, and a missing disable flag defaults to false.
            CollexionListFragment fragment = CollexionListFragment.newInstance(ResourceUtils.followedCollexionsListId, intent.getStringExtra("clx_gaiaId"), intent.getBooleanExtra("disableViewCollexionsFromCircles", false), true);
            fragmentManager.beginTransaction().add(ResourceUtils.collexionFragmentContainer, fragment).commit();
        }
    }
}
