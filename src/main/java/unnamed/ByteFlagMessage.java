/*
 * Defines a message type that answers framework requests through one dispatch method keyed by an
 * operation code. Each instance keeps an initialization byte that the dispatch both reports and
 * rewrites. The default instance is created and registered with GeneratedMessage during class
 * initialization, and the parser is built on the first request and reused afterwards.
 */
package unnamed;

public final class ByteFlagMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final ByteFlagMessage DEFAULT_INSTANCE = new ByteFlagMessage();

    private byte memoizedIsInitialized;
    private int offset;
    private int limit;

    private ByteFlagMessage() {
        // The value 2 is one the default branch never writes, so a fresh instance can be told
        // apart from one whose flag has been set to 0 or 1.
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", FieldNames.BYTE_FLAG_VERIFIER};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new ByteFlagMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((boolean[])null, (char[][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ByteFlagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for ic 1 (i of 2) and for any unlisted code. A null obj stores 0 and any
                // other obj stores 1, and case 0 later returns that stored value.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            ByteFlagMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
