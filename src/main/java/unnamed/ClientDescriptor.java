/*
 * A message type whose fields are public and set directly. Its default instance is registered when
 * the class loads. dynamicMethod answers the base class's numbered requests, including a parser
 * that is built once, on demand.
 */
package unnamed;

/** The client that sends a request: its identity (bit 2), version (4), package label (8), build number (16) and type (64). */
public final class ClientDescriptor extends GeneratedMessage implements MessageOrBuilder {
    public static final ClientDescriptor DEFAULT_INSTANCE = new ClientDescriptor();
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public ClientIdentity identity_;
    public String label_ = "";
    public String version_ = "";
    public long buildNumber_;
    public int type_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ClientDescriptor.class, DEFAULT_INSTANCE);
    }

    private ClientDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The number is shifted down by one: 1 gives the memoized flag, 3 the message info, 4 a
        // new message, 5 a builder, 6 the default and 7 the parser. 2 and any unlisted number set
        // the flag to 0 for a null arg, else to 1.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientDescriptor();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class, with the volatile field, lets every
                    // thread get the same parser, built at most once.
                    synchronized (ClientDescriptor.class) {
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
