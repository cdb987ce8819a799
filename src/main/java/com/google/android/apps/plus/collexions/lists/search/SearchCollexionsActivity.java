/*
 * Builds a SearchCollexionsActivityPeer from the account home component on the first onCreate and
 * then lets the superclass continue creation. The component factory comes from TikTokActivityPeer.
 */
package com.google.android.apps.plus.collexions.lists.search;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.InjectableFragment;
import unnamed.SearchCollexionsActivityPeer;
import unnamed.TikTokActivityPeer;

/**
 * Searches the collections. Its SearchCollexionsActivityPeer, built from the activity's component before
 * the activity is created, shows the search for the account.
 */
public final class SearchCollexionsActivity extends InjectableFragment {
    private SearchCollexionsActivityPeer peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The null check keeps one peer per instance. It is made before super.onCreate so that it
        // already exists while the superclass is being created.
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SearchCollexionsActivityPeer(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
