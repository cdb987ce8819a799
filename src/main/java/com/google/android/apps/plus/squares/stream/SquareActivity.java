package com.google.android.apps.plus.squares.stream;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.SquareComponent;
import unnamed.SquareStreamDelegate;
import unnamed.TikTokActivityPeer;

/**
 * Shows one community's stream. Its SquareStreamDelegate, built from the activity's component
 * before the activity is created, sets the menu, reads the community's arguments and hosts the
 * community's fragment for the account.
 */
public final class SquareActivity extends SquareComponent {
    private SquareStreamDelegate peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SquareStreamDelegate(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
