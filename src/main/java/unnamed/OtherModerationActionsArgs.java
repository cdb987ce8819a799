/*
 * A message of four sheet arguments that answers the message runtime through dynamicMethod and
 * keeps a memoized initialized state, which the runtime sets through the default case and reads
 * through case 0.
 */
package unnamed;

/** Arguments of the other-moderation-actions sheet: the square (bit 1), the member (bit 2), their name (bit 4) and membership (bit 8). */
public final class OtherModerationActionsArgs extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Created in the field initializer, which runs before the static block below, so registration
     * gets a built instance.
     */
    public static final OtherModerationActionsArgs DEFAULT_INSTANCE = new OtherModerationActionsArgs();
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String squareId = "";
    public String memberId = "";
    public String displayName = "";
    public SquareMembership membership;
    /**
     * Starts at 2, a value the default case never stores; after a call there it holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(OtherModerationActionsArgs.class, DEFAULT_INSTANCE);
    }

    private OtherModerationActionsArgs() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OtherModerationActionsArgs();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtherModerationActionsArgs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any method with no case, for example 2 or 8, lands here: a null arg stores 0,
                // any other arg stores 1, and null is returned.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
