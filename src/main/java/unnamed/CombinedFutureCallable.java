package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Joins a page of a square's moderation stream with the stream's info card once both futures are
 * done (RemoteStreamCall). Kind 7 reads the review stream's answer (DeviceState), kind 8 the spam
 * stream's (ConfigPayload). A present info card goes before the page's cards; later pages come
 * with an absent one.
 */
public final class CombinedFutureCallable implements Callable {
    private final int kind;
    private final ListenableFuture infoCard;
    private final ListenableFuture response;

    public CombinedFutureCallable(ListenableFuture infoCard, ListenableFuture response, int kind) {
        this.kind = kind;
        this.infoCard = infoCard;
        this.response = response;
    }

    @Override
    public final Object call() throws Exception {
        Optional2 card = (Optional2) FutureUtils2.getDone(infoCard);
        NestedMessage stream;
        switch (kind) {
            case 7:
                stream = ((DeviceState) FutureUtils2.getDone(response)).owner;
                break;
            default:
                stream = ((ConfigPayload) FutureUtils2.getDone(response)).owner;
                break;
        }
        ShareDialogPeer page = HeaderConverter.convert(stream == null ? NestedMessage.DEFAULT_INSTANCE : stream);
        if (!card.isPresent()) {
            return page;
        }
        List cards = new ArrayList();
        cards.add(card.get());
        cards.addAll((List) page.content);
        return CardListResult.create((String) page.popup, (String) page.surface, cards);
    }
}
