package unnamed;

/**
 * Decides, per adapter position, whether a divider decoration applies to the item there: the
 * PositionFilter of a DividerDecoration under the name its selection callers use.
 */
public interface DividerPredicate extends PositionFilter {
    boolean isSelectable(int position);

    @Override
    default boolean accepts(int position) {
        return isSelectable(position);
    }
}
