package unnamed;

import java.util.List;

import android.os.Parcelable;

import java.util.Collection;

/** The selection of an ACL picker: the chips (people, circles, squares) chosen so far, in order. */
public interface ColorPickerController {
    Collection getSelectedItems();

    void deselect(Parcelable item);

    void setSelection(Collection items);

    boolean isEmpty();

    /** Whether the item is chosen. */
    boolean isSelected(Parcelable item);

    /** Chooses the item, after those chosen already; an item chosen already stays where it is. */
    void add(Parcelable item);

    /** Unchooses the item (deselect). */
    void remove(Parcelable item);

    /** A copy of the chosen items, in order. */
    List getSelection();

    /** Unchooses every item. */
    void clear();
}
