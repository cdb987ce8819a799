package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The row under a post with its +1 button, its dismiss button and its counts. */
public final class PlusOneContainer extends FrameLayout implements PeerAware {
    private PlusOneLayout peer;

    public PlusOneContainer(WrappedContext context) {
        super(context);
    }

    @Override
    public final PlusOneLayout getPeer() {
        if (peer == null) {
            peer = new PlusOneLayout(this, (WrappedContext) getContext());
        }
        return peer;
    }

    /** The layout, as the card presenter reaches it. */
    public final PlusOneLayout getContent() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return PlusOneLayout.class;
    }
}
