/*
 * One message with a single string field, name, whose runtime calls go through a; the static block
 * makes the default instance, hands it to G, and builds the descriptor from ProtoRegistry's
 * default instance with number 151261176.
 */
package unnamed;

public final class CommentMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final CommentMessage DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE; both are set from one local in the static block.
     */
    public static final CommentMessage defaultInstance;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    /**
     * Starts as "" rather than null, so a freshly made message, the default instance included,
     * reads "" until the field is assigned.
     */
    public String name = "";
    private byte memoizedIsInitialized = 2;

    static {
        CommentMessage instance = new CommentMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CommentMessage.class, instance);
        defaultInstance = instance;
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, instance, instance, 151261176, ExtensionType.MESSAGE);
    }

    private CommentMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CommentMessage();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Re-reading the volatile field under the class lock keeps racing first calls
                    // to one InstanceParser.
                    synchronized (CommentMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
