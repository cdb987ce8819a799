/*
 * Defines a message type with int action and bitField0 fields and registers a default instance at
 * class load. dynamicMethod maps operation codes to the byte 1, message info carrying
 * RangeVerifier.INSTANCE, a new instance, a builder, the default instance, or a parser created
 * lazily under a class lock.
 */
package unnamed;

public final class Range extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Range DEFAULT_INSTANCE = new Range();
    public int action;
    public int bitField0;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when
        // this registers it.
        GeneratedMessage.registerDefaultInstance(Range.class, DEFAULT_INSTANCE);
    }

    private Range() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", RangeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Range();
            case 4:
                return new MessageBuilder((short[][][]) null, (boolean[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Range.PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = Range.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Range.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
