/*
 * A frame layout that makes both its component and its peer lazily. The first getPeer call goes
 * through generatedComponent, which creates a single ViewComponentManager for this view. The peer
 * that component returns is kept and reused by later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An entity chip view; its peer (EntityChipViewPeer) is made by the component around the view on first use.
 */
public final class EntityChipView extends FrameLayout implements ComponentHolder, PeerAware {
    private EntityChipViewPeer peer;
    private ViewComponentManager componentManager;
    public EntityChipView(Context context) {
        this(context, null);
    }

    public EntityChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public EntityChipViewPeer getPeer() {
        if (peer == null) {
            // The cast needs the view's component to implement EntityChipViewPeerProvider.
            peer = ((EntityChipViewPeerProvider) generatedComponent()).entityChipViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return EntityChipViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
