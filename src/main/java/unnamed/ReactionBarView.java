/*
 * Creates its component manager and its peer lazily. The first getPeer asks generatedComponent,
 * which builds the manager, and the peer that the component returns is cached for later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A reaction bar view; its peer (ReactionBarViewPeer) is made by the component around the view on first use.
 */
public final class ReactionBarView extends FrameLayout implements ComponentHolder, PeerAware {
    private ReactionBarViewPeer peer;
    private ViewComponentManager componentManager;
    public ReactionBarView(Context context) {
        this(context, null);
    }

    public ReactionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ReactionBarViewPeer getPeer() {
        // Only the first call reaches the component; later calls return the same cached peer. The
        // cast requires the component to provide the reaction bar view peer.
        if (peer == null) {
            peer = ((ReactionBarViewPeerProvider) generatedComponent()).reactionBarViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return ReactionBarViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // One manager is made per view, so every call reaches the same component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
