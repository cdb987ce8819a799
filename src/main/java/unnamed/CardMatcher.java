/*
 * Finds the first Window2 in a list whose range passes the CardFilter for a stream kind, and
 * returns null when none does.
 */
package unnamed;

import java.util.List;

public final class CardMatcher implements Transformer {
    private final CardFilter cache;

    public final Window2 findMatchingCard(List windows, StreamKind streamKind) {
        int size = windows.size();
        for (int i = 0; i < size; i++) {
            Window2 window = (Window2) windows.get(i);
            CardFilter cardFilter = this.cache;
            Range2 range2 = window.range;
            // A window without a range is still tested, against the default range, so it can match
            // instead of being skipped.
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                return window;
            }
        }
        return null;
    }

    public CardMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
