package unnamed;

/** Told of the items that a chip source has selected. */
public interface ChipListener {
    void onItemsSelected(java.util.Collection items);
}
