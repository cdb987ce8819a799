/*
 * A message type with text, caption and source sub-messages, booleans, an int and a list,
 * published as an extension keyed on Dimensions3's default instance. Its extension number,
 * 81902205, equals the value of EntityCardDataType.ENTITY_SUGGESTION_CARD_DATA. dynamicMethod
 * caches nothing for initialization, and code 1 always returns 1.
 */
package unnamed;

public final class ImageBlock extends GeneratedMessage implements MessageOrBuilder {
    public CircleIdentifier caption;
    public boolean cropped;
    public CardText source;
    public int width;
    public static final ImageBlock DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int presentFields;
    public CardText text;
    public boolean flag;
    /**
     * Starts as the static ProtobufArrayList.b shared by fresh instances, so give it a copy before
     * editing it, as EntryList does for its list.
     */
    public ProtoList items = ProtobufArrayList.b;

    static {
        ImageBlock imageBlock = new ImageBlock();
        DEFAULT_INSTANCE = imageBlock;
        GeneratedMessage.registerDefaultInstance(ImageBlock.class, imageBlock);
        // This needs DEFAULT_INSTANCE already set, and reading Dimensions3.DEFAULT_INSTANCE here
        // runs that class's static block first if it has not run yet.
        descriptor = GeneratedMessage.newExtension(Dimensions3.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 81902205, ExtensionType.MESSAGE);
    }

    private ImageBlock() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                return new ImageBlock();
            case 4:
                return new MessageBuilder((char[][]) null, (boolean[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ImageBlock.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
        return messageInfo;
    }
}
