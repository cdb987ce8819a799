package com.google.android.apps.plus.settings;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.ComponentFactory4;
import unnamed.ComponentHolder;
import unnamed.ContainerActivity;
import unnamed.ProtoHelper;
import unnamed.SettingsFragment;
import unnamed.TikTokActivityPeer;
import unnamed.ViewModelFactory;

/**
 * The settings of the account in the "account_id" extra (IntentFactory.createSettingsIntent): the
 * top section of the settings, a SettingsFragment with no section id, in the screen's one
 * container. The fragment's component comes from the screen's, built as for the app's other
 * screens, the first time it is asked for (ComponentHolderActivity is the circles membership
 * screen's own base, whose injection step casts to that screen).
 */
public final class MainSettingsPlusActivity extends ContainerActivity implements ComponentHolder {
    /** The container that the settings fragment goes in. */
    private static final int CONTAINER_ID = com.google.android.apps.plus.R.id.ui_view;

    private ComponentFactory4 component;

    @Override
    public final synchronized Object generatedComponent() {
        if (component == null) {
            component = TikTokActivityPeer.forActivity(this);
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(CONTAINER_ID, SettingsFragment.newInstance(null))
                    .commit();
        }
    }
}
