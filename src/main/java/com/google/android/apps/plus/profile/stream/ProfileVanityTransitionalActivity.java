package com.google.android.apps.plus.profile.stream;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.TikTokActivityPeer;
import unnamed.VanityProfileActivityBase;
import unnamed.VanityTransitionPresenter;

/**
 * Opens a profile named by its vanity name. Its VanityTransitionPresenter, built from the activity's
 * component before the activity is created, reads the "profile_vanity_transitional_arguments" extra
 * and hosts the transitional fragment for the account.
 */
public final class ProfileVanityTransitionalActivity extends VanityProfileActivityBase {
    private VanityTransitionPresenter peer;

    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new VanityTransitionPresenter((EventRegistry) component.eventRegistryProvider.get(), this);
        }
        super.onCreate(savedInstanceState);
    }
}
