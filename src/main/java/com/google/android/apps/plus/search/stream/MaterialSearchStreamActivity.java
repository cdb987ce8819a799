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
import unnamed.PeerAware;
import unnamed.TikTokActivityPeer;

/**
 * The material-themed screen of a search's stream, as its "search_stream_arguments" extra gives
 * it. Its SearchStreamActivityDelegate, built from the activity's component before the activity
 * is created, applies the theme and adds the search stream fragment for the account.
 */
public final class MaterialSearchStreamActivity extends ComponentFragmentBase2 implements PeerAware {
    private SearchStreamActivityDelegate delegate;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    public Object getPeer() {
        if (delegate == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return delegate;
    }

    @Override
    public Class getPeerClass() {
        return SearchStreamActivityDelegate.class;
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
