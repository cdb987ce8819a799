/*
 * A FrameLayout that creates its CardHeaderViewPeer only when getPeer is first called and returns
 * that same peer afterwards. The ViewComponentManager behind the component is likewise built on
 * first use, not in the constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card header view; its peer (CardHeaderViewPeer) is made by the component around the view on first use.
 */
public final class CardHeaderView extends FrameLayout implements ComponentHolder, PeerAware {
    private CardHeaderViewPeer peer;
    private ViewComponentManager componentManager;
    public CardHeaderView(Context context) {
        this(context, null);
    }

    public CardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CardHeaderViewPeer getPeer() {
        if (peer == null) {
            // The component must implement CardHeaderViewPeerProvider, or this cast throws
            // ClassCastException.
            peer = ((CardHeaderViewPeerProvider) generatedComponent()).cardHeaderViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return CardHeaderViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
