/*
 * A membership edit request: one square, a list of user ids and several numeric action and type
 * fields, registered when the class loads. METHOD, with extension as a second name for the same
 * object, ties it to 101044456, the number MembershipErrorExtensions uses for the matching error
 * details. Adding user ids must go through ensureUserIdsMutable first, and the runtime reaches the
 * message through the numbered hook a.
 */
package unnamed;

public final class MembershipRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final MembershipRequest DEFAULT_INSTANCE = new MembershipRequest();
    public static final Descriptor METHOD;
    public static final Descriptor extension;
    public int action;
    public int actionType;
    public int bitField0;
    public int fieldFlags;
    public int membershipType;
    public String squareId = "";
    /**
     * Every new message starts on the one shared ProtobufArrayList.EMPTY value, which is why
     * adding has to wait for ensureUserIdsMutable.
     */
    public ProtoList<String> userIds = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(MembershipRequest.class, DEFAULT_INSTANCE);
        METHOD = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101044456, ExtensionType.MESSAGE);
        extension = METHOD;
    }

    private MembershipRequest() {
    }

    /** Makes userIds a list of this message's own that may be added to. */
    public final void ensureUserIdsMutable() {
        // Swaps the list for GeneratedMessage.A's result only when isMutable is false, so a second
        // call costs just this check.
        if (!this.userIds.isMutable()) {
            this.userIds = GeneratedMessage.A(this.userIds);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MembershipRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MembershipRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
