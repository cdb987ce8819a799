/*
 * Defines a message type holding a MainMessage header and a private int size, with a memoized byte
 * that records the result of the last initialization check. The hook a serves that byte, new
 * instances, builders, the default instance and a parser built once under the class lock.
 */
package unnamed;

public final class ChunkHeader extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final ChunkHeader DEFAULT_INSTANCE = new ChunkHeader();

    public static final Descriptor descriptor;

    public MainMessage header;
    private int size;
    /**
     * 2 means not yet computed; the default branch of a overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(ChunkHeader.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 78200264, ExtensionType.MESSAGE);
    }

    private ChunkHeader() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        int initialized = 1;
        // Example: a(2, obj) falls to default and stores 1, a(2, null) stores 0, and a later a(1,
        // x) returns that stored byte.
        switch (methodType - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] messageInfo = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ChunkHeader();
            case 4:
                // Every argument is null; the casts only choose which MessageBuilder constructor
                // is called.
                return new MessageBuilder((char[][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    synchronized (ChunkHeader.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                        else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                if (arg == null) {
                    initialized = 0;
                }

                memoizedIsInitialized = (byte) initialized;
                return null;
        }
    }
}
