/*
 * A message type with no fields of its own. Its dispatch method a answers each request by number,
 * returning the remembered initialized flag, message info, a new instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class AbuseStatusInfo extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AbuseStatusInfo DEFAULT_INSTANCE = new AbuseStatusInfo();
    public static final Descriptor EXTENSION;
    public int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(AbuseStatusInfo.class, DEFAULT_INSTANCE);
        // EXTENSION holds what L returns for the default instance with the message extension type,
        // set once when the class loads.
        EXTENSION = GeneratedMessage.L(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 111867321, ExtensionType.MESSAGE);
    }

    private AbuseStatusInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AbuseStatusInfo();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AbuseStatusInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any number not matched, such as 2, sets the flag from obj: a(2, null) stores 0,
                // and a later a(1, null) returns 0 instead of the starting 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
