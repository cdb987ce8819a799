/*
 * Message holding a list of PageItem entries with a cached initialization byte; the registered
 * default instance feeds an extension descriptor, and dynamicMethod returns info, instances, a
 * builder or the parser, or updates the cache.
 */
package unnamed;

public final class PageList extends GeneratedMessage implements MessageOrBuilder {
    public static final PageList DEFAULT_INSTANCE;

    static {
        PageList d = new PageList();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageList.class, d);
    }

    public ProtoList items_;
    private byte memoizedIsInitialized = 2;
    private PageList() {
        // Points at the shared ProtobufArrayList.EMPTY rather than allocating a list per instance.
        items_ = ProtobufArrayList.EMPTY;
    }


    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                // PageItem.class is the one type named in the info array.
                Object[] os = new Object[]{"", PageItem.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageList();
            case 4:
                return new MessageBuilder((boolean[]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageList.parser;
                if (parser == null) {
                    // Recheck under the lock so a parser stored by an earlier thread is reused,
                    // not replaced.
                    synchronized (PageList.class) {
                        parser = PageList.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageList.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unlisted numbers store the cache from arg: null gives 0, anything else 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Must follow the static block, which is what assigns the DEFAULT_INSTANCE read here.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 105224707,
            ExtensionType.MESSAGE);

    private static volatile MessageParser parser;
}
