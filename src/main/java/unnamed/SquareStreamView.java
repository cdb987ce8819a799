/*
 * A frame layout that builds its view component manager on the first generatedComponent call, and
 * its peer on the first getPeer call by asking that component for it. Both are kept in fields, so
 * later calls return the same objects.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A square stream view; its peer (SquareStreamViewPeer) is made by the component around the view on first use.
 */
public final class SquareStreamView extends FrameLayout implements ComponentHolder, PeerAware {
    private SquareStreamViewPeer peer;
    private ViewComponentManager componentManager;
    public SquareStreamView(Context context) {
        this(context, null);
    }

    public SquareStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SquareStreamViewPeer getPeer() {
        // The component is cast to SquareStreamViewPeerProvider, so if it does not implement that
        // interface the first call throws a ClassCastException.
        if (peer == null) {
            peer = ((SquareStreamViewPeerProvider) generatedComponent()).squareStreamViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return SquareStreamViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
