/*
 * Event reporting that a destination was reached, with the display settings to apply there.
 */
package unnamed;

public abstract class NavigatedToDestination implements Event {
    /**
     * Presets decoration, status bar color and FAB to false or zero and the theme to 0; the
     * navigation id is left for the caller to set.
     */
    public static NavigatedToDestinationBuilder createDefault() {
        NavigatedToDestinationBuilder builder = new NavigatedToDestinationBuilder();
        builder.setRequireDecoration(false);
        builder.setTheme(0);
        builder.setStatusBarColor(0);
        builder.setDisplayFab(false);
        return builder;
    }

    public abstract int getStatusBarColor();

    public abstract int getTheme();

    public abstract Destination getNavigationId();

    public abstract boolean isDisplayFab();

    public abstract boolean isRequireDecoration();
}
