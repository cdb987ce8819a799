/*
 * Holds the menu's fields as one message whose runtime calls reach a by method id, sharing the
 * static default instance, a parser made once on demand, and a cached initialization byte.
 */
package unnamed;

/** The arguments of the comment action menu (PeerFragment): the comment card, and whether its action options are enabled. */
public final class CommentActionMenuArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final CommentActionMenuArgs DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public PageRequest comment;
    public boolean enabled;
    /**
     * Starts at 2; the default branch of a sets it to 0 for a null argument and 1 otherwise, and
     * id 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CommentActionMenuArgs message = new CommentActionMenuArgs();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.G(CommentActionMenuArgs.class, message);
    }

    private CommentActionMenuArgs() {

    }

    @Override
    protected final Object a(int i, Object obj) {
        // Ids shift down by one, so a(1, x) hits case 0, while id 2 or any id without a case lands
        // in the default branch.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CommentActionMenuArgs();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The volatile field is read again under the class lock, so racing threads
                    // still create one InstanceParser.
                    synchronized (CommentActionMenuArgs.class) {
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
