/*
 * Holds the minimum width, the minimum height and a caption resource id that the media picker uses
 * for its minimum-size check, as a generated message with one shared default instance.
 * dynamicMethod answers the message runtime's numbered requests.
 */
package unnamed;

public final class ImageSizeOptions extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ImageSizeOptions DEFAULT_INSTANCE = new ImageSizeOptions();
    public int minWidth_;
    public int minHeight_;
    public int captionResId_;
    private int bitField0_;

    static {
        GeneratedMessage.registerDefaultInstance(ImageSizeOptions.class, DEFAULT_INSTANCE);
    }

    private ImageSizeOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one. For example, 7 reaches case 6 and returns the parser,
        // while 2 and any unlisted code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ImageSizeOptions();
            case 4:
                return new MessageBuilder((float[]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates at most one InstanceParser,
                // even when several threads ask at once.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ImageSizeOptions.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
