/*
 * Frame layout that makes its component manager on first need and its peer on first getPeer,
 * keeping both so later calls reuse the same peer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An entity action bar view; its peer (EntityActionBarViewPeer) is made by the component around the view on first use.
 */
public final class EntityActionBarView extends FrameLayout implements ComponentHolder, PeerAware {
    private EntityActionBarViewPeer peer;
    private ViewComponentManager componentManager;
    public EntityActionBarView(Context context) {
        this(context, null);
    }

    public EntityActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public EntityActionBarViewPeer getPeer() {
        if (peer == null) {
            // Throws ClassCastException if the component does not implement
            // EntityActionBarViewPeerProvider.
            peer = ((EntityActionBarViewPeerProvider) generatedComponent()).entityActionBarViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return EntityActionBarViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // One manager per view, made on first call and kept, so each call reads the component from
        // the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
