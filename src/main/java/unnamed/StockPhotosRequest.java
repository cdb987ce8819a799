/*
 * Declares a message with one string field and a presence bit field, plus an extension that links
 * it to StockPhotosResponse. Static setup registers the default instance, and the id-dispatched
 * runtime method serves instances, builders, the lazily made parser and an initialization memo.
 */
package unnamed;

public final class StockPhotosRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * This initializer runs before the static block below, so the calls there receive a real
     * instance.
     */
    public static final StockPhotosRequest DEFAULT_INSTANCE = new StockPhotosRequest();
    public static final Descriptor EXTENSION;
    public int bitField0;
    public String collexionId = "";
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(StockPhotosRequest.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(DEFAULT_INSTANCE, null, StockPhotosResponse.DEFAULT_INSTANCE, 94521227, ExtensionType.MESSAGE);
    }

    private StockPhotosRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StockPhotosRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StockPhotosRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Every id not listed, 2 among them, ends up here. It stores 0 when obj is null
                // and 1 otherwise, which replaces the starting value 2 that case 0 returns.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
