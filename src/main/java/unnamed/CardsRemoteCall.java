/*
 * Holds a store, a page proto and the card, tag, label, label id and search id lists. On invoke it
 * packs them into a CardsRemoteCallTask and submits that to the TransactionRunner passed as
 * peerService. The peer argument is not used, and the submitted result is wrapped in a
 * RemoteResult.
 */
package unnamed;

import java.util.List;

public final class CardsRemoteCall implements RemoteQuery {
    public final List cards;
    public final PageRequest proto;
    public final List tags;
    public final StreamStore store;
    public final List labels;
    public final List labelIds;
    public final List searchIds;

    public CardsRemoteCall(StreamStore store, PageRequest proto, List cards, List tags, List labels, List labelIds, List searchIds) {
        this.store = store;
        this.proto = proto;
        this.cards = cards;
        this.tags = tags;
        this.labels = labels;
        this.labelIds = labelIds;
        this.searchIds = searchIds;
    }

    @Override
    public final RemoteResult invoke(RecommendedStreamFragmentPeer peer, Object peerService) {
        StreamStore store = this.store;
        PageRequest proto = this.proto;
        List cards = this.cards;
        List tags = this.tags;
        List labels = this.labels;
        List labelIds = this.labelIds;
        List searchIds = this.searchIds;
        CardsRemoteCallTask task = new CardsRemoteCallTask(store, proto, cards, tags, labels, labelIds, searchIds);
        // peerService must be a TransactionRunner or the cast throws ClassCastException.
        return RemoteResult.of(((TransactionRunner) peerService).submit(task));
    }
}
