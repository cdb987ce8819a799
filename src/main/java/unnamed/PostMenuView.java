/*
 * Wires this FrameLayout into its dependency graph lazily. The first generatedComponent call makes
 * a ViewComponentManager for this view. The first getPeer call casts that component to
 * PostMenuViewPeerProvider and keeps the peer it returns, and both are reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A post menu view; its peer (PostMenuViewPeer) is made by the component around the view on first use.
 */
public final class PostMenuView extends FrameLayout implements ComponentHolder, PeerAware {
    private PostMenuViewPeer peer;
    private ViewComponentManager componentManager;
    /**
     * A view built in code passes a null attribute set to the two-argument constructor.
     */
    public PostMenuView(Context context) {
        this(context, null);
    }

    public PostMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PostMenuViewPeer getPeer() {
        if (peer == null) {
            peer = ((PostMenuViewPeerProvider) generatedComponent()).postMenuViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return PostMenuViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
