/*
 * Carries the arguments for one card write and, when applied, packs them into a CardWriteTask. It
 * hands that task to the TransactionRunner passed in as the second argument and wraps the returned
 * future as a ChainedFuture. The nine fields are set once in the constructor and passed on
 * unchanged, in the same order.
 */
package unnamed;

import java.util.List;

public final class CardSyncCall implements RemoteCall {
    public final StreamStore store;
    public final String streamId;
    public final int flags;
    public final PageRequest card;
    public final List cardIds;
    public final List parentIds;
    public final List childIds;
    public final List tags;
    public final List timestamps;

    public CardSyncCall(StreamStore store, String streamId, int flags, PageRequest card, List cardIds, List parentIds, List childIds, List tags, List timestamps) {
        this.store = store;
        this.streamId = streamId;
        this.flags = flags;
        this.card = card;
        this.cardIds = cardIds;
        this.parentIds = parentIds;
        this.childIds = childIds;
        this.tags = tags;
        this.timestamps = timestamps;
    }

    @Override
    public final ChainedFuture apply(RecommendedStreamFragmentPeer recommendedStreamFragmentPeer, Object obj) {
        StreamStore streamStore = this.store;
        String id = this.streamId;
        int cardFlags = this.flags;
        PageRequest pageRequest = this.card;
        List list = this.cardIds;
        List list2 = this.parentIds;
        List list3 = this.childIds;
        List list4 = this.tags;
        List list5 = this.timestamps;
        // The second argument must be a TransactionRunner, or this cast throws ClassCastException;
        // the first argument is not used.
        TransactionRunner runner = (TransactionRunner) obj;
        CardWriteTask cardWriteTask = new CardWriteTask(streamStore, id, cardFlags, pageRequest, list, list2, list3, list4, list5);
        return ChainedFuture.from(runner.submit(cardWriteTask));
    }
}
