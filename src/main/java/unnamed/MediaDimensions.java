/*
 * Message class holding integer fields, including width and height, with a registered default
 * instance. dynamicMethod serves the framework's operation codes. Unlike the card messages it
 * keeps no initialization cache: code 1 answers a constant 1 and the default branch does nothing.
 */
package unnamed;

public final class MediaDimensions extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0_;
    public int mediaType_;
    public static final MediaDimensions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int height;
    public int width;

    static {
        MediaDimensions mediaDimensions = new MediaDimensions();
        DEFAULT_INSTANCE = mediaDimensions;
        GeneratedMessage.registerDefaultInstance(MediaDimensions.class, mediaDimensions);
    }

    private MediaDimensions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 0:
                // The constant 1 stands in for a memoized status, so this class needs no such
                // field.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldPresencePredicate.hasField8});
            case 3:
                return new MediaDimensions();
            case 4:
                return new MessageBuilder((char[]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds the parser once, even under
                // concurrent first calls.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaDimensions.class) {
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
    }
}
