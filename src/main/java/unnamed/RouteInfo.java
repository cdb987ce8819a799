/*
 * Pairs a SessionInfo with a ListContainer routing field and a private bit field, and tracks a
 * memoized initialization byte. AccountInfo holds the same SessionInfo field type. a() returns the
 * default instance, fresh instances, a builder and the lazily created parser by key.
 */
package unnamed;

public final class RouteInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final RouteInfo DEFAULT_INSTANCE;
    public SessionInfo session;
    public ListContainer routing;
    private int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        RouteInfo routeInfo = new RouteInfo();
        DEFAULT_INSTANCE = routeInfo;
        GeneratedMessage.G(RouteInfo.class, routeInfo);
    }

    private RouteInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RouteInfo();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RouteInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any key without its own case, such as 2, 0 or anything above 7, lands here; a
                // null obj records 0 and any other value records 1, which case 0 then returns.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
