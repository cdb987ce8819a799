/*
 * The answer to a RejectRequest: two lists, an int and a LinkMessage. Its static block registers
 * the default instance and builds the responseType extension. The method a gives the runtime the
 * memoized initialized byte, message info, new instances, builders, the default instance or the
 * one shared parser, chosen by the method number.
 */
package unnamed;

public final class RejectResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RejectResponse DEFAULT_INSTANCE = new RejectResponse();
    public static final Descriptor responseType;
    /**
     * Both lists start as the shared ProtobufArrayList.EMPTY, and message stays null until it is
     * set.
     */
    public ProtoList extraIds = ProtobufArrayList.EMPTY;
    public int flags;
    public ProtoList ids = ProtobufArrayList.EMPTY;
    public LinkMessage message;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(RejectResponse.class, DEFAULT_INSTANCE);
        // This extension is given this class's own default instance in both message places.
        responseType = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 157053043, ExtensionType.MESSAGE);
    }

    private RejectResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Counting from i - 1, method 1 reads the memoized byte, method 7 gives the parser, and
        // any number without a case, 2 among them, records whether obj is null (0) or not (1) and
        // returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RejectResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read, then read again under the class lock, so racing
                // threads never build two parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RejectResponse.class) {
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
