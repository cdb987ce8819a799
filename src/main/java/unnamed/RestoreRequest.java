/*
 * A message type with an int flags and a String key, empty by default. Its static block registers
 * DEFAULT_INSTANCE and builds requestType from the schema's default instance. Method a answers
 * numbered requests for its memoized flag, a fresh instance, a builder, the default instance or a
 * shared parser.
 */
package unnamed;

public final class RestoreRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RestoreRequest DEFAULT_INSTANCE = new RestoreRequest();
    public static final Descriptor requestType;
    public int flags;
    public String key = "";
    /**
     * Starts at 2, which the default branch of a never writes; that branch stores 0 for a null
     * argument, else 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(RestoreRequest.class, DEFAULT_INSTANCE);
        requestType = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371853, ExtensionType.MESSAGE);
    }

    private RestoreRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The case is i - 1, so i of 1 reads the flag and i of 7 the parser; i of 2 and any
        // unlisted i fall to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RestoreRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked: the volatile PARSER is read again under the class lock, so
                    // racing first calls build one parser.
                    synchronized (RestoreRequest.class) {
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
