package unnamed;

import android.widget.FrameLayout;

import java.util.concurrent.Executor;

/**
 * The comment preview under a post: its peer, a PollController made with the screen's comment
 * binder and executor, fades through the last comments one at a time.
 */
public final class CardContainer2 extends FrameLayout implements PeerAware {
    private PollController peer;

    public CardContainer2(WrappedContext context) {
        super(context);
    }

    @Override
    public final PollController getPeer() {
        if (peer == null) {
            WrappedContext context = (WrappedContext) getContext();
            peer = new PollController(context, this, ComponentRegistry.getOptional(context, CommentCardBinder.class),
                    ComponentRegistry.getOptional(context, Executor.class));
        }
        return peer;
    }

    /** The peer, as the card presenter reaches it. */
    public final PollController getContent() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return PollController.class;
    }
}
