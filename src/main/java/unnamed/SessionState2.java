/*
 * SessionState2 is a message type whose fields, flags, clock, token and context, are all private,
 * so they are touched only within the class or through the base class via dynamicMethod. It
 * memoizes an initialization byte that case 0 returns and the default branch sets, and RoomConfig
 * keeps one as sessionState.
 */
package unnamed;

public final class SessionState2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SessionState2 DEFAULT_INSTANCE = new SessionState2();
    /**
     * Begins at 2, outside the 0 or 1 the default branch writes, so case 0 shows whether a result
     * was ever stored.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Zero on a new instance; the other three fields start null.
     */
    private int flags;
    private TagSet clock;
    private SessionToken token;
    private Snapshot2 context;

    static {
        GeneratedMessage.registerDefaultInstance(SessionState2.class, DEFAULT_INSTANCE);
    }

    private SessionState2() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SessionState2();
            case 4:
                return new MessageBuilder((short[][]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Class lock plus re-read of PARSER prevent two threads from each storing a
                    // parser.
                    synchronized (SessionState2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for operation number 2 and unknown numbers; null arg records 0, anything
                // else 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
