/*
 * Finds the first Slice in a list whose range passes the CardFilter for a stream kind, and returns
 * null when none does.
 */
package unnamed;

import java.util.List;

public final class CardSpanMatcher implements Transformer {
    private final CardFilter cache;

    public final Slice findMatchingSpan(List slices, StreamKind streamKind) {
        int size = slices.size();
        for (int i = 0; i < size; i++) {
            Slice slice = (Slice) slices.get(i);
            CardFilter cardFilter = this.cache;
            Range2 range2 = slice.range;
            // A slice without a range is still tested, against the default range, so it can match
            // instead of being skipped.
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                return slice;
            }
        }
        return null;
    }

    public CardSpanMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
