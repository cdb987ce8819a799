package unnamed;

/** The flags of a feature: the smart profile's flag, that SmartProfileModule adds to the registry's list of flags. A flag holds its defaults (off) until the server's configuration is merged into it. */
public final class SmartProfileFlags {
    public static final Flag FLAG = Flag.DEFAULT_INSTANCE;

    private SmartProfileFlags() {
    }
}
