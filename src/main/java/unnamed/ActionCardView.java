/*
 * Gives an action card frame its ActionCardViewPeer lazily: the first getPeer call asks the view's
 * generated component for the peer and keeps it, so later calls get the same one. The component
 * comes from a ViewComponentManager that is also made on first use.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An action card view; its peer (ActionCardViewPeer) is made by the component around the view on first use.
 */
public final class ActionCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private ActionCardViewPeer peer;
    private ViewComponentManager componentManager;
    public ActionCardView(Context context) {
        this(context, null);
    }

    public ActionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ActionCardViewPeer getPeer() {
        if (peer == null) {
            peer = ((ActionCardViewPeerProvider) generatedComponent()).actionCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return ActionCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // Made on first need rather than in the constructor; every later call goes to the same
        // manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
