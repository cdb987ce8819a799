/*
 * A protobuf message with one int64 field, whose presence is tracked in bitField. dynamicMethod is
 * the runtime's dispatch for the message's parts. It also memoizes whether the message is
 * initialized: id 1 reads the memo and the default branch writes it.
 */
package unnamed;

/** A cache's expiry: entries older than startMillis (bit 1) are dropped; without it nothing is kept. */
public final class CacheExpiryMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final CacheExpiryMessage DEFAULT_INSTANCE = new CacheExpiryMessage();
    private static volatile MessageParser PARSER;
    public int bitField;
    public long startMillis;
    /**
     * 2 means the state is not yet known. The default branch stores 0 for a null argument and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(CacheExpiryMessage.class, DEFAULT_INSTANCE);
    }

    private CacheExpiryMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Case k handles id k+1. Id 2 has no case, so it reaches the default branch and overwrites
        // the memo.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CacheExpiryMessage();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CacheExpiryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
