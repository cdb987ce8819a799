package unnamed;

/** How far an expanding scroll view shows its content: part of it, or all of it. */
public enum ExpansionState {
    EXPANDED,
    FULLY_EXPANDED
}
