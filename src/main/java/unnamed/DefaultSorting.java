package unnamed;

/** The sort order that a host screen starts with when the user has chosen none. */
public enum DefaultSorting {
    INSTANCE
}
