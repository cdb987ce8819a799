package unnamed;

/** Opens the screens that the navigation drawer's rows stand for. */
public interface DrawerNavigator {
    /** Handles a row that opens a screen of its own; false when the row is not one of those. */
    boolean handleItem(Destination item);

    /** Closes every open drawer. */
    void closeAll();
}
