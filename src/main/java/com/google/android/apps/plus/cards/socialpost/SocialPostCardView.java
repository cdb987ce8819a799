package com.google.android.apps.plus.cards.socialpost;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.PeerAware;
import unnamed.SocialPostCardViewPeer;
import unnamed.SocialPostCardViewPeerProvider;
import unnamed.ViewComponentManager;

/**
 * The card of a social post in a stream or a preview: its peer (from the view's component) builds
 * the card frame with the post's label and moderation row and binds the post into it; what it
 * holds is stacked.
 */
public final class SocialPostCardView extends LinearLayout implements PeerAware {
    public SocialPostCardViewPeer peer;

    public SocialPostCardView(Context context) {
        this(context, null);
    }

    public SocialPostCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public final SocialPostCardViewPeer getPeer() {
        if (peer == null) {
            peer = ((SocialPostCardViewPeerProvider) new ViewComponentManager(this).generatedComponent())
                    .socialPostCardViewPeer();
        }
        return peer;
    }

    /** The peer, as the card presenter reaches it. */
    public final SocialPostCardViewPeer getContent() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return SocialPostCardViewPeer.class;
    }
}
