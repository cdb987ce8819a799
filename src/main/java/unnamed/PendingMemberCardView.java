/*
 * Builds its peer lazily. getPeer asks the view's component, which a ViewComponentManager made on
 * the first call, for a PendingMemberCardViewPeer and keeps it for later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A pending member card view; its peer (PendingMemberCardViewPeer) is made by the component around the view on first use.
 */
public final class PendingMemberCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private PendingMemberCardViewPeer peer;
    private ViewComponentManager componentManager;
    public PendingMemberCardView(Context context) {
        // Null attributes let code create the view without inflating it.
        this(context, null);
    }

    public PendingMemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PendingMemberCardViewPeer getPeer() {
        if (peer == null) {
            peer = ((PendingMemberCardViewPeerProvider) generatedComponent()).pendingMemberCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return PendingMemberCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // The manager is kept, so every later generatedComponent call goes through the same one
        // and gets its component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
