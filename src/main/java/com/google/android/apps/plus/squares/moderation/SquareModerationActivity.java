package com.google.android.apps.plus.squares.moderation;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.SquareModerationComponent;
import unnamed.SquareModerationPresenter;
import unnamed.TikTokActivityPeer;

/**
 * Moderates a community (SquareModerationPresenter.createIntent): its SquareModerationPresenter,
 * built from the activity's component before the activity is created, shows the moderation
 * screen for the account.
 */
public final class SquareModerationActivity extends SquareModerationComponent {
    private SquareModerationPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SquareModerationPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
