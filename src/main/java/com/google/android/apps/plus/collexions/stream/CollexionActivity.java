package com.google.android.apps.plus.collexions.stream;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.CollexionStreamActivityPeer;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.HiltComponentActivity;
import unnamed.TikTokActivityPeer;

/**
 * Shows one collection's stream. Its CollexionStreamActivityPeer, built from the activity's
 * component before the activity is created, sets the menu and hosts the collection fragment for the
 * account.
 */
public final class CollexionActivity extends HiltComponentActivity {
    private CollexionStreamActivityPeer peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new CollexionStreamActivityPeer(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
