/*
 * Builds a view component manager on first use and asks the component for this view's peer once.
 * It keeps both, so later calls reuse them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banned member card view; its peer (BannedMemberCardViewPeer) is made by the component around the view on first use.
 */
public final class BannedMemberCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private BannedMemberCardViewPeer peer;
    private ViewComponentManager componentManager;
    public BannedMemberCardView(Context context) {
        // Passes null attributes, so a view made in code goes through the same constructor as an
        // inflated one.
        this(context, null);
    }

    public BannedMemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BannedMemberCardViewPeer getPeer() {
        if (peer == null) {
            // The cast throws ClassCastException when the component does not also implement the
            // peer provider; once set, the same peer is returned on every later call.
            peer = ((BannedMemberCardViewPeerProvider) generatedComponent()).bannedMemberCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return BannedMemberCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // Made once, so every call asks the same manager for the component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
