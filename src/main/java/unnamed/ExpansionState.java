package unnamed;

/**
 * How far an expanding view shows its content: part of it, or all of it; a genre tile collapsed,
 * expanded, or on its way between.
 */
public enum ExpansionState {
    EXPANDED,
    FULLY_EXPANDED,
    COLLAPSED,
    EXPANDING,
    COLLAPSING
}
