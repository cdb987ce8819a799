package unnamed;

/**
 * Sent up from a top-level screen when it shows: which navigation destination it is, whether that
 * destination is selected, and the style and colour that the host's bars take for it.
 */
public final class NavigationConfig implements Event {
    public final Destination destination;
    public final boolean selected;
    /** A style resource. */
    public final int styleRes;
    /** A colour resource. */
    public final int colorRes;
    /** Whether the screen is the app's primary one (the home stream). */
    public final boolean primary;

    NavigationConfig(Destination destination, boolean selected, int styleRes, int colorRes, boolean primary) {
        this.destination = destination;
        this.selected = selected;
        this.styleRes = styleRes;
        this.colorRes = colorRes;
        this.primary = primary;
    }

    public static NavigationConfigBuilder builder() {
        return new NavigationConfigBuilder();
    }
}
