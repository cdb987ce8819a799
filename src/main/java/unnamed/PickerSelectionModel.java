package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items picked in a media picker grid, in the order they were picked. A long press begins a
 * selection; until then a tap picks one item in place of the last.
 */
public final class PickerSelectionModel {
    private final List picked = new ArrayList();
    private boolean multiple;
    private final List<MediaSelectionListener> listeners = new ArrayList<MediaSelectionListener>();

    public boolean isSelected(Object item) {
        return picked.contains(item);
    }

    /** Picks the item; the source is the part that picked it. */
    public void select(Object item, Object source) {
        if (!multiple) {
            List dropped = new ArrayList(picked);
            picked.clear();
            dropped.remove(item);
            for (Object old : dropped) {
                notifyChanged(old, source);
            }
        }
        if (!picked.contains(item)) {
            picked.add(item);
        }
        notifyChanged(item, source);
    }

    /** The same as select: how the picker's callbacks add an item. */
    public void b(Object item, Object source) {
        select(item, source);
    }

    public void deselect(Object item, Object source) {
        if (picked.remove(item)) {
            notifyChanged(item, source);
        }
    }

    /** From now on each tap adds to the picked items. */
    public void beginSelection() {
        multiple = true;
    }

    /** The same as isSelected, select and deselect, as the picker's tile listeners name them. */
    public boolean contains(Object item) {
        return isSelected(item);
    }

    public void add(Object item, Object source) {
        select(item, source);
    }

    public void remove(Object item, Object source) {
        deselect(item, source);
    }

    public List getPicked() {
        return new ArrayList(picked);
    }

    /** Tells the listener of each change to the picked items. */
    public void addListener(MediaSelectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MediaSelectionListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners, other than the source of the change, which item changed. */
    private void notifyChanged(Object item, Object source) {
        ArrayList<Object> changed = new ArrayList<Object>();
        changed.add(item);
        for (MediaSelectionListener listener : new ArrayList<MediaSelectionListener>(listeners)) {
            if (listener != source) {
                listener.onItemsChanged(changed, source);
            }
        }
    }
}
