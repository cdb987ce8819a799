/*
 * Both the component and the peer are made lazily. generatedComponent creates the component
 * manager on its first call and reuses it after that. getPeer asks that component for the peer
 * once and then returns the cached peer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A settings header view; its peer (SettingsHeaderViewPeer) is made by the component around the view on first use.
 */
public final class SettingsHeaderView extends FrameLayout implements ComponentHolder, PeerAware {
    private SettingsHeaderViewPeer peer;
    private ViewComponentManager componentManager;
    public SettingsHeaderView(Context context) {
        // Passes null attributes so that both constructors reach the same super constructor.
        this(context, null);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SettingsHeaderViewPeer getPeer() {
        if (peer == null) {
            // The component must implement SettingsHeaderViewPeerProvider, or this cast throws.
            peer = ((SettingsHeaderViewPeerProvider) generatedComponent()).settingsHeaderViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return SettingsHeaderViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // Made once; every later call asks the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
