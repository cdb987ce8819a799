package unnamed;

import java.util.ArrayList;

/**
 * What follows a square's answer to a moderation of posts held for review (kind 19: approved,
 * 20: rejected): the selected posts are taken out of the moderation streams on the device; the
 * result tells whether any was taken out. It runs off the main thread and waits for the store.
 */
public final class IndexedFunction implements Function2 {
    private final Object owner;
    private final int kind;

    public IndexedFunction(ApproveOrRejectEventListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        switch (kind) {
            case 19:
            case 20: {
                ApproveOrRejectEventListener listener = (ApproveOrRejectEventListener) owner;
                ArrayList postIds = new ArrayList(listener.postsHolder.selectedCardIds);
                return (Boolean) FutureUtils2.getUnchecked(listener.eventBus.loadAll(postIds));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
