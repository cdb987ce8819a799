package unnamed;

import java.util.List;

/**
 * One page of a paged card list: its cards (a list that may be the shared placeholder template)
 * and whether it must be loaded again.
 */
public final class CardPage {
    public List cards;
    public final int capacity;
    /** Set when the page holds placeholders or stale cards and is to be fetched again. */
    public boolean dirty;

    public CardPage(List cards, int capacity) {
        this.cards = cards;
        this.capacity = capacity;
    }

    public final int size() {
        return cards.size();
    }

    public final AccountKey2 cardAt(int index) {
        return (AccountKey2) cards.get(index);
    }

    /** Marks the page to be loaded again; its cards stay until then. */
    public final void invalidate() {
        dirty = true;
    }

    /** Marks the page as not loaded, as a placeholder page is. */
    public final void reset() {
        dirty = true;
    }
}
