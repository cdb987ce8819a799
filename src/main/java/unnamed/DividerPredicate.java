package unnamed;

/** Decides, per adapter position, whether a divider decoration applies to the item there. */
public interface DividerPredicate {
    boolean isSelectable(int position);
}
