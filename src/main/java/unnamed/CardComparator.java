package unnamed;

import java.util.Objects;

/**
 * Tells whether two cards show the same content (CardEquivalenceChecker asks it for the cards nested
 * in a card; TextFormatter's comparator role, split off): cards are the same when their messages
 * are equal.
 */
public final class CardComparator {
    public boolean areCardsEquivalent(PageRequest first, PageRequest second) {
        return Objects.equals(first, second);
    }
}
