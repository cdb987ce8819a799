/*
 * An answer message holding review flags, a message text and an owner config, registered with the
 * message runtime when the class loads. Its TYPE_DESCRIPTOR binds it to ProtoSchema under
 * 82685829, and the numbered hook a serves the runtime: instances, a builder, the default instance
 * and one shared parser.
 */
package unnamed;

public final class MembershipCapabilitiesResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Declared before the static block, so Java's textual order of static initialisation builds it
     * before the block registers it and makes the descriptor from it.
     */
    public static final MembershipCapabilitiesResponse DEFAULT_INSTANCE = new MembershipCapabilitiesResponse();
    public static final Descriptor TYPE_DESCRIPTOR;
    public int bitField0;
    public ReviewFlagsMessage flags;
    public String message = "";
    public Config3 owner;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(MembershipCapabilitiesResponse.class, DEFAULT_INSTANCE);
        TYPE_DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 82685829, ExtensionType.MESSAGE);
    }

    private MembershipCapabilitiesResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MembershipCapabilitiesResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked: the volatile read skips the lock once a parser exists, and the
                // second read inside the lock keeps two racing threads from each storing their own
                // parser.
                if (parser == null) {
                    synchronized (MembershipCapabilitiesResponse.class) {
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
