package com.google.android.apps.plus.search.stream;

import android.os.Bundle;

import java.util.concurrent.Executor;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.ComponentFragmentBase2;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.NavigationHelper;
import unnamed.SearchStreamActivityDelegate;
import unnamed.TikTokActivityPeer;

/**
 * The material-themed screen of a search's stream, as its "search_stream_arguments" extra gives
 * it. Its SearchStreamActivityDelegate, built from the activity's component before the activity
 * is created, applies the theme and adds the search stream fragment for the account.
 */
public final class MaterialSearchStreamActivity extends ComponentFragmentBase2 {
    private SearchStreamActivityDelegate delegate;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (delegate == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            delegate = new SearchStreamActivityDelegate(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    new NavigationHelper(this),
                    (ActivityController) component.activityControllerProvider.get(),
                    (Executor) component.component.executorProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
