package unnamed;

import android.content.Context;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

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
    /** The chosen items by type (see typeOf), each by its key; people are under 170. */
    public final Map itemsByType = new HashMap();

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
        index(item, false);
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
        this.itemsByType.clear();
        for (Object item : this.selected) {
            index((Parcelable) item, true);
        }
        Collection current = getSelectedItems();
        for (Object listener : new ArrayList(this.itemChangeListeners)) {
            ((ItemChangeListener) listener).onItemsChanged(current);
        }
        notifyChipListeners();
    }

    @Override
    public final boolean isSelected(Parcelable item) {
        return this.selected.contains(item);
    }

    @Override
    public final void add(Parcelable item) {
        if (!this.selected.add(item)) {
            return;
        }
        index(item, true);
        int position = this.selected.size() - 1;
        for (Object listener : new ArrayList(this.itemChangeListeners)) {
            ((ItemChangeListener) listener).onItemChanged(position, item);
        }
        for (Object listener : new ArrayList(this.chipListeners)) {
            ((ChipListener) listener).onSelectionChanged(1, item);
        }
    }

    @Override
    public final void remove(Parcelable item) {
        deselect(item);
    }

    @Override
    public final List getSelection() {
        return new ArrayList(this.selected);
    }

    @Override
    public final void clear() {
        setSelection(Collections.emptyList());
    }

    /** Whether an item of the key (a person's, an audience's or a square's) is chosen. */
    public final boolean containsKey(String key) {
        for (Object map : this.itemsByType.values()) {
            if (((Map) map).containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    /** The type under which itemsByType keeps an item: 170 a person, 0 any other keyed item. */
    private static int typeOf(Parcelable item) {
        return item instanceof PersonItem ? 170 : 0;
    }

    private static String keyOf(Parcelable item) {
        if (item instanceof PersonItem) {
            return ((PersonItem) item).getKey();
        }
        if (item instanceof Identifiable) {
            // A square of the audience (AclEntry), by the square's id.
            return ((Identifiable) item).getSquareId();
        }
        return item instanceof KeyedParcelable ? ((KeyedParcelable) item).getKey() : null;
    }

    private void index(Parcelable item, boolean chosen) {
        String key = keyOf(item);
        if (key == null) {
            return;
        }
        HashMap byKey = (HashMap) this.itemsByType.get(typeOf(item));
        if (byKey == null) {
            byKey = new HashMap();
            this.itemsByType.put(typeOf(item), byKey);
        }
        if (chosen) {
            byKey.put(key, item);
        } else {
            byKey.remove(key);
        }
    }

    private void notifyChipListeners() {
        Collection current = getSelectedItems();
        for (Object listener : new ArrayList(this.chipListeners)) {
            ((ChipListener) listener).onSelectionChanged(3, null);
            ((ChipListener) listener).onItemsSelected(current);
        }
    }
}
