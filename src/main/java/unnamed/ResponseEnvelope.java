/*
 * Defines a message type holding a count and an item list. Besides the usual a(int, Object)
 * dispatcher, its static block derives EXTENSION through GeneratedMessage.L from ScreenConfig's
 * default instance, this class's default instance and a fixed number. The dispatcher returns, by
 * methodToInvoke minus one, the initialization byte, the D result, instances, a builder or a
 * lazily built parser.
 */
package unnamed;

public final class ResponseEnvelope extends GeneratedMessage
        implements MessageOrBuilder {
    public static final ResponseEnvelope DEFAULT_INSTANCE = new ResponseEnvelope();
    public static final Descriptor EXTENSION;

    static {
        GeneratedMessage.G(ResponseEnvelope.class, DEFAULT_INSTANCE);
        // Must follow the DEFAULT_INSTANCE initializer, which appears earlier in the class; placed
        // before it, L would receive null. Being static final, EXTENSION is assigned exactly once,
        // here.
        EXTENSION = GeneratedMessage.L(ScreenConfig.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 152968713, ExtensionType.MESSAGE);
    }

    /**
     * Declared after the static block but never read there, so its default null is all the block
     * needs.
     */
    private static volatile MessageParser PARSER;
    public int count;
    public ItemList2 itemList;
    /** Which fields are set (1: the item list). */
    public int bitField;
    private byte memoizedIsInitialized = 2;

    private ResponseEnvelope() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                // Reports 2 until the default branch records 0 or 1.
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ResponseEnvelope();
            case 4:
                return new MessageBuilder((float[][][]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ResponseEnvelope.PARSER;
                if (parser == null) {
                    synchronized (ResponseEnvelope.class) {
                        parser = ResponseEnvelope.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ResponseEnvelope.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
