/*
 * Creates the activity's presenter from its dependency component before the platform's own
 * creation steps run, so the presenter already exists when they do.
 */
package com.google.android.apps.plus.customstreams.description;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.CustomStreamsDescriptionPresenter;
import unnamed.EventRegistry;
import unnamed.HiltComponentActivity2;
import unnamed.TikTokActivityPeer;

/**
 * Describes a custom stream. Its CustomStreamsDescriptionPresenter, built from the activity's component
 * before the activity is created, shows the description for the account.
 */
public final class CustomStreamsDescriptionActivity extends HiltComponentActivity2 {
    private CustomStreamsDescriptionPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The null check builds the presenter only once per activity instance. Its event registry,
        // menu navigator and activity controller all come from the component, which must be an
        // AccountHomeComponent or the cast fails.
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new CustomStreamsDescriptionPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
