/*
 * Holds one string, mediaId. The message framework calls dynamicMethod with an operation number to
 * get the default instance, a builder, the parser, schema info or the initialization state. The
 * default instance is registered once, when the class loads.
 */
package unnamed;

/** A media item of a post being created: the local copy that is released once the post is made. */
public final class PendingAttachment extends GeneratedMessage implements MessageOrBuilder {
    public static final PendingAttachment DEFAULT_INSTANCE = new PendingAttachment();
    private static volatile MessageParser PARSER;
    public String mediaId = "";
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(PendingAttachment.class, DEFAULT_INSTANCE);
    }

    private PendingAttachment() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operations 1 and 3 to 7 reach cases 0 and 2 to 6. Every other number, 2 among them,
        // falls to default, which replaces the starting 2 with 0 for a null arg and 1 otherwise.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PendingAttachment();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER builds one InstanceParser on
                    // first request and returns that same one to every later caller.
                    synchronized (PendingAttachment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
