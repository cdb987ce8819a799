package unnamed;

/**
 * Tells which positions of a list a decoration (such as a divider) applies to.
 */
public interface PositionFilter {
    boolean accepts(int position);
}
