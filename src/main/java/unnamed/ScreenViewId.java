package unnamed;

/** The squares screens, as their screen views are logged. */
public enum ScreenViewId {
    SQUARE_LIST,
    SQUARE_SEARCH
}
