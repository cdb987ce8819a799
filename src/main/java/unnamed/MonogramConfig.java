/*
 * Holds the monogram entries as one map field and answers the message support code through a: the
 * recorded initialized state, field info, new instances, builders, the single default instance
 * made in the static block, or the lazy parser.
 */
package unnamed;

/**
 * The monogram table read from the app's raw resource: each name prefix (key) and the monogram
 * shown for it (value, empty when the key itself is the monogram).
 */
public final class MonogramConfig extends GeneratedMessage implements MessageOrBuilder {
    public static final MonogramConfig DEFAULT_INSTANCE;
    public ProtoMapField entries = ProtoMapField.EMPTY;
    /**
     * Starts at 2, a value neither default-branch result takes; a call that falls to the default
     * branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MonogramConfig syncData = new MonogramConfig();
        DEFAULT_INSTANCE = syncData;
        GeneratedMessage.G(MonogramConfig.class, syncData);
    }

    private MonogramConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new MonogramConfig();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MonogramConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // For example, a(2, null) lands here (i - 1 is 1) and stores 0, so a later a(1,
                // ...) returns 0; a non-null argument stores 1.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
