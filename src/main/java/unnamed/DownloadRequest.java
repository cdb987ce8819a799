/*
 * Defines a message type with two ints, an ItemList2 payload and two strings, plus a memoized
 * initialization byte. The hook a returns that byte for methodType 1, records a new value on
 * unmatched types, and otherwise supplies instances, builders, the default instance and a shared
 * parser.
 */
package unnamed;

public final class DownloadRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final DownloadRequest DEFAULT_INSTANCE = new DownloadRequest();

    public static final Descriptor descriptor;

    public int flags;
    public ItemList2 payload;
    public int sequence;
    public String token = "";
    public String url = "";
    /**
     * Starts at 2 until the default branch of a stores 1 for a non-null arg or 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(DownloadRequest.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74321057, ExtensionType.MESSAGE);
    }

    private DownloadRequest() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        int initialized = 1;
        switch (methodType - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // The last entry, EnumValueChecker.VALIDATOR_6, is the only non-string object in
                // the array.
                Object[] messageInfo = new Object[]{"", "", "", "", "", EnumValueChecker.VALIDATOR_6};
                return D(
                        DEFAULT_INSTANCE,
                        "", messageInfo
                );
            case 3:
                return new DownloadRequest();
            case 4:
                return new MessageBuilder((short[][][]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Re-reading parserCache inside the lock means only the first caller creates
                    // the InstanceParser; later callers reuse it.
                    synchronized (DownloadRequest.class) {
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
                // methodType 2 lands here because case 1 is absent; so does 0, since 0 - 1 is -1.
                if (arg == null) {
                    initialized = 0;
                }

                memoizedIsInitialized = (byte) initialized;
                return null;
        }
    }
}
