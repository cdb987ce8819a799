/*
 * A message type with two lists, published as an extension keyed on DisplayOptions2's default
 * instance. The lists start from different shared empties, ProtobufArrayList.EMPTY for text and
 * ProtobufArrayList.b for items, and the field table has a single entry. dynamicMethod stores no
 * init byte and answers 1 to code 1.
 */
package unnamed;

public final class TextBlock extends GeneratedMessage implements MessageOrBuilder {
    public ProtoList text = ProtobufArrayList.EMPTY;
    public static final TextBlock DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public ProtoList items = ProtobufArrayList.b;

    static {
        TextBlock textBlock = new TextBlock();
        DEFAULT_INSTANCE = textBlock;
        GeneratedMessage.registerDefaultInstance(TextBlock.class, textBlock);
        // This runs after DEFAULT_INSTANCE is set, and reading DisplayOptions2's static field here
        // initializes that class first if needed.
        descriptor = GeneratedMessage.newExtension(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 236393240, ExtensionType.MESSAGE);
    }

    private TextBlock() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objects);
                // Only this branch breaks, and messageInfo is returned after the switch.
                break;
            case 3:
                return new TextBlock();
            case 4:
                return new MessageBuilder((boolean[]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TextBlock.class) {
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
