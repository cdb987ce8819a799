package com.google.android.apps.plus.lightbox;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.InjectableFragment2;
import unnamed.LightBoxPresenter;
import unnamed.TikTokActivityPeer;

/**
 * Shows one photo or video full screen. Its LightBoxPresenter, built from the activity's component
 * before the activity is created, reads the "media_arguments" extra and hosts the LightBoxFragment
 * for the account.
 */
public final class LightBoxActivity extends InjectableFragment2 {
    private LightBoxPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new LightBoxPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
