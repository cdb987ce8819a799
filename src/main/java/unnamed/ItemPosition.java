package unnamed;

/** Where an item's view stood before or after a change: its left and top edges. */
public class ItemPosition {
    public int left;
    public int top;
}
