package com.google.android.apps.plus.squares.stream;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.BaseComponentActivity;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.MaterialSquareStreamDelegate;
import unnamed.TikTokActivityPeer;

/**
 * Shows one community's stream. Its MaterialSquareStreamDelegate, built from the activity's
 * component before the activity is created, sets the menu, reads the "square_stream_arguments"
 * extra and hosts the community's header fragment for the account.
 */
public final class MaterialSquareActivity extends BaseComponentActivity {
    private MaterialSquareStreamDelegate peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new MaterialSquareStreamDelegate(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
