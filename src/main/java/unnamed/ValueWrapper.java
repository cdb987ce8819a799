/*
 * Defines a message type holding an untyped Object value and an int kind, registered against
 * ProtoRegistry.DEFAULT_INSTANCE in the static block. Its hook a answers the initialization query
 * with 1 and otherwise returns instances, builders, the default instance or a parser built once.
 */
package unnamed;

public final class ValueWrapper extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final ValueWrapper DEFAULT_INSTANCE = new ValueWrapper();

    public static final Descriptor descriptor;

    /**
     * value starts null and kind starts at 0 on every fresh instance.
     */
    public Object value;
    public int kind = 0;

    static {
        GeneratedMessage.G(ValueWrapper.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 87562383, ExtensionType.MESSAGE);
    }

    private ValueWrapper() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object args) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ValueWrapper();
            case 4:
                // All three arguments are null; the casts exist only to pick a constructor
                // overload.
                return new MessageBuilder((char[][][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ValueWrapper.parserCache;
                if (parser == null) {
                    // The class lock plus a second read of the volatile cache means racing callers
                    // all get one parser.
                    synchronized (ValueWrapper.class) {
                        parser = ValueWrapper.parserCache;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ValueWrapper.parserCache = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
