/*
 * A FrameLayout that makes its ViewComponentManager and its BundleHeaderViewPeer lazily, on the
 * first call that needs each. getPeer goes through generatedComponent, whose result it casts to
 * BundleHeaderViewPeerProvider. Both objects are cached in fields, so later calls return the same
 * manager and peer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A bundle header view; its peer (BundleHeaderViewPeer) is made by the component around the view on first use.
 */
public final class BundleHeaderView extends FrameLayout implements ComponentHolder, PeerAware {
    private BundleHeaderViewPeer peer;
    private ViewComponentManager componentManager;
    public BundleHeaderView(Context context) {
        this(context, null);
    }

    public BundleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BundleHeaderViewPeer getPeer() {
        if (peer == null) {
            peer = ((BundleHeaderViewPeerProvider) generatedComponent()).bundleHeaderViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return BundleHeaderViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // The manager is made on first use rather than in the constructor, and that one manager
        // then serves every later call.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
