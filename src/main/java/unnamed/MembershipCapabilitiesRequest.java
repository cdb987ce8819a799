/*
 * A message holding one square id, registered with the message runtime when the class loads and
 * tied to the MembershipCapabilities method through TYPE_DESCRIPTOR. The runtime works it through
 * the numbered hook a, which builds instances and builders, hands out the default instance and
 * keeps one parser that it creates once and shares.
 */
package unnamed;

public final class MembershipCapabilitiesRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final MembershipCapabilitiesRequest DEFAULT_INSTANCE;
    /** Names the MembershipCapabilities method; the answer's descriptor carries the same number. */
    public static final Descriptor TYPE_DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String squareId = "";
    /**
     * Starts at 2, a value the hook's default branch never writes (it stores only 0 or 1), so 2
     * means nothing has been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MembershipCapabilitiesRequest instance = new MembershipCapabilitiesRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(MembershipCapabilitiesRequest.class, instance);
        TYPE_DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, instance, instance, 82685829, ExtensionType.MESSAGE);
    }

    private MembershipCapabilitiesRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Ids are shifted by one: id 7 lands on case 6 and returns the parser, while id 2 and any
        // id without a case fall to the default branch.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MembershipCapabilitiesRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MembershipCapabilitiesRequest.class) {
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
