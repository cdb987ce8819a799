/*
 * Defines a message type holding a card id string and a bit field, sharing one default instance
 * built in the static block. Its method a answers by number as ImageCardKey's does: 1 reads the
 * stored flag, and 3 to 7 give the message info, a new instance, a builder, the default instance
 * or the parser. Other numbers store a flag.
 */
package unnamed;

public final class ImageCardMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final ImageCardMessage DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int bitField0;
    /**
     * Starts empty rather than null, so the default instance has an empty id.
     */
    public String cardId = "";
    private byte memoizedIsInitialized = 2;

    static {
        ImageCardMessage instance = new ImageCardMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ImageCardMessage.class, instance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, instance, instance, 151261181, ExtensionType.MESSAGE);
    }

    private ImageCardMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ImageCardMessage();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Checked again under the class lock so only one parser is ever assigned;
                    // PARSER being volatile lets other threads see it fully built.
                    synchronized (ImageCardMessage.class) {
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
