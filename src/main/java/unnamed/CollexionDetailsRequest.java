/*
 * Carries one collexion id with a presence word and a one-byte flag. Its static block passes its
 * default instance and FollowInfo's default instance to L, and method a dispatches on a shifted
 * code to return the flag, message info, new instances, a builder, the default instance or a
 * lazily built parser.
 */
package unnamed;

public final class CollexionDetailsRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CollexionDetailsRequest DEFAULT_INSTANCE = new CollexionDetailsRequest();
    public static final Descriptor EXTENSION;
    public int bitField0;
    public String collexionId = "";
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(CollexionDetailsRequest.class, DEFAULT_INSTANCE);
        // This line needs DEFAULT_INSTANCE to be set already, and it is, because field
        // initializers run before this block in source order.
        EXTENSION = GeneratedMessage.L(DEFAULT_INSTANCE, null, FollowInfo.DEFAULT_INSTANCE, 89644200, ExtensionType.MESSAGE);
    }

    private CollexionDetailsRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CollexionDetailsRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CollexionDetailsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes without a case, such as 2, land here: a null obj stores 0 and any other
                // stores 1, and later code-1 calls return that byte.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
