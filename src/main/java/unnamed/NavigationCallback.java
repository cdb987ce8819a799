package unnamed;

/** What a screen with a navigation drawer asks of the drawer's controller. */
public interface NavigationCallback {
    /** Closes the drawer when it is open; true when it was. */
    boolean closeDrawerIfOpen();

    /** Finds and wires the drawer's views once the screen's layout is set. */
    void setupViews();
}
