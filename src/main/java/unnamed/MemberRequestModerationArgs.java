/*
 * Carries a square id, a list of member ids and a viewer id as a message. A lazily built parser
 * and a memoized initialization flag are handled in one dispatch method.
 */
package unnamed;

/** The arguments of MemberRequestModerationActionsFragment: the square, the members whose requests to join are moderated, and the viewer. */
public final class MemberRequestModerationArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final MemberRequestModerationArgs DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String squareId;
    public ProtoList memberIds;
    public String viewerId;
    /**
     * 2 means not yet computed. The default branch of the dispatch stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MemberRequestModerationArgs message = new MemberRequestModerationArgs();
        DEFAULT_INSTANCE = message;
        // Registers the default instance with the base class so it can be found by type.
        GeneratedMessage.G(MemberRequestModerationArgs.class, message);
    }

    private MemberRequestModerationArgs() {
        // Strings start empty and the list starts as the shared empty list, so a fresh message has
        // no null fields.
        squareId = "";
        memberIds = ProtobufArrayList.EMPTY;
        viewerId = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Keyed on i minus one: i = 1 returns the memoized flag and i = 7 the parser.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MemberRequestModerationArgs();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class. The volatile PARSER means only the first
                // caller builds the parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MemberRequestModerationArgs.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any unlisted code records the flag from obj: null stores 0 and anything else
                // stores 1. It then returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
