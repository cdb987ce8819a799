package com.google.android.apps.plus.profile.stream;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.PeerAware;
import unnamed.ProfileActivityBase;
import unnamed.ProfileStreamLauncher;
import unnamed.TikTokActivityPeer;

/**
 * Shows a person's profile stream. Its ProfileStreamLauncher, built from the activity's component
 * before the activity is created, sets the menu and hosts the profile stream fragment for the
 * account.
 */
public final class ProfileActivity extends ProfileActivityBase implements PeerAware {
    private ProfileStreamLauncher peer;

    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    public Object getPeer() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    /** The account state of the profile's screen (its help menu's) goes by this class. */
    @Override
    public Class getPeerClass() {
        return ProfileStreamLauncher.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new ProfileStreamLauncher(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
