package com.google.android.apps.plus.settings.impl;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.DisplaySectionHandler;
import unnamed.EventRegistry;
import unnamed.GstsSettingsComponent;
import unnamed.GstsSettingsPresenter;
import unnamed.HelpMenuController;
import unnamed.PeerAware;
import unnamed.TikTokActivityPeer;

/**
 * The settings of the account (the app's settings intents open it as MainSettingsPlusActivity).
 * Its GstsSettingsPresenter, built from the activity's component before the activity is created,
 * sets up help, the title and the action bar, and places the settings fragment
 * (DisplaySectionHandler) in the screen's one container when the account is there.
 */
public class GstsSettingsActivity extends GstsSettingsComponent implements PeerAware {
    private GstsSettingsPresenter peer;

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
        return GstsSettingsPresenter.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new GstsSettingsPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    new HelpMenuController(this, component.getComponentRegistrar(), "android_settings_gmh"),
                    new DisplaySectionHandler(this),
                    component.getMenuNavigator());
        }
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.sharing_settings_fragment_container);
        setContentView(container);
    }
}
