package com.google.android.apps.plus.squares.leaverestriction;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.InjectedActivityBase;
import unnamed.SynchronizedMemberLeavePresenter;
import unnamed.TikTokActivityPeer;

/**
 * Tells a member why leaving the community is restricted. Its SynchronizedMemberLeavePresenter, built
 * from the activity's component before the activity is created, shows the screen for the account.
 */
public final class SynchronizedMemberLeaveActivity extends InjectedActivityBase {
    private SynchronizedMemberLeavePresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SynchronizedMemberLeavePresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }

    /** The manager of this activity's fragments, as the presenter asks for it. */
    public FragmentManager supportFragmentManager() {
        return getSupportFragmentManager();
    }
}
