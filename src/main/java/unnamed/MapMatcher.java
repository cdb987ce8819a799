/*
 * Finds the first child of a CardRoot whose style range passes the CardFilter for a stream kind,
 * or returns null when none does. findMatch runs the same search with a null stream kind. The map
 * passed at construction is kept in a public field and is not read here.
 */
package unnamed;

import java.util.Map;

public final class MapMatcher implements Transformer {
    public final CardFilter cache;
    public final Map map;

    public final CardContent findMatch(CardRoot cardRoot) {
        return findMatchForKind(cardRoot, null);
    }

    public final CardContent findMatchForKind(CardRoot cardRoot, StreamKind streamKind) {
        int size = cardRoot.children.size();
        for (int i = 0; i < size; i++) {
            CardContent cardContent = (CardContent) cardRoot.children.get(i);
            CardFilter cardFilter = this.cache;
            Range2 range2 = cardContent.style;
            // A child without a style is tested against the default range, so it can still match.
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                return cardContent;
            }
        }
        return null;
    }

    public MapMatcher(Map map, CardFilter cardFilter) {
        this.map = map;
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
