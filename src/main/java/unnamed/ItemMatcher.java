/*
 * Picks a TileGroup from a list for a range, so that transform never returns null. For each stream
 * kind the range lists, in order, the first item whose primary range passes the CardFilter wins;
 * if none does, the prebuilt DEFAULT_ITEM is returned. Items without a primary range are tested
 * against Range2.DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ItemMatcher implements TransformerPrimary {
    static final TileGroup DEFAULT_ITEM;
    private final CardFilter cache;

    static {
        // DEFAULT_ITEM gets a secondary range whose end is the PLUS_DATA_SCOPE number, with bit 2
        // set in start, holding a ThreadSummary of kind BUNDLE_CARD, and it uses the STANDARD
        // layout.
        MessageBuilder builder = TileGroup.defaultInstance.newBuilder();
        MessageBuilder2 builder2 = (MessageBuilder2) Range2.DEFAULT_INSTANCE.newBuilder();
        DataScope dataScope = DataScope.PLUS_DATA_SCOPE;
        // A builder is made mutable before its instance is written directly; the same check comes
        // before each direct write below.
        if (!builder2.instance.isMutable()) {
            builder2.makeMutable();
        }
        Range2 range2 = (Range2) builder2.instance;
        range2.end = dataScope.number;
        range2.start |= 2;
        Descriptor descriptor = ThreadSummary.descriptor;
        MessageBuilder builder3 = ThreadSummary.defaultInstance.newBuilder();
        StreamKind streamKind = StreamKind.BUNDLE_CARD;
        builder3.setKind(streamKind);
        builder2.setField(descriptor, (ThreadSummary) builder3.build());
        if (!builder.instance.isMutable()) {
            builder.makeMutable();
        }
        TileGroup tileGroup = (TileGroup) builder.instance;
        Range2 range22 = (Range2) builder2.build();
        // getClass throws NullPointerException if build returned null, so a null never reaches the
        // secondary field.
        range22.getClass();
        tileGroup.secondary = range22;
        // Bit 2 of flags is set together with the secondary range.
        tileGroup.flags |= 2;
        builder.setLayout(LayoutType.STANDARD);
        DEFAULT_ITEM = (TileGroup) builder.build();
    }

    private final TileGroup findMatchingItem(List list, StreamKind streamKind) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TileGroup tileGroup = (TileGroup) list.get(i);
            CardFilter cardFilter = this.cache;
            Range2 range2 = tileGroup.primary;
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                return tileGroup;
            }
        }
        return null;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        // Stream kinds are the outer loop, so an earlier kind beats an earlier item: with kinds
        // [A, B], if only item 3 matches A and item 1 matches B, item 3 is returned.
        List cardList = CardFilter.getCardList(range);
        if (cardList != null) {
            int size = cardList.size();
            for (int i = 0; i < size; i++) {
                TileGroup findMatchingItem = findMatchingItem((List) obj, (StreamKind) cardList.get(i));
                if (findMatchingItem != null) {
                    return findMatchingItem;
                }
            }
            // No kind matched any item, so the default item is returned instead of null.
            return DEFAULT_ITEM;
        }
        // Without a card list, items are matched once with a null stream kind.
        TileGroup findMatchingItem2 = findMatchingItem((List) obj, null);
        return findMatchingItem2 == null ? DEFAULT_ITEM : findMatchingItem2;
    }

    public ItemMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }
}
