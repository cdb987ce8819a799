/*
 * Bundles a Header, an int mode and eight ProtoList fields, alpha to theta, into one message
 * class, with a memoized initialization byte like AccountInfo. Its D call is the only one here
 * that passes message classes. It names eight of them, Profile through VersionInfo.
 */
package unnamed;

public final class RequestEnvelope extends GeneratedMessage implements MessageOrBuilder {
    public static final RequestEnvelope DEFAULT_INSTANCE;
    public Header header;
    private byte memoizedIsInitialized = 2;
    public ProtoList alpha;
    public ProtoList beta;
    public ProtoList gamma;
    public ProtoList delta;
    public ProtoList epsilon;
    public ProtoList zeta;
    public ProtoList eta;
    public ProtoList theta;
    public int mode;

    static {
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        DEFAULT_INSTANCE = requestEnvelope;
        GeneratedMessage.G(RequestEnvelope.class, requestEnvelope);
    }

    private RequestEnvelope() {
        // All eight lists are pointed at the same ProtobufArrayList.b object, so they share one
        // reference until a field is reassigned.
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
        this.alpha = emptyByteString;
        this.beta = emptyByteString;
        this.gamma = emptyByteString;
        this.delta = emptyByteString;
        this.epsilon = emptyByteString;
        this.zeta = emptyByteString;
        this.eta = emptyByteString;
        this.theta = emptyByteString;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Returns 2 until the default branch has run, then 0 or 1; for example a(2, null)
                // followed by a(1, null) returns 0.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Eight classes are passed, as many as there are ProtoList fields; their order
                // within the array is part of what D receives.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Profile.class, "", ItemRecord.class, "", LegacyText.class, "", TextValue.class, "", TitleValue.class, "", TagValue.class, "", Settings2.class, "", VersionInfo.class});
            case 3:
                return new RequestEnvelope();
            case 4:
                return new MessageBuilder((byte[]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RequestEnvelope.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
