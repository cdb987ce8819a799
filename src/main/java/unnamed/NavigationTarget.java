package unnamed;

/**
 * Where a hosted screen stands in the app's navigation (HostFragmentActivity.getNavigationTarget):
 * HOME is a top-level screen, without Up; the others are reached from it and show Up.
 */
public enum NavigationTarget {
    HOME,
    SQUARE_HOME
}
