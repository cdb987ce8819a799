package unnamed;

/** Flags of the sharebox, read per account through FlagReader. */
public final class ShareboxFlags {
    /** The most options that a poll in the sharebox may hold. */
    public static final ConfigFlag POLL_STORE_ID =
            new ConfigFlag("sharebox_poll_max_options", "Most options of a poll", "5");
    /** The client id that posts from the Plus sharebox name. */
    public static final ConfigFlag PLUS_CLIENTID =
            new ConfigFlag("plus_clientid", "Client id of Plus sharebox posts", "plus_android");
    /** Whether posts go through the post queue, which cannot send videos still on the device. */
    public static final ConfigFlag USE_POST_QUEUE =
            new ConfigFlag("use_post_queue", "Posts go through the post queue", "false");

    private ShareboxFlags() {
    }
}
