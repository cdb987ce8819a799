/*
 * Picks a layout span for a stream kind. Records are scanned in order; the result is taken from
 * the first one whose range passes the CardFilter and whose tags include STANDARD or
 * STANDARD_FULL_SPAN, and it is that record's earliest such tag. Records without a range are
 * tested against Range2.DEFAULT_INSTANCE. Null means no record qualified.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TileSpanMatcher implements Transformer {
    public static final LayoutMode DEFAULT_SPAN = LayoutMode.STANDARD;
    static final ImmutableList ALLOWED_SPANS = ImmutableList.of(LayoutMode.STANDARD, LayoutMode.STANDARD_FULL_SPAN);
    private final CardFilter cache;

    public final LayoutMode findTileSpan(List itemRecords, StreamKind streamKind) {
        Iterator it = itemRecords.iterator();
        while (it.hasNext()) {
            ItemRecord2 itemRecord = (ItemRecord2) it.next();
            CardFilter cardFilter = this.cache;
            Range2 range2 = itemRecord.range;
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                // Tags are read through a ConvertingList over the record's int list, converted
                // with ItemRecord2.descriptor.
                List spans = new ConvertingList((IntList) itemRecord.tagList, ItemRecord2.descriptor);
                int size = spans.size();
                LayoutMode layoutMode = null;
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    LayoutMode layoutMode2 = (LayoutMode) spans.get(i);
                    // Only the two allowed spans count; other tags are skipped.
                    if (ALLOWED_SPANS.contains(layoutMode2)) {
                        layoutMode = layoutMode2;
                        break;
                    }
                    i++;
                }
                // A matching record with no allowed tag does not end the search: if record 1
                // matches with only other tags and record 2 matches with [STANDARD_FULL_SPAN],
                // STANDARD_FULL_SPAN is returned.
                if (layoutMode != null) {
                    return layoutMode;
                }
            }
        }
        return null;
    }

    public TileSpanMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
