package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs once the first page of a profile's stream and its suggestions card are in
 * (ProfileStreamProvider, kind 2): the page, with the suggestions card before the stream's cards
 * unless it is the empty default card. The profile name's future only has to be done.
 */
public final class StreamResultCallable implements Callable {
    private final ProfileStreamProvider provider;
    private final ListenableFuture page;
    private final ListenableFuture suggestionsCard;
    private final ListenableFuture name;
    private final int kind;

    public StreamResultCallable(ProfileStreamProvider provider, ListenableFuture page, ListenableFuture suggestionsCard,
            ListenableFuture name, int kind) {
        this.provider = provider;
        this.page = page;
        this.suggestionsCard = suggestionsCard;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object call() throws java.util.concurrent.ExecutionException {
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ShareDialogPeer stream = (ShareDialogPeer) FutureUtils2.getDone((Future) page);
        PageRequest suggestions = (PageRequest) FutureUtils2.getDone((Future) suggestionsCard);
        List cards = new ArrayList();
        if (suggestions != ProfileStreamProvider.defaultCard) {
            cards.add(suggestions);
        }
        cards.addAll((List) stream.content);
        return CardListResult.create((String) stream.popup, (String) stream.surface, cards);
    }
}
