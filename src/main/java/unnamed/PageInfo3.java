/*
 * Small message with a page number and a hasMore flag; its default instance is registered at class
 * load and dynamicMethod uses it to answer the runtime, with no extension descriptor in this
 * class.
 */
package unnamed;

public final class PageInfo3 extends GeneratedMessage implements MessageOrBuilder {
    public static final PageInfo3 DEFAULT_INSTANCE;

    static {
        PageInfo3 d = new PageInfo3();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageInfo3.class, d);
    }

    /**
     * Leaves both fields at their Java defaults: page 0 and hasMore false.
     */
    private PageInfo3() {}
    public int page;

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // E.g. method 5 maps to case 4 and returns a new MessageBuilder; method 2 maps to case 1,
        // which is unlisted, and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] os = new Object[]{"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageInfo3();
            case 4:
                return new MessageBuilder((short[][][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageInfo3.parser;
                if (parser == null) {
                    // The locked recheck keeps the parser unique when several threads ask at once.
                    synchronized (PageInfo3.class) {
                        parser = PageInfo3.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageInfo3.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;
    public boolean hasMore;
}
