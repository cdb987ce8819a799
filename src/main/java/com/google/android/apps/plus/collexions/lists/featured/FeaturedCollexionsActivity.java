package com.google.android.apps.plus.collexions.lists.featured;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.FeaturedCollexionsPresenter;
import unnamed.InjectableActivity;
import unnamed.TikTokActivityPeer;

/**
 * Lists the featured collections. Its FeaturedCollexionsPresenter, built from the activity's component
 * before the activity is created, logs the screen and shows the list for the account.
 */
public final class FeaturedCollexionsActivity extends InjectableActivity {
    private FeaturedCollexionsPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new FeaturedCollexionsPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getActionLogger(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
