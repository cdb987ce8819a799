/*
 * Defines a message with a flags value, a header message and two list fields. The runtime creates
 * it from DEFAULT_INSTANCE and parses it with one lazily built InstanceParser. The static block
 * registers the default instance and builds messageInfo as an extension descriptor on the
 * ProtoSchema default instance.
 */
package unnamed;

public final class HeaderedMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public int flags;
    public TextMessage2 header;
    public ProtoList footer;
    /**
     * The chained assignment points both list fields at the one shared EMPTY list, and every
     * instance starts this way, the default instance included.
     */
    public ProtoList trailer = footer = ProtobufArrayList.EMPTY;
    public static final HeaderedMessage DEFAULT_INSTANCE = new HeaderedMessage();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(HeaderedMessage.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 157053043, ExtensionType.MESSAGE);
    }

    private HeaderedMessage() {}

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new HeaderedMessage();
            case 4:
                return new MessageBuilder((float[][]) null, (short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once outside the lock and again inside it, so at most
                // one parser is ever created and stored.
                MessageParser parser = HeaderedMessage.parser;
                if (parser == null) {
                    synchronized (HeaderedMessage.class) {
                        parser = HeaderedMessage.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            HeaderedMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
