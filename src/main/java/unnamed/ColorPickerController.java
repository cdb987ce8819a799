package unnamed;

import android.os.Parcelable;

import java.util.Collection;

/** The selection of an ACL picker: the chips (people, circles, squares) chosen so far, in order. */
public interface ColorPickerController {
    Collection getSelectedItems();

    void deselect(Parcelable item);

    void setSelection(Collection items);

    boolean isEmpty();
}
