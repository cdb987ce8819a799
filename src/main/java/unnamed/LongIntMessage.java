/*
 * Defines a message type with a public int value and a bit field that answers framework requests
 * through one dispatch method keyed by an operation code. Case 0 always reports 1, since it keeps
 * no initialization byte, and unlisted codes return null without changing state. The default
 * instance is registered with GeneratedMessage at class initialization, and a parser is built once
 * on first request.
 */
package unnamed;

public final class LongIntMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final LongIntMessage DEFAULT_INSTANCE = new LongIntMessage();

    private int bitField0;
    public int value;

    private LongIntMessage() {
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return (byte) 1;
            case 2:
                // The LONG_INT_VERIFIER from FieldNames is placed third, after two descriptor
                // entries, in a fresh array on each call.
                Object[] objects = {"", "", FieldNames.LONG_INT_VERIFIER};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new LongIntMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((short[][])null, (boolean[][][])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Because PARSER is volatile, a non-null value read here refers to a fully
                // constructed InstanceParser.
                if (parser == null) {
                    synchronized (LongIntMessage.class) {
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
            LongIntMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
