/*
 * A FrameLayout whose CardFooterViewPeer is looked up on the first getPeer call and kept
 * afterwards. The ViewComponentManager that supplies the component is also created only on first
 * need and then reused.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card footer view; its peer (CardFooterViewPeer) is made by the component around the view on first use.
 */
public final class CardFooterView extends FrameLayout implements ComponentHolder, PeerAware {
    private CardFooterViewPeer peer;
    private ViewComponentManager componentManager;
    public CardFooterView(Context context) {
        this(context, null);
    }

    public CardFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CardFooterViewPeer getPeer() {
        if (peer == null) {
            // Casting to CardFooterViewPeerProvider fails with ClassCastException if the component
            // does not implement it.
            peer = ((CardFooterViewPeerProvider) generatedComponent()).cardFooterViewPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return CardFooterViewPeer.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
