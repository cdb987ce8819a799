/*
 * Applies a loaded window of items to the card adapter on the main thread and reports the change
 * as position-level notifications instead of a full reset. The adapter's startOffset is the
 * absolute index of its first item. run compares the new requestOffset with it to pick one of five
 * cases: first load, same start, window moved forward with overlap, window moved back with
 * overlap, or no overlap, where every old item is removed and every new one inserted.
 */
package unnamed;

import java.util.List;

public final class DiffApplier implements Runnable {
    public final CardPageObserver observer;
    public final List items;
    public final StreamRangeData result;

    public DiffApplier(CardPageObserver cardPageObserver, List list, StreamRangeData streamRangeData) {
        this.observer = cardPageObserver;
        this.items = list;
        this.result = streamRangeData;
    }

    @Override
    public final void run() {
        CardPageObserver cardPageObserver = this.observer;
        List newItems = this.items;
        StreamRangeData streamRangeData = this.result;
        ListAdapterUpdater adapterUpdater = cardPageObserver.controller.cardAdapter;
        int offset = streamRangeData.requestOffset;
        ActivityUtil.checkMainThread();
        // No items yet means first load: every item is inserted from position 0.
        if (adapterUpdater.items == null) {
            adapterUpdater.items = newItems;
            adapterUpdater.startOffset = offset;
            adapterUpdater.notifyInserted(0, adapterUpdater.items.size());
            return;
        }
        if (offset == adapterUpdater.startOffset) {
            int oldSize = adapterUpdater.items.size();
            List oldItems = adapterUpdater.items;
            adapterUpdater.items = newItems;
            // Same start: only the tail differs, so the extra old items are removed or the extra
            // new ones inserted, and notifyChanged receives the common prefix length with both
            // lists.
            if (oldSize > adapterUpdater.items.size()) {
                adapterUpdater.notifyRemoved(adapterUpdater.items.size(), oldSize - adapterUpdater.items.size());
            } else if (oldSize < adapterUpdater.items.size()) {
                adapterUpdater.notifyInserted(oldSize, adapterUpdater.items.size() - oldSize);
            }
            adapterUpdater.notifyChanged(0, 0, Math.min(oldSize, adapterUpdater.items.size()), oldItems, adapterUpdater.items);
            return;
        }
        if (offset > adapterUpdater.startOffset && adapterUpdater.startOffset + adapterUpdater.items.size() > offset) {
            int oldSize = adapterUpdater.items.size();
            List oldItems = adapterUpdater.items;
            adapterUpdater.items = newItems;
            // Forward overlap example: old start 0 with 40 items and new offset 10 with 40 items
            // give shift 10, overlap 30 and 10 items inserted at 30; with only 20 new items,
            // overlap is 20 and 40 - 20 - 10 = 10 items are removed at 20.
            int shift = offset - adapterUpdater.startOffset;
            adapterUpdater.notifyRemoved(0, shift);
            int overlap = Math.min(adapterUpdater.items.size(), oldSize - shift);
            adapterUpdater.notifyChanged(shift, 0, overlap, oldItems, adapterUpdater.items);
            int addedCount = adapterUpdater.items.size() - overlap;
            int shrinkCount = oldSize - adapterUpdater.items.size();
            if (addedCount > 0) {
                adapterUpdater.notifyInserted(overlap, addedCount);
            } else if (shrinkCount - shift > 0) {
                adapterUpdater.notifyRemoved(adapterUpdater.items.size(), shrinkCount - shift);
            }
            adapterUpdater.startOffset = offset;
            return;
        }
        if (offset < adapterUpdater.startOffset && newItems.size() + offset > adapterUpdater.startOffset) {
            int oldSize = adapterUpdater.items.size();
            List oldItems = adapterUpdater.items;
            adapterUpdater.items = newItems;
            // Backward overlap example: old start 20 with 40 items and new offset 10 with 40 items
            // give shift 10 and overlap 30, so 10 old tail items are removed at 30 before 10 are
            // inserted at 0; removing the tail first keeps its positions in old-list terms.
            int shift = adapterUpdater.startOffset - offset;
            int overlap = Math.min(adapterUpdater.items.size() - shift, oldSize);
            int removedCount = oldSize - overlap;
            if (removedCount > 0) {
                adapterUpdater.notifyRemoved(overlap, removedCount);
            } else if ((adapterUpdater.items.size() - oldSize) - shift > 0) {
                adapterUpdater.notifyInserted(overlap, (adapterUpdater.items.size() - oldSize) - shift);
            }
            adapterUpdater.notifyInserted(0, shift);
            adapterUpdater.notifyChanged(0, shift, overlap, oldItems, adapterUpdater.items);
            adapterUpdater.startOffset = offset;
            return;
        }
        int oldSize = adapterUpdater.items.size();
        adapterUpdater.items = newItems;
        adapterUpdater.startOffset = offset;
        adapterUpdater.notifyRemoved(0, oldSize);
        adapterUpdater.notifyInserted(0, adapterUpdater.items.size());
    }
}
