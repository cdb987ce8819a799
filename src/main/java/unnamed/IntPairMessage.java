/*
 * Defines a message type with a public int count and a bit field that answers framework requests
 * through one dispatch method keyed by an operation code. It keeps no initialization byte: case 0
 * always reports 1, and unlisted codes return null with no side effect. The default instance is
 * registered with GeneratedMessage at class initialization.
 */
package unnamed;

public final class IntPairMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();

    private int bitField0;
    public int count;

    private IntPairMessage() {
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return (byte) 1;
            case 2:
                // The array is built anew on each call, with the FieldNames verifier third after
                // two descriptor entries, and is passed directly to newMessageInfo.
                Object[] objects = {"", "", FieldNames.INT_PAIR_VERIFIER};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new IntPairMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((byte[])null, (int[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Without the recheck inside the lock, two threads that both saw null could each
                // create and store their own parser.
                if (parser == null) {
                    synchronized (IntPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            IntPairMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
