/*
 * Message type holding a gaiaId string, a nested ProfileSettings named pager and an index. Because
 * gaiaId's initializer belongs to the instance, it runs in each construction, defaultInstance's
 * included, even though it appears above the static fields. Method a dispatches requests and
 * caches both the memoized byte and a lazily built parser.
 */
package unnamed;

public final class PagerState extends GeneratedMessage implements MessageOrBuilder {
    public String gaiaId = "";
    public static final PagerState defaultInstance = new PagerState();
    public static final Descriptor descriptor;

    static {
        G(PagerState.class, defaultInstance);
        // Built from FileSyntax.defaultInstance with the number ErrorResponse also passes to L.
        descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 151261162, ExtensionType.MESSAGE);
    }

    private PagerState() {
    }

    public ProfileSettings pager;
    public int index;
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
                obj = new PagerState();
                break;
            case 4:
                obj = new MessageBuilder((char[][]) null, (char[][][]) null, (short[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // Volatile read first; lock and re-check only while PARSER is still null.
                if (parser == null) {
                    synchronized (PagerState.class) {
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
                // Any request not listed, method 2 included, stores 0 for a null arg and 1
                // otherwise.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
