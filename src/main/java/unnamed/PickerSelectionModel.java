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

    public boolean isSelected(Object item) {
        return picked.contains(item);
    }

    /** Picks the item; the source is the part that picked it. */
    public void select(Object item, Object source) {
        if (!multiple) {
            picked.clear();
        }
        if (!picked.contains(item)) {
            picked.add(item);
        }
    }

    /** The same as select: how the picker's callbacks add an item. */
    public void b(Object item, Object source) {
        select(item, source);
    }

    public void deselect(Object item, Object source) {
        picked.remove(item);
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
}
