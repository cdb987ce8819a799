package unnamed;

import java.util.List;

/**
 * The result of fetching one page of a card stream: the cards with the two strings that come with
 * them (the page's first and second continuation values), as CardStreamLoader.storeResult reads it.
 */
public final class CardListResult {
    private CardListResult() {
    }

    public static ShareDialogPeer create(String first, String second, List cards) {
        return new ShareDialogPeer(cards, first, second);
    }
}
