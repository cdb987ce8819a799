package unnamed;

import android.text.TextUtils;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Joins a card stream view's first page with the page's child cards (kind 4, CachedResultFunction):
 * the view's data from offset 0, each card as its handler transforms it, its children keyed by card
 * id; the stream ends where the view has no forward continuation token.
 */
public final class CombineTask implements Callable {
    private final CardStreamLoader loader;
    private final StreamViewInfo viewInfo;
    private final ListenableFuture page;
    private final ListenableFuture children;
    private final int kind;

    public CombineTask(CardStreamLoader loader, StreamViewInfo viewInfo, ListenableFuture page,
            ListenableFuture children, int kind) {
        this.loader = loader;
        this.viewInfo = viewInfo;
        this.page = page;
        this.children = children;
        this.kind = kind;
    }

    @Override
    public final Object call() throws java.util.concurrent.ExecutionException {
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        List cards = (List) FutureUtils2.getDone((Future) page);
        CardsResult result = (CardsResult) FutureUtils2.getDone((Future) children);
        Map childrenCards = new LinkedHashMap();
        for (PageRequest card : (List<PageRequest>) result.childCards) {
            childrenCards.put(card.title, card);
        }
        // The card handlers put back what they filed under the cards' data keys when the cards were
        // stored (CardCollector.collectCards): the children by id and the cacheable data by key.
        Map bytesByKey = new LinkedHashMap();
        for (Object data : result.cacheableData) {
            bytesByKey.put(((CacheableData) data).getCacheId(), ((CacheableData) data).bytes);
        }
        if (loader.store.collectorProvider instanceof CardCollectorProvider) {
            cards = ((CardCollectorProvider) loader.store.collectorProvider).get().applyHandlers(cards,
                new TransformArgs(childrenCards, bytesByKey));
        }
        StreamViewInfoBuilder builder = RelationalStreamData.createDefault();
        builder.streamViewInfo = viewInfo;
        builder.cards = cards;
        builder.childrenCards = childrenCards;
        builder.setSize(cards.size());
        builder.setEndOfStream(TextUtils.isEmpty(viewInfo.forwardContinuationToken));
        return builder.build();
    }
}
