/*
 * Declares the message paired with StockPhotosRequest's extension, holding a tagline string and a
 * bit field. It has the same static registration and id-dispatched runtime method as the request,
 * but no extension of its own.
 */
package unnamed;

public final class StockPhotosResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StockPhotosResponse DEFAULT_INSTANCE = new StockPhotosResponse();
    public int bitField0;
    public String tagline = "";
    /**
     * Starts at 2; the dispatch method's default branch sets it to 0 or 1, and case 0 returns
     * whichever value it holds.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(StockPhotosResponse.class, DEFAULT_INSTANCE);
    }

    private StockPhotosResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StockPhotosResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The fast path reads the volatile field once; only a null result takes the lock.
                if (parser == null) {
                    synchronized (StockPhotosResponse.class) {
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
