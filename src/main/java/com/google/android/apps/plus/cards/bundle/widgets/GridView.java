/*
 * A FrameLayout whose work lies with a GridViewPeer taken from the component that its own
 * ViewComponentManager produces. getPeer goes through generatedComponent, and each makes its
 * object on the first call and reuses it after that.
 */
package com.google.android.apps.plus.cards.bundle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentHolder;
import unnamed.GridViewPeer;
import unnamed.GridViewPeerProvider;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * A grid view; its peer (GridViewPeer) is made by the component around the view on first use.
 */
public final class GridView extends FrameLayout implements ComponentHolder, PeerAware {
    private GridViewPeer peer;
    private ViewComponentManager componentManager;
    public GridView(Context context) {
        this(context, null);
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GridViewPeer getPeer() {
        // Cached, so every later call returns the same peer.
        if (peer == null) {
            peer = ((GridViewPeerProvider) generatedComponent()).gridViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return GridViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // One manager per view, made on first use, whether getPeer or an outside caller asks
        // first.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
