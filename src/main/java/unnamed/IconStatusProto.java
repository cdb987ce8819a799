/*
 * Defines a fieldless message type whose single default instance is created at class load and set
 * up with ProtoRegistry's default instance and the extension number; all later requests from the
 * message runtime come through hook a by method id.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (89644200); it carries no field that a file reads.
 */
public final class IconStatusProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final IconStatusProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        // Has to precede both static calls, which take DEFAULT_INSTANCE and would get null if run
        // first.
        DEFAULT_INSTANCE = new IconStatusProto();
        GeneratedMessage.G(IconStatusProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89644200, ExtensionType.MESSAGE);
    }

    private IconStatusProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IconStatusProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is copied into a local and checked again inside the class
                // lock, so racing threads create at most one InstanceParser and all return that
                // one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (IconStatusProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
