/*
 * A message with a primary and a secondary string, both empty until set, and a bit field. A single
 * default instance is registered as the class loads. The dispatch method a gives the runtime its
 * memoized byte, message info built from three empty strings, fresh instances, a builder, the
 * default instance or a shared parser.
 */
package unnamed;

/**
 * The source of one network request in a request log entry: the primary and secondary names that
 * the request event gives.
 */
public final class RequestSource extends GeneratedMessage implements MessageOrBuilder {
    public static final RequestSource DEFAULT_INSTANCE;
    public int bitField0;
    public String primary = "";
    public String secondary = "";
    /**
     * Stays 2 until the default branch of a stores 0 for a null obj or 1 for a non-null one.
     */
    private byte memoizedIsInitialized = 2;

    static {
        RequestSource source = new RequestSource();
        DEFAULT_INSTANCE = source;
        GeneratedMessage.G(RequestSource.class, source);
    }

    private RequestSource() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one maps method 1 to case 0 and method 7 to case 6; method 2, which lands on
        // case 1, falls to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RequestSource();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RequestSource.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
