package com.google.android.apps.plus.squares.lists.recommended;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.InjectableSecondaryActivityBase;
import unnamed.RecommendedSquaresActivityController;
import unnamed.TikTokActivityPeer;

/**
 * Lists the communities recommended to the account. Its RecommendedSquaresActivityController,
 * built from the activity's component before the activity is created, logs the screen and shows
 * the list for the account.
 */
public final class RecommendedSquaresActivity extends InjectableSecondaryActivityBase {
    private RecommendedSquaresActivityController peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new RecommendedSquaresActivityController(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getActionLogger(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
