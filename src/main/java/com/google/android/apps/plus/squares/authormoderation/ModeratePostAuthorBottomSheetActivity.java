package com.google.android.apps.plus.squares.authormoderation;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ModerateAuthorComponent;
import unnamed.Events;
import unnamed.FirstOptionClick;
import unnamed.ModeratePostAuthorPresenter;
import unnamed.ReshareEventDispatcher;
import unnamed.SecondOptionClick;
import unnamed.TikTokActivityPeer;

/**
 * The bottom sheet that moderates a post's author in a community. Its ModeratePostAuthorPresenter,
 * built from the activity's component before the activity is created, shows the sheet for the
 * account.
 */
public final class ModeratePostAuthorBottomSheetActivity extends ModerateAuthorComponent {
    private ModeratePostAuthorPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new ModeratePostAuthorPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
        // The sheet's two options (FragmentPeer7) end the screen with the option chosen.
        Events.listen(this, FirstOptionClick.class, new ReshareEventDispatcher(peer, 6));
        Events.listen(this, SecondOptionClick.class, new ReshareEventDispatcher(peer, 7));
    }
}
