/*
 * A message holding an int type and a string value with a presence bit field. Its shared empty
 * instance is registered at class load, and dynamicMethod returns it, fresh instances, a builder
 * or a parser built once on demand.
 */
package unnamed;

/**
 * One media item attached to a new post: its type (bit 0x1, the media type counted from 0) and the address of its source (bit 0x2).
 */
public final class PostAttachment extends GeneratedMessage implements MessageOrBuilder {
    public static final PostAttachment DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public int type;
    public String value = "";

    private PostAttachment() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps id 1 to case 0. Id 2 and ids past 7 return null, and case 0 returns
        // a constant 1 because nothing here tracks initialization.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PostAttachment();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile parser is read without locking. Only the first
                // caller to find it still null under the class lock creates the InstanceParser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PostAttachment.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        PostAttachment message = new PostAttachment();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(PostAttachment.class, message);
    }
}
