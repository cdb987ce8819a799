package unnamed;

/**
 * Selects a position of a PositionHost, given as a base and an offset.
 */
public interface PositionSelector {
    void select(int base, int offset);
}
