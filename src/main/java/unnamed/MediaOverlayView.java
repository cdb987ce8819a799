/*
 * A frame layout that reaches its peer through a lazily built component. The first getPeer call
 * makes a ViewComponentManager for this view, takes its component, casts that to
 * MediaOverlayViewPeerProvider and caches the peer it returns.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A media overlay view; its peer (MediaOverlayViewPeer) is made by the component around the view on first use.
 */
public final class MediaOverlayView extends FrameLayout implements ComponentHolder, PeerAware {
    private MediaOverlayViewPeer peer;
    private ViewComponentManager componentManager;
    public MediaOverlayView(Context context) {
        this(context, null);
    }

    public MediaOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MediaOverlayViewPeer getPeer() {
        // Later calls return the cached peer without asking the component again; the component
        // must implement MediaOverlayViewPeerProvider or the cast throws.
        if (peer == null) {
            peer = ((MediaOverlayViewPeerProvider) generatedComponent()).mediaOverlayViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return MediaOverlayViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
