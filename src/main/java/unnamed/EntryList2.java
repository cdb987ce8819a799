package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A card's action list (CardData bit 2): EntryItems, sized for the expected count. */
public final class EntryList2 extends BaseRecord {
    public final List<EntryItem> entries;

    public EntryList2(int count) {
        this.entries = new ArrayList<>(Math.max(0, count));
    }
}
