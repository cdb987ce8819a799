package com.google.android.apps.plus.squares.home;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.HiltComponentBase;
import unnamed.SquaresHomePresenter;
import unnamed.TikTokActivityPeer;

/**
 * The communities home page. Its SquaresHomePresenter, built from the activity's component before
 * the activity is created, sets the menu and hosts the communities fragment in the screen's one
 * container.
 */
public final class SquaresHomePageActivity extends HiltComponentBase {
    /** The container that the peer puts the fragment in. */
    private static final int CONTAINER_ID = 2131428172;

    private SquaresHomePresenter peer;

    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SquaresHomePresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }
}
