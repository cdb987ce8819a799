package unnamed;

import android.content.Context;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The ACL selection held by a picker screen and bound in its components: an ordered set of the
 * selected items. Chip views are told each item removed, or a clear and then each item when the
 * selection is replaced; item listeners get the single item removed, or the whole selection when it
 * is replaced.
 */
public final class ColorPickerControllerImpl implements ColorPickerController {
    private final Context context;
    private final LinkedHashSet selected = new LinkedHashSet();
    private final List chipListeners = new ArrayList();
    private final List itemChangeListeners = new ArrayList();

    public ColorPickerControllerImpl(Context context) {
        this.context = context;
    }

    public final void addListener(ChipListener listener) {
        this.chipListeners.add(listener);
    }

    public final void addItemChangeListener(ItemChangeListener listener) {
        this.itemChangeListeners.add(listener);
    }

    @Override
    public final Collection getSelectedItems() {
        return Collections.unmodifiableList(new ArrayList(this.selected));
    }

    @Override
    public final boolean isEmpty() {
        return this.selected.isEmpty();
    }

    @Override
    public final void deselect(Parcelable item) {
        int position = new ArrayList(this.selected).indexOf(item);
        if (position < 0) {
            return;
        }
        this.selected.remove(item);
        for (Object listener : new ArrayList(this.itemChangeListeners)) {
            ((ItemChangeListener) listener).onItemChanged(position, item);
        }
        for (Object listener : new ArrayList(this.chipListeners)) {
            ((ChipListener) listener).onSelectionChanged(2, item);
        }
    }

    @Override
    public final void setSelection(Collection items) {
        this.selected.clear();
        this.selected.addAll(items);
        Collection current = getSelectedItems();
        for (Object listener : new ArrayList(this.itemChangeListeners)) {
            ((ItemChangeListener) listener).onItemsChanged(current);
        }
        notifyChipListeners();
    }

    private void notifyChipListeners() {
        Collection current = getSelectedItems();
        for (Object listener : new ArrayList(this.chipListeners)) {
            ((ChipListener) listener).onSelectionChanged(3, null);
            ((ChipListener) listener).onItemsSelected(current);
        }
    }
}
