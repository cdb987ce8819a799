package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs once a stream page and its child cards are read (StreamLoader, kind 5): gives the page
 * with the child cards, keyed by their card id (the card's title), in the order they were read.
 */
public final class ChildCardsCallable implements Callable {
    private final StreamLoader loader;
    private final ListenableFuture page;
    private final ListenableFuture children;
    private final StreamDescription description;
    private final int kind;

    public ChildCardsCallable(StreamLoader loader, ListenableFuture page, ListenableFuture children,
            StreamDescription description, int kind) {
        this.loader = loader;
        this.page = page;
        this.children = children;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object call() throws java.util.concurrent.ExecutionException {
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        RelationalStreamData data = (RelationalStreamData) FutureUtils2.getDone((Future) page);
        CardsResult result = (CardsResult) FutureUtils2.getDone((Future) children);
        Map childrenCards = new LinkedHashMap();
        for (PageRequest card : (List<PageRequest>) result.childCards) {
            childrenCards.put(card.title, card);
        }
        return new RelationalStreamData(data.streamViewInfo, data.cards, childrenCards, data.offset, data.size,
                data.endOfStream, data.direction, data.version);
    }
}
