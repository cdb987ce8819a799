/*
 * A frame layout whose peer and component are both made lazily: getPeer asks generatedComponent,
 * which a ViewComponentManager made for this view supplies, and keeps the peer it hands out.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A user card list view; its peer (UserCardListViewPeer) is made by the component around the view on first use.
 */
public final class UserCardListView extends FrameLayout implements ComponentHolder, PeerAware {
    private UserCardListViewPeer peer;
    private ViewComponentManager componentManager;
    public UserCardListView(Context context) {
        this(context, null);
    }

    public UserCardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public UserCardListViewPeer getPeer() {
        // The first call fixes the peer; later calls return the same one.
        if (peer == null) {
            // The cast throws ClassCastException if the component does not implement
            // UserCardListViewPeerProvider.
            peer = ((UserCardListViewPeerProvider) generatedComponent()).userCardListViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return UserCardListViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        // Made on first use and reused, so every call asks the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
