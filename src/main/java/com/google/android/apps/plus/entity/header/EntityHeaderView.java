package com.google.android.apps.plus.entity.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.EntityHeaderViewPeer;
import unnamed.PeerAware;

/**
 * The header of an entity's stream (a profile, a community, a collection): its picture, title,
 * texts, buttons and menu. The peer builds the children and binds them.
 */
public final class EntityHeaderView extends LinearLayout implements PeerAware {
    public EntityHeaderViewPeer peer;

    public EntityHeaderView(Context context) {
        this(context, null);
    }

    public EntityHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        getPeer();
    }

    @Override
    public final EntityHeaderViewPeer getPeer() {
        if (peer == null) {
            peer = new EntityHeaderViewPeer(this);
        }
        return peer;
    }

    /** The same peer, as the collection header binds it. */
    public final EntityHeaderViewPeer getBinding() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return EntityHeaderViewPeer.class;
    }
}
