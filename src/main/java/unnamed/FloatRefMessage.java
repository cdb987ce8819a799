/*
 * Defines a message type that holds a private IntRefFlagMessage reference and a bit field, and
 * routes every framework request through one dispatch method. The operation code, shifted down by
 * one, selects between reporting or updating the initialization byte, building message info,
 * creating instances and builders, returning the default instance, and returning a parser that is
 * created at most once.
 */
package unnamed;

public final class FloatRefMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final FloatRefMessage DEFAULT_INSTANCE = new FloatRefMessage();

    private int bitField0;
    private IntRefFlagMessage nested;
    private byte memoizedIsInitialized;

    private FloatRefMessage() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // For example, i of 1 gives ic 0 and returns the stored byte, and i of 7 gives ic 6 and
        // returns the parser. An i of 2 gives ic 1, which no case names, so it reaches default.
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new FloatRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((int[][][])null, (float[][][])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FloatRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                boolean isNull = obj == null;
                // The flag changes only here, so case 0 keeps returning 2 until some call with an
                // unlisted code has run.
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        // DEFAULT_INSTANCE is already assigned when this block runs, because its declaration comes
        // first. PARSER, declared later without an initializer, stays null until case 6 first
        // runs.
        GeneratedMessage.registerDefaultInstance(
            FloatRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
