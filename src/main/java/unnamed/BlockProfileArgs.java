/*
 * Holds the block-profile dialog's arguments as a message. The hook a answers numbered requests,
 * and the one default instance, made in the static block, is what new parsers start from.
 */
package unnamed;

/** Arguments of the block-profile dialog: whom to block and which block action to take. */
public final class BlockProfileArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final BlockProfileArgs DEFAULT_INSTANCE;
    /** Presence bits: 1 display name, 2 profile id, 4 action. */
    public int flags;
    public String displayName = "";
    public String profileId = "";
    public int action;
    /**
     * Stays 2 until the hook's default branch records 0 or 1, and request 1 returns whatever is
     * stored here.
     */
    private byte memoizedIsInitialized = 2;

    static {
        BlockProfileArgs args = new BlockProfileArgs();
        DEFAULT_INSTANCE = args;
        GeneratedMessage.G(BlockProfileArgs.class, args);
    }

    private BlockProfileArgs() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Request ids count from 1, so id 7 reaches case 6, and id 2 has no case of its own and
        // falls to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new BlockProfileArgs();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BlockProfileArgs.class) {
                        // The second read under the lock keeps two racing threads from storing two
                        // parsers, and PARSER is volatile so that the stored one is seen whole.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // For example, a null argument here makes a later request 1 return 0.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
