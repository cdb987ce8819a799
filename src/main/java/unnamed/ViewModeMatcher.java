/*
 * Returns the style of the first tile row whose tiles range passes the CardFilter for a stream
 * kind, or null when no row matches. Rows without a range are tested against the default range.
 */
package unnamed;

import java.util.List;

public final class ViewModeMatcher implements TransformerSecondary {
    public static final TileStyle DEFAULT_VIEW_MODE = TileStyle.defaultInstance;
    private final CardFilter cache;

    public final TileStyle findViewMode(List tileRows, StreamKind streamKind) {
        int size = tileRows.size();
        for (int i = 0; i < size; i++) {
            TileRow tileRow = (TileRow) tileRows.get(i);
            CardFilter cardFilter = this.cache;
            Range2 range2 = tileRow.tiles;
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                TileStyle tileStyle = tileRow.style;
                // A matching row with no style yields the default style, so null is returned only
                // when no row matches.
                if (tileStyle == null) {
                    tileStyle = TileStyle.defaultInstance;
                }
                return tileStyle;
            }
        }
        return null;
    }

    public ViewModeMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
