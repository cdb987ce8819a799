/*
 * An empty message type whose static block, run when the class loads, makes the shared
 * DEFAULT_INSTANCE, passes it with the class to G, and sets extension to what L gives for
 * ProtoFile.DEFAULT_INSTANCE, this instance and number 93759668. Requests from the message runtime
 * arrive through a.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (93759668); it carries no field that a file reads.
 */
public final class ContextProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ContextProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        DEFAULT_INSTANCE = new ContextProto();
        GeneratedMessage.G(ContextProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93759668, ExtensionType.MESSAGE);
    }

    private ContextProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // The id is shifted down by one: id 1 gives the byte 1, ids 3 to 7 give the entries below
        // in order, and id 2 or any other id gives null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ContextProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once parser is set; the second read inside the
                // lock stops two threads from each creating one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ContextProto.class) {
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
