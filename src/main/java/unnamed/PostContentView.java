/*
 * Builds this view's injection state lazily. generatedComponent creates a ViewComponentManager on
 * its first call and returns that manager's component afterwards. getPeer casts the component to
 * PostContentViewPeerProvider to fetch the peer once, then returns the cached one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A post content view; its peer (PostContentViewPeer) is made by the component around the view on first use.
 */
public final class PostContentView extends FrameLayout implements ComponentHolder, PeerAware {
    private PostContentViewPeer peer;
    private ViewComponentManager componentManager;
    public PostContentView(Context context) {
        this(context, null);
    }

    public PostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PostContentViewPeer getPeer() {
        if (peer == null) {
            // A component that does not implement PostContentViewPeerProvider makes this cast
            // throw ClassCastException.
            peer = ((PostContentViewPeerProvider) generatedComponent()).postContentViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return PostContentViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
