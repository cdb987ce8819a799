/*
 * Defines a message with no fields of its own, used through its default instance and messageInfo,
 * an extension descriptor on the ProtoSchema default instance. Its dispatchMethod answers the
 * runtime's create, builder and parser requests, and builds the parser on first use.
 */
package unnamed;

public final class PlainMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final PlainMessage DEFAULT_INSTANCE = new PlainMessage();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(PlainMessage.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96260600, ExtensionType.MESSAGE);
    }

    private PlainMessage() {}

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields, the message info gets null in place of an object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlainMessage();
            case 4:
                return new MessageBuilder((boolean[][]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PlainMessage.parser;
                if (parser == null) {
                    synchronized (PlainMessage.class) {
                        parser = PlainMessage.parser;
                        if (parser == null) {
                            // Each parser is built from DEFAULT_INSTANCE, which the static
                            // initializer has created before any request can reach this line.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PlainMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
