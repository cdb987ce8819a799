/*
 * A message with a collexion id, a label and a bit field. Its hook a answers the message runtime's
 * requests, picked by an integer id. The static block registers DEFAULT_INSTANCE with G and builds
 * REQUEST_SPEC from ProtoSchema's default instance, this message, TransferPostResponse's default
 * instance and a fixed number. The first use of this class therefore also initializes
 * TransferPostResponse.
 */
package unnamed;

public final class TransferPostRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final TransferPostRequest DEFAULT_INSTANCE = new TransferPostRequest();
    public static final Descriptor REQUEST_SPEC;
    public int bitField0;
    public String collexionId = "";
    public String label = "";
    /**
     * The default branch of a only ever writes 0 or 1, so the starting 2 marks a value that has
     * not been set yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(TransferPostRequest.class, DEFAULT_INSTANCE);
        REQUEST_SPEC = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, TransferPostResponse.DEFAULT_INSTANCE, 93371861, ExtensionType.MESSAGE);
    }

    private TransferPostRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The id is shifted down by one: id 1 reads the byte and id 7 returns the parser. Id 2,
        // which lands on the absent case 1, and any unknown id fall to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TransferPostRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TransferPostRequest.class) {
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
