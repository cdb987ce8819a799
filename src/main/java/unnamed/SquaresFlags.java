package unnamed;

/** The flags of a feature: the communities' flag, that SquaresModule adds to the registry's list of flags. A flag holds its defaults (off) until the server's configuration is merged into it. */
public final class SquaresFlags {
    public static final Flag FLAG = Flag.DEFAULT_INSTANCE;

    private SquaresFlags() {
    }
}
