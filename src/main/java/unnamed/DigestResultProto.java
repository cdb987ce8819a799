/*
 * Builds at class load a field-less message's default instance and an extension descriptor
 * numbered 101485418, tied to ProtoSchema's default instance. Method a then returns, by id, that
 * instance, a new one, a builder or a parser created on first request.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (101485418); it carries no field that a file reads.
 */
public final class DigestResultProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final DigestResultProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        // Assigned first, since G and L below are each handed this instance.
        DEFAULT_INSTANCE = new DigestResultProto();
        GeneratedMessage.G(DigestResultProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101485418, ExtensionType.MESSAGE);
    }

    private DigestResultProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // One is subtracted from the id, so id 5 yields a MessageBuilder, id 7 the parser, and id
        // 2 null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DigestResultProto();
            case 4:
                // The array casts just pick the MessageBuilder constructor that the three nulls go
                // to.
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (DigestResultProto.class) {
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
