package unnamed;

import android.widget.LinearLayout;

/**
 * One row of a post's +1 list: an avatar beside a name. Its peer, a PlusOneRowHolder, inflates
 * the row's views into it and opens the person's profile on a click; the view's component makes it.
 */
public final class PlusOneRowView extends LinearLayout implements PeerAware {
    private final PlusOneRowHolder peer;

    public PlusOneRowView(WrappedContext context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        // The view's component (ViewPeerModule, over its fragment's) makes the peer.
        peer = ((PlusOneRowHolderProvider) new ViewComponentManager(this).generatedComponent()).getRowHolder2();
    }

    @Override
    public final PlusOneRowHolder getPeer() {
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return PlusOneRowHolder.class;
    }
}
