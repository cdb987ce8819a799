/*
 * Keeps one default instance, also reachable as e, and answers the message runtime through a. Its
 * memoizedIsInitialized flag starts at 2 and is overwritten by unmatched ids.
 */
package unnamed;

public final class TagsRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final TagsRequest DEFAULT_INSTANCE;
    public static final TagsRequest e;
    private static volatile MessageParser PARSER;
    public int a;
    public CardRequestSpec b;
    public String c = "";
    public int d;
    private byte memoizedIsInitialized = 2;

    static {
        TagsRequest instance = new TagsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(TagsRequest.class, instance);
        // e is the very same object as DEFAULT_INSTANCE, not a copy.
        e = instance;
    }

    private TagsRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Returns 2 until some call reaches the default branch.
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TagsRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TagsRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Id 2, and any id outside 1 to 7, lands here: a null obj stores 0, anything else
                // stores 1, and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
