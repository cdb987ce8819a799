/*
 * Keeps one shared empty instance and a parser made on first request, and answers the message
 * runtime through a hook keyed by method id; the static block registers the instance and sets the
 * extension descriptor from FileSyntax's default instance and this one.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (90754267); it carries no field that a file reads.
 */
public final class ImportProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ImportProto DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        // Assigned first because the next two statements pass it on; in the other order they would
        // get null.
        DEFAULT_INSTANCE = new ImportProto();
        GeneratedMessage.G(ImportProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90754267, ExtensionType.MESSAGE);
    }

    private ImportProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids map to the case one lower: 1 gives the byte 1, 3 the result of D for the shared
        // instance, 4 a new instance, 5 a builder, 6 the shared instance, 7 the parser; 2 and
        // unknown ids give null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ImportProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read into a local, then read again under the class lock,
                // so racing threads store only one parser and all get that one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ImportProto.class) {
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
