/*
 * Turns an old and a new list of AccountKey2 items into RecyclerView adapter notifications,
 * picking a strategy by type. Type 0 hands both lists to a LevenshteinDiffer, which works out a
 * full edit script. Any other type pairs items by position and uses CardEquality for both the
 * same-item test and the same-contents test.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public final class DiffComputer implements ListDiffer {
    /**
     * Fixes which delegate computeDiff casts to: 0 needs a LevenshteinDiffer and any other value a
     * CardEquality, and a mismatch fails there with ClassCastException.
     */
    private final int type;
    private final Object delegate;

    public DiffComputer(CardEquality textFormatter, int type) {
        this.type = type;
        this.delegate = textFormatter;
    }

    public DiffComputer(LevenshteinDiffer differ, int type) {
        this.type = type;
        this.delegate = differ;
    }

    @Override
    public final void computeDiff(List list, List list2, Object equivalence, RecyclerView.Adapter adapter, int i) {
        switch (this.type) {
            case 0:
                ((LevenshteinDiffer) this.delegate).applyEdits(list, list2, 0, adapter);
                return;
            default:
                int size = list.size();
                int size2 = list2.size();
                int min = Math.min(size, size2);
                // If any shared position holds a different item by key, no per-item diff is tried,
                // for example old 3 and new 4 gives remove (0,3) then insert (0,4).
                for (int index = 0; index < min; index++) {
                    if (!CardEquality.areItemsTheSame(((AccountKey2) list.get(index)).account, ((AccountKey2) list2.get(index)).account)) {
                        adapter.notifyItemRangeRemoved(0, size);
                        adapter.notifyItemRangeInserted(0, size2);
                        return;
                    }
                }
                // Every key matched, so only positions whose contents differ are reported as
                // changed.
                for (int index = 0; index < min; index++) {
                    PageRequest oldItem = ((AccountKey2) list.get(index)).account;
                    PageRequest newItem = ((AccountKey2) list2.get(index)).account;
                    if (!((CardEquality) this.delegate).areContentsTheSame(oldItem, newItem)) {
                        adapter.notifyItemChanged(index);
                    }
                }
                // At most one branch fires, for the tail past the common length: old 3 and new 5
                // gives insert (3,2), old 5 and new 3 gives remove (3,2), equal sizes give
                // nothing.
                if (size2 > min) {
                    adapter.notifyItemRangeInserted(min, size2 - min);
                    return;
                } else if (size > min) {
                    adapter.notifyItemRangeRemoved(min, size - min);
                    return;
                } else {
                    return;
                }
        }
    }
}
