/*
 * A frame layout whose component and peer are both made lazily: generatedComponent builds a
 * ViewComponentManager for this view on first call, and getPeer asks that component for the peer
 * once and caches it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A collection card view; its peer (CollectionCardViewPeer) is made by the component around the view on first use.
 */
public final class CollectionCardView extends FrameLayout implements ComponentHolder, PeerAware {
    private CollectionCardViewPeer peer;
    private ViewComponentManager componentManager;
    public CollectionCardView(Context context) {
        this(context, null);
    }

    public CollectionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CollectionCardViewPeer getPeer() {
        // Cached after the first call, so later calls return the same peer; the component must
        // implement CollectionCardViewPeerProvider or the cast fails.
        if (peer == null) {
            peer = ((CollectionCardViewPeerProvider) generatedComponent()).collectionCardViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return CollectionCardViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
