package unnamed;

/**
 * The options that a screen is opened with (SocialIntentHelper.buildActivityOptions,
 * SquareUtils.buildDefaultOptions): a mode, flag bits (1: landscape) and whether the defaults apply.
 */
public final class LaunchOptions {
    public final int mode;
    public final int flags;
    public final boolean defaults;

    public LaunchOptions(int mode, int flags, boolean defaults) {
        this.mode = mode;
        this.flags = flags;
        this.defaults = defaults;
    }
}
