package com.google.android.apps.plus.settings;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.ComponentFactory4;
import unnamed.ComponentHolderActivity;
import unnamed.SettingsFragment;
import unnamed.TikTokActivityPeer;

/**
 * The settings of the account in the "account_id" extra (IntentFactory.createSettingsIntent): the
 * top section of the settings, a SettingsFragment with no section id, in the screen's one
 * container. The fragment's component comes from the screen's, built as for the app's other
 * screens.
 */
public final class MainSettingsPlusActivity extends ComponentHolderActivity {
    /** The container that the settings fragment goes in. */
    private static final int CONTAINER_ID = com.google.android.apps.plus.R.id.ui_view;

    @Override
    protected final ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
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
