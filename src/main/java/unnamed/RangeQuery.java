/*
 * Message type wrapping one nested RangeMessage2 named range with a count. Its descriptor is built
 * from FileSyntax.defaultInstance with the same number ClientSettings and TextItem pass to L.
 * Method a returns the memoized byte, new instances, a MessageBuilder, the default or the cached
 * parser, and its default branch rewrites the byte.
 */
package unnamed;

public final class RangeQuery extends GeneratedMessage implements MessageOrBuilder {
    public static final RangeQuery defaultInstance = new RangeQuery();
    public static final Descriptor descriptor;

    static {
        G(RangeQuery.class, defaultInstance);
        descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 101721850, ExtensionType.MESSAGE);
    }

    private RangeQuery() {
    }

    public RangeMessage2 range;
    public int count;
    /**
     * 2 before any default-branch call, then 0 or 1 depending on whether that call's arg was null.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new RangeQuery();
                break;
            case 4:
                obj = new MessageBuilder((boolean[][]) null, (boolean[][]) null, (char[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked under RangeQuery.class so only one InstanceParser is ever stored
                // in PARSER.
                if (parser == null) {
                    synchronized (RangeQuery.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
