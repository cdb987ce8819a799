package unnamed;

import java.util.ArrayList;

/** Told when a PickerSelectionModel's picked items change, with the items and the changer. */
public interface MediaSelectionListener {
    void onItemsChanged(ArrayList<Object> changedItems, Object source);
}
