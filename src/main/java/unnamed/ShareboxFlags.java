package unnamed;

/** Flags of the sharebox, read per account through FlagReader. */
public final class ShareboxFlags {
    /** The most options that a poll in the sharebox may hold. */
    public static final ConfigFlag POLL_STORE_ID =
            new ConfigFlag("sharebox_poll_max_options", "Most options of a poll", "5");

    private ShareboxFlags() {
    }
}
