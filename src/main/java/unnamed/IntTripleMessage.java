/*
 * Defines a message type of three private ints plus a per-instance initialization byte, served
 * through one dispatch method keyed by an operation code. That method reports or rewrites the
 * byte, builds message info, creates instances and builders, returns the shared default instance,
 * or returns a parser it builds lazily under a class lock. The default instance is registered with
 * GeneratedMessage during class initialization.
 */
package unnamed;

public final class IntTripleMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final IntTripleMessage DEFAULT_INSTANCE = new IntTripleMessage();

    private byte memoizedIsInitialized;
    private int x;
    private int y;
    private int z;

    private IntTripleMessage() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // This array has three descriptor entries and is rebuilt on every call before
                // being handed to newMessageInfo.
                Object[] objects = {"", "", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new IntTripleMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((int[][])null, (float[][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // After the first successful creation this check fails quickly, so later calls
                // skip the lock entirely.
                if (parser == null) {
                    synchronized (IntTripleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, a call with i of 2 and obj null stores 0, and a later call with i
                // of 1 then returns that 0.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            IntTripleMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
