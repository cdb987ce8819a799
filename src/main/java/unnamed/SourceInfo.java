/*
 * Message type with an image and a string, whose hook a answers the message runtime's method ids.
 */
package unnamed;

public final class SourceInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final SourceInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ImageInfo image;
    public String value = "";
    /**
     * Starts at 2 and is returned for id 1; the default branch overwrites it with 0 when called
     * with a null argument and with 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SourceInfo instance = new SourceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(SourceInfo.class, instance);
    }

    private SourceInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Ids shift down by one, and id 2 has no case, so a(2, null) stores 0 in the memo and
        // returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SourceInfo();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SourceInfo.class) {
                        // Re-read under the class lock so that racing first calls keep one parser.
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
