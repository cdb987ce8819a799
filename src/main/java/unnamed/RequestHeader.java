/*
 * A message for a request header that carries a client descriptor, a request id (empty by default)
 * and an int kind. The message runtime reaches it only through dynamicMethod, which hands out the
 * memoized state, message info, new instances, a builder, the default instance or a shared parser.
 */
package unnamed;

/** The header of a people-intelligence request: the client, the request id and the request kind. */
public final class RequestHeader extends GeneratedMessage implements MessageOrBuilder {
    public static final RequestHeader DEFAULT_INSTANCE = new RequestHeader();
    private static volatile MessageParser PARSER;
    public ClientDescriptor client_;
    public String requestId_ = "";
    public int kind_;
    /**
     * Stays 2 until the default branch of dynamicMethod stores 0 for a null argument or 1 for any
     * other.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(RequestHeader.class, DEFAULT_INSTANCE);
    }

    private RequestHeader() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are offset by one: method 7, for example, reaches case 6 and the parser.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestHeader();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
