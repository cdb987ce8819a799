package unnamed;

/** Decides on a preference item with a value, such as a new value the item is about to take. */
public interface ItemPredicate {
    boolean test(ActionItem actionItem, Object obj);
}
