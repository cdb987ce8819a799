/*
 * A FrameLayout that gets its CardDividerViewPeer lazily. The first getPeer call builds the view's
 * component through a ViewComponentManager and asks it for the peer, and later calls reuse that
 * peer. The constructors make neither object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card divider view; its peer (CardDividerViewPeer) is made by the component around the view on first use.
 */
public final class CardDividerView extends FrameLayout implements ComponentHolder, PeerAware {
    private CardDividerViewPeer peer;
    private ViewComponentManager componentManager;
    public CardDividerView(Context context) {
        this(context, null);
    }

    public CardDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CardDividerViewPeer getPeer() {
        if (peer == null) {
            // The component is cast to CardDividerViewPeerProvider, so a component lacking that
            // interface throws ClassCastException here.
            peer = ((CardDividerViewPeerProvider) generatedComponent()).cardDividerViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return CardDividerViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
