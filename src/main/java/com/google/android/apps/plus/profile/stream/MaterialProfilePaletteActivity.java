package com.google.android.apps.plus.profile.stream;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.PaletteActivityPresenter;
import unnamed.ProfilePaletteBase;
import unnamed.TikTokActivityPeer;

/**
 * Shows a profile in the palette-coloured layout. Its PaletteActivityPresenter, built from the
 * activity's component before the activity is created, hosts the profile fragment in the screen's
 * one container.
 */
public final class MaterialProfilePaletteActivity extends ProfilePaletteBase {
    /** The container that the peer puts the fragment in. */
    private static final int CONTAINER_ID = 2131428172;

    private PaletteActivityPresenter peer;

    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new PaletteActivityPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }
}
