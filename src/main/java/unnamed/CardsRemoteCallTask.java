/*
 * Holds one card and the six lists that go with it until a dao runs the task. execute then hands
 * them all to StreamStore.writeCards and returns its result.
 */
package unnamed;

import java.util.List;

/**
 * Stores a card with the cards, links, cacheable data, sort keys and tags that come with it, in
 * no view (see StreamStore.writeCards).
 */
public final class CardsRemoteCallTask implements CursorTask {
    private final StreamStore store;
    private final PageRequest card;
    private final List cards;
    private final List parentChildRelationships;
    private final List cacheableDataInfos;
    private final List sortKeyInfos;
    private final List cardTagInfos;

    public CardsRemoteCallTask(StreamStore store, PageRequest card, List cards,
            List parentChildRelationships, List cacheableDataInfos, List sortKeyInfos,
            List cardTagInfos) {
        this.store = store;
        this.card = card;
        this.cards = cards;
        this.parentChildRelationships = parentChildRelationships;
        this.cacheableDataInfos = cacheableDataInfos;
        this.sortKeyInfos = sortKeyInfos;
        this.cardTagInfos = cardTagInfos;
    }

    @Override
    public final Object execute(StreamViewDao dao) {
        // The lists reach the store as they were given, not copied, so changes made to them before
        // execute reach the write. The two leading -1 values are passed unchanged on each run.
        return store.writeCards(-1, -1, card, cards, parentChildRelationships, cacheableDataInfos,
            sortKeyInfos, cardTagInfos, dao);
    }
}
