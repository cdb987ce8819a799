/*
 * Defines a message type, marked deprecated, that holds two private ints and a per-instance
 * initialization byte. Its dispatch method maps an operation code to one action: report or update
 * that byte, build message info, create an instance or builder, return the default instance, or
 * return a lazily built parser. The default instance is registered with GeneratedMessage during
 * class initialization.
 */
package unnamed;

@Deprecated
public final class DeprecatedIntMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final DeprecatedIntMessage DEFAULT_INSTANCE = new DeprecatedIntMessage();

    private byte memoizedIsInitialized;
    private int x;
    private int y;

    private DeprecatedIntMessage() {
        // Every new instance, whether from the constructor or from case 3, starts at 2. The
        // default branch later replaces it with 0 or 1.
        this.memoizedIsInitialized = 2;
        ProtobufArrayList emptyByteString2 = ProtobufArrayList.EMPTY;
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
                return new DeprecatedIntMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((char[][])null, (int[][])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and reading PARSER again means that two threads that
                    // both passed the first null check still publish only one InstanceParser.
                    synchronized (DeprecatedIntMessage.class) {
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
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        // This block runs after DEFAULT_INSTANCE is assigned, because static initializers execute
        // in textual order. Moving that field below this block would register null.
        GeneratedMessage.registerDefaultInstance(
            DeprecatedIntMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
