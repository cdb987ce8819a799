package unnamed;

/** The names of the analytics events that a screen logs about itself. */
public final class ScreenEvents {
    /** Logged when a screen is opened. */
    public static final String OPENED = "screen_opened";

    private ScreenEvents() {}
}
