/*
 * Returns the first value of the first count rule whose info range passes the CardFilter for a
 * stream kind, or 0 when no rule matches. Rules without info are tested against the default range.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CountMatcher implements Transformer {
    public static final int DEFAULT_COUNT;
    private final CardFilter cache;

    static {
        DEFAULT_COUNT = 2;
    }

    public final int findCount(List countRules, StreamKind streamKind) {
        Iterator it = countRules.iterator();
        while (it.hasNext()) {
            ValueRange countRule = (ValueRange) it.next();
            CardFilter cardFilter = this.cache;
            Range2 range2 = countRule.info;
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                int i = countRule.values.getInt(0);
                // A matching rule whose first value is 0 yields 1, so a match never reports 0 and
                // 0 means no match; values [0] give 1, values [3] give 3.
                return i != 0 ? i : 1;
            }
        }
        return 0;
    }

    public CountMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
