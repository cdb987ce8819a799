package unnamed;

/** The logged elements of a people row that ElementConstants does not hold. */
public final class RowElementIds {
    /** The row's expand button; no file gives its number, so it is numbered apart from the known ones. */
    public static final IconType EXPAND = new IconType(91033);

    private RowElementIds() {
    }
}
