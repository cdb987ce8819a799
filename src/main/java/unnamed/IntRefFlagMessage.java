/*
 * Defines a message type holding a private IntTripleMessage reference, a bit field and a
 * per-instance initialization byte. A single dispatch method, keyed by an operation code, reports
 * or updates that byte and otherwise returns message info, a new instance, a new builder, the
 * shared default instance, or a parser that it creates once and then reuses. Registration of the
 * default instance happens when the class initializes.
 */
package unnamed;

public final class IntRefFlagMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final IntRefFlagMessage DEFAULT_INSTANCE = new IntRefFlagMessage();

    private int bitField0;
    private IntTripleMessage nested;
    private byte memoizedIsInitialized;

    private IntRefFlagMessage() {
        // This starts every instance at 2, a state distinct from the 0 and 1 that the default
        // branch can store.
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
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
                return new IntRefFlagMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((short[])null, (byte[][])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The class object serves as the lock, so only one thread at a time can create
                    // the parser; a second thread finds it already set on its recheck.
                    synchronized (IntRefFlagMessage.class) {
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
                // Here obj is used only for its null test: null gives 0 and any other value gives
                // 1.
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            IntRefFlagMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
