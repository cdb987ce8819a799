/*
 * Holds the five text fields of a message and answers the message runtime through one hook, a,
 * which picks by method id among the stored initialization result, the message info, a fresh
 * message, a builder, the shared default and a parser built on first use.
 */
package unnamed;

/** The arguments of ApproveAndPromoteDialogFragment: the square, the member to approve and promote, and what the dialog shows of them. */
public final class ApproveAndPromoteArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final ApproveAndPromoteArgs DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String squareId;
    public String memberId;
    public String displayName;
    public String squareName;
    public String photoUrl;
    /**
     * Starts at 2, a value the default branch never writes, so it marks that nothing is stored
     * yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ApproveAndPromoteArgs message = new ApproveAndPromoteArgs();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.G(ApproveAndPromoteArgs.class, message);
    }

    private ApproveAndPromoteArgs() {
        squareId = "";
        memberId = "";
        displayName = "";
        squareName = "";
        photoUrl = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Each id maps to the case one below it: id 7 gives case 6, the parser, while id 2 has no
        // case and falls to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ApproveAndPromoteArgs();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ApproveAndPromoteArgs.class) {
                        messageParser = PARSER;
                        // Checked again under the lock, since another thread may have built the
                        // parser after the first read; without this second check two parsers could
                        // be made.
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
