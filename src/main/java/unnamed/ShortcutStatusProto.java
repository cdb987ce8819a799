/*
 * Has ShortcutProto's shape: an empty message, one default instance set up when the class loads,
 * and a dispatcher a. The extension built for it differs in passing ProtoRegistry.DEFAULT_INSTANCE
 * as L's first argument.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (136881445); it carries no field that a file reads.
 */
public final class ShortcutStatusProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ShortcutStatusProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        // Assigned first because the next two lines both read DEFAULT_INSTANCE; the static block
        // is the only place that sets it.
        DEFAULT_INSTANCE = new ShortcutStatusProto();
        GeneratedMessage.G(ShortcutStatusProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 136881445, ExtensionType.MESSAGE);
    }

    private ShortcutStatusProto() {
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
                return new ShortcutStatusProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy saves a second volatile read when the parser already exists. The
                // read again inside synchronized catches a parser that another thread stored in
                // the meantime.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ShortcutStatusProto.class) {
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
