package unnamed;

/** Told of the items that a chip source has selected. */
public interface ChipListener {
    void onItemsSelected(java.util.Collection items);

    /** One change to the selection: 1 the item was added, 2 it was removed, 3 all were cleared. */
    void onSelectionChanged(int change, android.os.Parcelable item);
}
