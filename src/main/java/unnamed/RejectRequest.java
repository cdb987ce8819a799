/*
 * A request message with two ints and three strings, whose static block registers its default
 * instance and builds the requestType extension pairing it with RejectResponse's default instance.
 * The method a serves the runtime the memoized initialized byte, message info, new instances,
 * builders, the default instance and a lazily made shared parser.
 */
package unnamed;

public final class RejectRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Its initializer comes before the static block, so DEFAULT_INSTANCE is already set when G
     * registers it and L uses it.
     */
    public static final RejectRequest DEFAULT_INSTANCE = new RejectRequest();
    public static final Descriptor requestType;
    public int flags;
    /**
     * The strings start as "", so a fresh message never holds null in them.
     */
    public String label = "";
    public int mode;
    public String name = "";
    public String tag = "";
    /**
     * Starts at 2, a value only the initial state holds; the default branch of a overwrites it
     * with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(RejectRequest.class, DEFAULT_INSTANCE);
        requestType = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, RejectResponse.DEFAULT_INSTANCE, 157053043, ExtensionType.MESSAGE);
    }

    private RejectRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Method 1 (case 0) returns the memoized byte; method 2 has no case and lands in default,
        // which stores 1 when obj is non-null and 0 when it is null, then returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RejectRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RejectRequest.class) {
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
