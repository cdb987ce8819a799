package unnamed;

/** The flags of social casting, that SocialCastModule adds to the registry's list of flags, primary before secondary. A flag holds its defaults (off) until the server's configuration is merged into it. */
public final class SocialCastFlags {
    public static final Flag PRIMARY_FLAG = Flag.DEFAULT_INSTANCE;
    public static final Flag SECONDARY_FLAG = Flag.DEFAULT_INSTANCE;

    private SocialCastFlags() {
    }
}
