/*
 * A FrameLayout whose work lies with a UserCardViewPeer taken from the component that its own
 * ViewComponentManager produces. getPeer goes through generatedComponent, and each makes its
 * object on the first call and keeps it for later calls.
 */
package com.google.android.apps.plus.cards.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentHolder;
import unnamed.PeerAware;
import unnamed.UserCardViewPeer;
import unnamed.UserCardViewPeerProvider;
import unnamed.ViewComponentManager;

/**
 * A user card view; its peer (UserCardViewPeer) is made by the component around the view on first use.
 */
public final class UserCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private UserCardViewPeer peer;
    private ViewComponentManager componentManager;
    public UserCardView(Context context) {
        this(context, null);
    }

    public UserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public UserCardViewPeer getPeer() {
        if (peer == null) {
            // Made once; every later call returns this same peer.
            peer = ((UserCardViewPeerProvider) generatedComponent()).userCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return UserCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // Created lazily, so the view holds a single manager however many times the component
            // is asked for.
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
