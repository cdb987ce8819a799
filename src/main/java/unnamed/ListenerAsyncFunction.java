package unnamed;

import java.util.ArrayList;

/**
 * The database step of a bulk moderation listener, chosen by kind. Kind 1
 * (BanMultipleSquarePostsEventListener, once the ban is asked for): takes the selected posts out
 * of every cached stream view (the spam stream among them) and tells the streams; gives whether
 * any post was taken out.
 */
public final class ListenerAsyncFunction implements AsyncFunction {
    private final BanMultipleSquarePostsEventListener listener;
    private final int kind;

    public ListenerAsyncFunction(BanMultipleSquarePostsEventListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object ignored) {
        switch (kind) {
            case 1: {
                StreamDataManager streams = listener.streamDataManager;
                // True when any selected card was in a view; the stream's listeners are told.
                return streams.loadAll(new ArrayList(listener.refresher.selectedCardIds));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
