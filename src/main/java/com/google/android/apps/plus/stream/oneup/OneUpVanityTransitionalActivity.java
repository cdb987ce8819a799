package com.google.android.apps.plus.stream.oneup;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.OneUpVanityHiltActivity;
import unnamed.TikTokActivityPeer;
import unnamed.VanityTransitionalCallbacks;

/**
 * Opens a post named by a profile's vanity name or URL. Its VanityTransitionalCallbacks, built from
 * the activity's component before the activity is created, reads the
 * "one_up_vanity_transitional_arguments" extra and hosts the transitional fragment for the account.
 */
public final class OneUpVanityTransitionalActivity extends OneUpVanityHiltActivity {
    private VanityTransitionalCallbacks peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new VanityTransitionalCallbacks(
                    (EventRegistry) component.eventRegistryProvider.get(), this,
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
