/*
 * Opens community search. onCreate builds a SearchSquaresPresenter from the activity's generated
 * component and only then lets the base activity create itself.
 */
package com.google.android.apps.plus.squares.lists.search;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.InjectableActivity4;
import unnamed.SearchSquaresPresenter;
import unnamed.TikTokActivityPeer;

/**
 * Searches the communities. Its SearchSquaresPresenter, built from the activity's component before the
 * activity is created, shows the search for the account.
 */
public final class SearchSquaresActivity extends InjectableActivity4 {
    private SearchSquaresPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The guard builds at most one presenter per activity instance, and it runs before
        // super.onCreate, so the presenter is in place when the base class's creation runs.
        if (peer == null) {
            // The cast expects the generated component to be an AccountHomeComponent; any other
            // type throws ClassCastException here.
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SearchSquaresPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
