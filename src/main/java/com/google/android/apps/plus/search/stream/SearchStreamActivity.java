package com.google.android.apps.plus.search.stream;

import android.os.Bundle;

import java.util.concurrent.Executor;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentActivityBase;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.SearchStreamActivityPeer;
import unnamed.PeerAware;
import unnamed.TikTokActivityPeer;

/**
 * Shows the stream of a search, as its "search_stream_arguments" extra gives it. Its
 * SearchStreamActivityPeer, built from the activity's component before the activity is created,
 * adds the search stream fragment for the account and adds the screen's menu.
 */
public final class SearchStreamActivity extends ComponentActivityBase implements PeerAware {
    private SearchStreamActivityPeer peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    public Object getPeer() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return SearchStreamActivityPeer.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SearchStreamActivityPeer(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get(),
                    (Executor) component.component.executorProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
