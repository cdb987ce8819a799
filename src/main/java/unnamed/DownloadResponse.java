package unnamed;

/**
 * Defines a message type with a private int status, a private MainMessage header and a memoized
 * initialization byte. Through a it returns that byte, stores a new one on unmatched method types,
 * and supplies fresh instances, builders, the default instance and a lazily created parser.
 */
public final class DownloadResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;

    public static final DownloadResponse DEFAULT_INSTANCE = new DownloadResponse();

    public static final Descriptor descriptor;

    private int status;
    private MainMessage header;
    /**
     * Reads as 2 from a(1, ...) until an unmatched methodType, such as 2, stores 1 or 0 here.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(DownloadResponse.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74321057, ExtensionType.MESSAGE);
    }

    private DownloadResponse() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        int initialized = 1;
        switch (methodType - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] messageInfo = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new DownloadResponse();
            case 4:
                return new MessageBuilder((int[][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once parser is set, callers return it without taking the class lock.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (DownloadResponse.class) {
                        MessageParser cached = parser;
                        if (cached == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        } else {
                            result = cached;
                        }
                    }
                }

                return result;
            default:
                // A null arg records 0 and any other arg records 1; the method still returns null.
                if (arg == null) {
                    initialized = 0;
                }

                memoizedIsInitialized = (byte) initialized;
                return null;
        }
    }
}
