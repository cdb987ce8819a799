/*
 * A FrameLayout that builds its component manager and then its peer lazily, on the first call that
 * needs them. The peer comes from the component through ReshareCardViewPeerProvider, and both are
 * cached in fields so later calls return the same objects.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A reshare card view; its peer (ReshareCardViewPeer) is made by the component around the view on first use.
 */
public final class ReshareCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private ReshareCardViewPeer peer;
    private ViewComponentManager componentManager;
    public ReshareCardView(Context context) {
        this(context, null);
    }

    public ReshareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ReshareCardViewPeer getPeer() {
        // Assumes the component implements ReshareCardViewPeerProvider; otherwise the cast throws.
        if (peer == null) {
            peer = ((ReshareCardViewPeerProvider) generatedComponent()).reshareCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return ReshareCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
