/*
 * Defines a message with a count, a header message and two list fields. The message runtime
 * reaches it through dispatchMethod and a shared default instance. Loading the class creates that
 * instance, registers it and builds messageInfo, an extension descriptor attached to the
 * ProtoSchema default instance.
 */
package unnamed;

public final class HeaderedCountMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final HeaderedCountMessage DEFAULT_INSTANCE = new HeaderedCountMessage();
    public static final Descriptor messageInfo;
    static {
        // DEFAULT_INSTANCE is declared above this block because static initializers run in text
        // order, and it must already exist when it is registered here.
        GeneratedMessage.registerDefaultInstance(HeaderedCountMessage.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101485418, ExtensionType.MESSAGE);
    }

    public int count;
    public TextMessage2 header;
    public ProtoList footer;
    public ProtoList trailer = footer = ProtobufArrayList.EMPTY;

    private HeaderedCountMessage() {}

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        // Codes are shifted down by one. Code 1 yields byte 1, code 4 a new instance, code 5 a
        // builder, code 6 the default instance and code 7 the parser. Code 2 and all other codes
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new HeaderedCountMessage();
            case 4:
                return new MessageBuilder((int[][][]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = HeaderedCountMessage.parser;
                if (parser == null) {
                    synchronized (HeaderedCountMessage.class) {
                        parser = HeaderedCountMessage.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            HeaderedCountMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
