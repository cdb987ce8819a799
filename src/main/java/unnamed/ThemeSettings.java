package unnamed;

/**
 * The theme that a help screen is shown in; mode 0 is the app's own.
 */
public final class ThemeSettings {
    public int mode;
}
