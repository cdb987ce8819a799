package unnamed;

/** Builds LaunchOptions. */
public final class LaunchOptionsBuilder {
    public int mode;
    private int flags;
    private boolean defaults;

    /** The defaults apply to what is not set; the mode and flags set stay. */
    public final void applyDefaults() {
        defaults = true;
    }

    public final void setFlag(int flag) {
        flags |= flag;
    }

    public final LaunchOptions build() {
        return new LaunchOptions(mode, flags, defaults);
    }
}
