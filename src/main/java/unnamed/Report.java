/*
 * Declares Report as a message type with no fields and as an extension of Attribute's messages
 * under number 41561070. The static block sets DEFAULT_INSTANCE before registering it and before
 * building the extension from it, so this order must be kept.
 */
package unnamed;

/**
 * An extension message that FieldResolver finds by its number (41561070); it carries no field that a file reads.
 */
public final class Report extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final Report DEFAULT_INSTANCE;
    public static final Descriptor extension;

    static {
        DEFAULT_INSTANCE = new Report();
        GeneratedMessage.G(Report.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 41561070, ExtensionType.MESSAGE);
    }

    private Report() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        // The id is shifted down by one, so id 1 reaches case 0. Id 2, which has no case, returns
        // null like any unknown id.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Report();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily with double-checked locking on the class; the
                // volatile field lets other threads see the finished parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (Report.class) {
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
