package com.google.android.apps.plus.navigation.common;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.GeneratedComponentBase;
import unnamed.LocationSharingRedirectPresenter;
import unnamed.TikTokActivityPeer;

/**
 * Hands location sharing on to the maps app. Its LocationSharingRedirectPresenter, built from the
 * activity's component before the activity is created, hosts the redirect fragment for the account.
 */
public final class MapsLocationSharingRedirectActivity extends GeneratedComponentBase {
    private LocationSharingRedirectPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new LocationSharingRedirectPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
