/*
 * Defines a message type with no fields, sharing one default instance built in the static block.
 * Its method a answers by number: 1 reads the stored flag, and 3 to 7 give the message info, a new
 * instance, a builder, the default instance or a parser built once and then reused. Any other
 * number stores a flag.
 */
package unnamed;

public final class ImageCardKey extends GeneratedMessage implements MessageOrBuilder {
    public static final ImageCardKey DEFAULT_INSTANCE;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2 until a is called with an unlisted number, which sets it to 0 when obj is null
     * and to 1 otherwise, so a(2, null) followed by a(1, x) returns 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ImageCardKey instance = new ImageCardKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ImageCardKey.class, instance);
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261181, ExtensionType.MESSAGE);
    }

    private ImageCardKey() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new ImageCardKey();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ImageCardKey.class) {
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
