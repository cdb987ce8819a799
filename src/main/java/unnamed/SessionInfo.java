/*
 * Holds a cache Object, a SessionMetadata, an int size and a TimestampMessage payload, and is the
 * session type used by AccountInfo and RouteInfo. Like them, it keeps a memoized byte that case 0
 * of a() reports and the default branch overwrites. One DEFAULT_INSTANCE and one parser are shared
 * by all callers.
 */
package unnamed;

public final class SessionInfo extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Declared as plain Object, so the compiler puts no limit on what is stored here and readers
     * must cast to use it.
     */
    public Object cache;
    public static final SessionInfo DEFAULT_INSTANCE;
    public SessionMetadata metadata;
    private byte memoizedIsInitialized = 2;
    public int size;
    public TimestampMessage payload;

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        // DEFAULT_INSTANCE is assigned first, so it is already non-null when it is passed to G
        // with the class.
        GeneratedMessage.G(SessionInfo.class, sessionInfo);
    }

    private SessionInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SessionInfo();
            case 4:
                return new MessageBuilder((byte[][][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SessionInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
