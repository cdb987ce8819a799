/*
 * Message type for a comment request holding a flags word, a comment id that starts empty and a
 * target item; its one static DEFAULT_INSTANCE is passed to GeneratedMessage.G when the class
 * loads, and a() answers requests by number.
 */
package unnamed;

public final class CommentRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final CommentRequest DEFAULT_INSTANCE = new CommentRequest();
    public int flags;
    public String commentId = "";
    public ItemDetail target;
    /**
     * Starts at 2 and becomes 0 or 1 only in the default branch of a(), chosen by whether a1 is
     * null; a(1, x) returns it.
     */
    private byte memoizedInitialized = 2;

    static {
        GeneratedMessage.G(CommentRequest.class, DEFAULT_INSTANCE);
    }

    private CommentRequest() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object a1) {
        // The switch uses methodToInvoke minus 1, so a(7, x) reaches case 6 and returns the shared
        // parser, while a(2, x) has no case of its own and falls to the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedInitialized;
            case 2:
                Object[] objects = {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CommentRequest();
            case 4:
                return new MessageBuilder((short[][][]) null, (float[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (CommentRequest.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new InstanceParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                memoizedInitialized = (a1 == null) ? (byte) 0 : (byte) 1;
        }
        return null;
    }
}
