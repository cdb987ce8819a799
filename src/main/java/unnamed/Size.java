/*
 * Defines a message type with int value and bitField0 fields and registers a default instance at
 * class load. Its message info references EnumValueChecker.VALIDATOR_12, the same validator
 * Metrics uses. dynamicMethod returns the byte 1, the info, a new instance, a builder, the default
 * instance or a cached parser.
 */
package unnamed;

public final class Size extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Size DEFAULT_INSTANCE = new Size();
    public int value;
    public int bitField0;

    static {
        GeneratedMessage.registerDefaultInstance(Size.class, DEFAULT_INSTANCE);
    }

    private Size() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", EnumValueChecker.VALIDATOR_12};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Size();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unsynchronized first read is the fast path; the lock below is taken only
                // while PARSER is still null.
                MessageParser parser = Size.PARSER;
                if (parser == null) {
                    synchronized (Size.class) {
                        parser = Size.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Size.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
