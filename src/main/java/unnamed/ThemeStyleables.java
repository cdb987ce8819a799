package unnamed;

/** Theme attribute arrays that the tinted widgets read from their context's theme. */
public final class ThemeStyleables {
    /**
     * The theme attributes that the tinted widgets check, at the indexes that they read; only index
     * 117 (windowActionBar, which ThemeUtils.checkAppCompatTheme looks for) is in use.
     */
    public static final int[] APP_COMPAT_THEME = new int[118];

    static {
        APP_COMPAT_THEME[117] = R.attr.windowActionBar;
    }

    private ThemeStyleables() {}
}
