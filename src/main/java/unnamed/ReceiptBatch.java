/*
 * Defines a message type with a total and five Attribute fields, reached by the message runtime
 * through dynamicMethod. The request code minus one selects the schema info, a new instance, a
 * builder, the default instance, a parser created on first request, or the cached initialization
 * byte. Class loading constructs defaultInstance, registers it, and then builds the extension
 * descriptor from it.
 */
package unnamed;

public final class ReceiptBatch extends GeneratedMessage implements MessageOrBuilder {
    private ReceiptBatch() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
    }

    private int total;
    private Attribute header;
    private Attribute body;
    private Attribute footer;
    private Attribute summary;
    private Attribute signature;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 5 becomes case 4 and returns a builder; i = 2 has no case and goes to
        // default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new ReceiptBatch();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((int[]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is checked once unlocked and again under the class lock, so
                // concurrent first calls still store one InstanceParser.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ReceiptBatch.class) {
                        ReceiptBatch receiptBatch = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(receiptBatch);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Writes 0 when obj is null and 1 otherwise, replacing the starting 2 that case 0
                // reports until then.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final ReceiptBatch defaultInstance = new ReceiptBatch();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        // The defaultInstance field above is initialized before this block runs, because static
        // initializers run in order.
        GeneratedMessage.registerDefaultInstance(ReceiptBatch.class, defaultInstance);
        // Creates a message-typed extension from Attribute.DEFAULT_INSTANCE, this class's default
        // instance twice, and the numeric constant.
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 42104668, ExtensionType.MESSAGE);
    }
}
