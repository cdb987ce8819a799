/*
 * Gives a frame layout view its peer and its component, each made on first request and then kept
 * for the view's life.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An image card view; its peer (ImageCardViewPeer) is made by the component around the view on first use.
 */
public final class ImageCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private ImageCardViewPeer peer;
    private ViewComponentManager componentManager;
    public ImageCardView(Context context) {
        this(context, null);
    }

    public ImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ImageCardViewPeer getPeer() {
        // The component must implement ImageCardViewPeerProvider or this cast throws; the peer is
        // asked for once and reused after that.
        if (peer == null) {
            peer = ((ImageCardViewPeerProvider) generatedComponent()).imageCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return ImageCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // One manager per view, so repeated calls reach the same component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
