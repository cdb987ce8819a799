/*
 * Shows a share preview. It makes its component manager and then its peer only on first use, and
 * keeps both for the view's lifetime.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A share preview view; its peer (SharePreviewViewPeer) is made by the component around the view on first use.
 */
public final class SharePreviewView extends FrameLayout implements ComponentHolder, PeerAware {
    private SharePreviewViewPeer peer;
    private ViewComponentManager componentManager;
    public SharePreviewView(Context context) {
        this(context, null);
    }

    public SharePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SharePreviewViewPeer getPeer() {
        // The peer is made once, on the first call, by casting this view's component to
        // SharePreviewViewPeerProvider. Later calls return the same peer.
        if (peer == null) {
            peer = ((SharePreviewViewPeerProvider) generatedComponent()).sharePreviewViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return SharePreviewViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // The manager is created on the first call, so both getPeer and outside callers reach the
        // same component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
