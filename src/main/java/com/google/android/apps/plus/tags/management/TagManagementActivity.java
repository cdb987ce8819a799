package com.google.android.apps.plus.tags.management;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.InjectedFragment2;
import unnamed.TagManagementActivityPeer;
import unnamed.TikTokActivityPeer;

/**
 * Manages the account's tags. Its TagManagementActivityPeer, built from the activity's component
 * before the activity is created, sets the menu and hosts the promotion tabs in the screen's one
 * container.
 */
public final class TagManagementActivity extends InjectedFragment2 {
    /** The container that the peer puts the fragment in. */
    private static final int CONTAINER_ID = 2131428172;

    private TagManagementActivityPeer peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new TagManagementActivityPeer(this,
                    (ActivityController) component.activityControllerProvider.get(),
                    component.getMenuNavigator(),
                    (EventRegistry) component.eventRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }
}
