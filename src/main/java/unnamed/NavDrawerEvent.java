package unnamed;

/** Asks the navigation drawer's menu to close the drawer that shows it. */
public final class NavDrawerEvent implements Event {
}
