/*
 * Holds one shared default instance and builds its descriptor from it once, when the class loads.
 * The runtime hook hands out that default, fresh instances, a builder and one lazily made parser.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (77630322); it carries no field that a file reads.
 */
public final class TabProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final TabProto DEFAULT_INSTANCE;
    public static final Descriptor descriptor;

    static {
        // The default must exist before it is registered and passed to the descriptor, since both
        // steps below read it.
        DEFAULT_INSTANCE = new TabProto();
        GeneratedMessage.G(TabProto.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 77630322, ExtensionType.MESSAGE);
    }

    private TabProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids are shifted down by one: id 1 gives the byte 1, ids 3 to 7 reach the cases below,
        // and id 2 or any other id gives null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TabProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked once without the lock and again inside it, so only one parser is made;
                // the volatile field lets other threads see it fully built.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (TabProto.class) {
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
