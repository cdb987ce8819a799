/*
 * Hosts a community card in a frame layout. The first request for its peer creates the view's
 * component, then the peer from that component. Both are cached in fields, so later calls reuse
 * them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A community card view; its peer (CommunityCardViewPeer) is made by the component around the view on first use.
 */
public final class CommunityCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private CommunityCardViewPeer peer;
    private ViewComponentManager componentManager;
    public CommunityCardView(Context context) {
        this(context, null);
    }

    public CommunityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CommunityCardViewPeer getPeer() {
        // The component must implement CommunityCardViewPeerProvider, or this cast throws
        // ClassCastException. The peer is fetched only on the first call and kept afterwards.
        if (peer == null) {
            peer = ((CommunityCardViewPeerProvider) generatedComponent()).communityCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return CommunityCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // The manager is made on the first call, whether that comes from getPeer or from a direct
        // caller, and every later call reuses it.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
