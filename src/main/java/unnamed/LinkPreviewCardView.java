/*
 * A frame layout whose peer comes from its view component. The first getPeer call makes the
 * component manager, casts the component to LinkPreviewCardViewPeerProvider and keeps the peer it
 * returns, so later calls skip the component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A link preview card view; its peer (LinkPreviewCardViewPeer) is made by the component around the view on first use.
 */
public final class LinkPreviewCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private LinkPreviewCardViewPeer peer;
    private ViewComponentManager componentManager;
    public LinkPreviewCardView(Context context) {
        // Builds with no attributes.
        this(context, null);
    }

    public LinkPreviewCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LinkPreviewCardViewPeer getPeer() {
        // If the provider returned null, the component is asked again on the next call.
        if (peer == null) {
            peer = ((LinkPreviewCardViewPeerProvider) generatedComponent()).linkPreviewCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return LinkPreviewCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
