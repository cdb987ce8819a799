package com.google.android.apps.plus.squares.authormoderation;

import android.os.Bundle;
import android.view.View;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ModerateAuthorComponent;
import unnamed.Events;
import unnamed.ModeratePostAuthorPresenter;
import unnamed.ReshareEventDispatcher;
import unnamed.SquareMembershipBinding;
import unnamed.SquareSubscriberBinding;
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
        // The sheet's two options (PeerWrapper, in this order: its membership and its subscriber
        // event) end the screen with the option chosen. They climb from the sheet's dialog to the
        // screen's content view, and on to its window's root, which stays the same view.
        View root = getWindow().getDecorView();
        Events.listen(root, SquareMembershipBinding.class, new ReshareEventDispatcher(peer, 6));
        Events.listen(root, SquareSubscriberBinding.class, new ReshareEventDispatcher(peer, 7));
    }
}
