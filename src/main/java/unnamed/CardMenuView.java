/*
 * A frame view whose peer comes from the component around it: getPeer asks generatedComponent,
 * which makes a ViewComponentManager on first call and keeps it. The returned peer is kept too, so
 * later calls hand back the same one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card menu view; its peer (CardMenuViewPeer) is made by the component around the view on first use.
 */
public final class CardMenuView extends FrameLayout implements ComponentHolder, PeerAware {
    private CardMenuViewPeer peer;
    private ViewComponentManager componentManager;
    public CardMenuView(Context context) {
        this(context, null);
    }

    public CardMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CardMenuViewPeer getPeer() {
        if (peer == null) {
            // The component must also be a CardMenuViewPeerProvider, or this cast throws.
            peer = ((CardMenuViewPeerProvider) generatedComponent()).cardMenuViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return CardMenuViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
