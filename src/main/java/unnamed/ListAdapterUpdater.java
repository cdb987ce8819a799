package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * The adapter of a paged card list: it shows a window of the stream's items that starts at
 * startOffset, and reports each change of the window to the list as inserts, removals and changes.
 */
public final class ListAdapterUpdater extends RecyclerAdapter {
    private final RecyclerAdapterProvider provider;
    private final DiffCallbackBase equivalence;
    /** The items shown, or null before the first load. */
    public List items;
    /** The stream position of the first item shown. */
    public int startOffset;

    public ListAdapterUpdater(RecyclerAdapterProvider provider, DiffCallbackBase equivalence) {
        this.provider = provider;
        this.equivalence = equivalence;
    }

    public final int itemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        return provider.viewTypeOf(items.get(position));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return provider.createHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        provider.bind(holder, items.get(position));
    }

    public final void notifyInserted(int start, int count) {
        if (count > 0) {
            notifyItemRangeInserted(start, count);
        }
    }

    public final void notifyRemoved(int start, int count) {
        if (count > 0) {
            notifyItemRangeRemoved(start, count);
        }
    }

    /**
     * Compares count items of the old window from oldStart with those of the new window from
     * newStart, and reports each pair that is not equivalent as a change at its new position.
     */
    public final void notifyChanged(int oldStart, int newStart, int count, List oldItems, List newItems) {
        for (int i = 0; i < count; i++) {
            if (!equivalence.equivalent(oldItems.get(oldStart + i), newItems.get(newStart + i))) {
                notifyItemChanged(newStart + i);
            }
        }
    }
}
