/*
 * Declares a message type holding number, title, span and flags. PageRequestBuilder writes title
 * and span and records each write in flags. Static initialization creates and registers the
 * default instance, which Banner, HomeFeed and PageSection pass to GeneratedMessage.L.
 */
package unnamed;

public final class PageRequest extends AbstractProto implements
        CardSpecOrBuilder {
    public int number;

    private static volatile MessageParser parserCache;
    public static final PageRequest defaultInstance;

    private byte memoizedInit;
    public String title;
    public int span;
    /**
     * Bit value 1 is set by setTitle and bit value 2 by setSpan, so after both calls flags is 3.
     */
    public int flags;

    private PageRequest() {
        this.memoizedInit = 2;
        // title starts as a non-null empty string.
        this.title = "";
    }

    static {
        defaultInstance = new PageRequest();
        GeneratedMessage.G(PageRequest.class, defaultInstance);
    }

    /**
     * Declared after the static block, so Java's textual initialization order gives it the already
     * created instance rather than null; both names refer to one object.
     */
    public static final PageRequest DEFAULT_INSTANCE = defaultInstance;

    public PageRequestBuilder newBuilder() {
        // Casts whatever t() returns on the shared default instance to PageRequestBuilder.
        return (PageRequestBuilder) PageRequest.defaultInstance.t();
    }

    @Override
    protected final Object a(int n, Object o) {
        // The source order of cases does not matter: n maps to case n - 1, and n = 2 or unlisted
        // values reach default.
        switch (n - 1) {
        case 0:
            return this.memoizedInit;

        case 3:
            return new PageRequest();

        case 4:
            // The builder case returns a PageRequestBuilder, whose constructor wraps
            // PageRequest.defaultInstance.
            return new PageRequestBuilder();

        case 5:
            return PageRequest.defaultInstance;

        default:
            this.memoizedInit = (byte) (o == null ? 0 : 1);
            return null;

        case 2:
            return GeneratedMessage
                    .D(PageRequest.defaultInstance, "", new Object[] {
                            "", "", "", EnumVerifiers.pageRequestVerifier });
        case 6:
            MessageParser parserCache;
            if ((parserCache = PageRequest.parserCache) == null) {
                synchronized (PageRequest.class) {
                    if ((parserCache = PageRequest.parserCache) == null) {
                        parserCache = (PageRequest.parserCache = new InstanceParser(
                                PageRequest.defaultInstance));
                    }
                }
            }
            return parserCache;

        }
    }
}
