/*
 * Frame layout for an entity source whose view component manager and peer are both made lazily:
 * the first getPeer builds the component, casts it to EntitySourceViewPeerProvider and caches the
 * peer it returns.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An entity source view; its peer (EntitySourceViewPeer) is made by the component around the view on first use.
 */
public final class EntitySourceView extends FrameLayout implements ComponentHolder, PeerAware {
    private EntitySourceViewPeer peer;
    private ViewComponentManager componentManager;
    public EntitySourceView(Context context) {
        this(context, null);
    }

    public EntitySourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public EntitySourceViewPeer getPeer() {
        if (peer == null) {
            peer = ((EntitySourceViewPeerProvider) generatedComponent()).entitySourceViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return EntitySourceViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // Kept once created, so the peer and any later lookup share one component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
