/*
 * Defines a field-free message type whose default instance is registered during class
 * initialization. dynamicMethod dispatches on the operation code minus one and returns one of
 * these: the byte 1, message info with a null array, a fresh instance, a builder, the default
 * instance or a parser cached in a volatile field.
 */
package unnamed;

public final class EmptyResponse3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EmptyResponse3 DEFAULT_INSTANCE = new EmptyResponse3();

    static {
        GeneratedMessage.registerDefaultInstance(EmptyResponse3.class, DEFAULT_INSTANCE);
    }

    private EmptyResponse3() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyResponse3();
            case 4:
                // The null arguments are cast only to select one MessageBuilder constructor
                // overload; every argument passed is null.
                return new MessageBuilder((short[]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = EmptyResponse3.PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse3.class) {
                        parser = EmptyResponse3.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyResponse3.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
