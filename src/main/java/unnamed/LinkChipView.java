/*
 * A frame layout that makes its view component manager on first need. It asks that component, cast
 * to LinkChipViewPeerProvider, for its peer once and keeps the peer for later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A link chip view; its peer (LinkChipViewPeer) is made by the component around the view on first use.
 */
public final class LinkChipView extends FrameLayout implements ComponentHolder, PeerAware {
    private LinkChipViewPeer peer;
    private ViewComponentManager componentManager;
    public LinkChipView(Context context) {
        // Passes null attributes to the two-argument constructor.
        this(context, null);
    }

    public LinkChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LinkChipViewPeer getPeer() {
        if (peer == null) {
            peer = ((LinkChipViewPeerProvider) generatedComponent()).linkChipViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return LinkChipViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // Made here rather than in a constructor, so the manager exists only after the first
            // request.
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
