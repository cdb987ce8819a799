/*
 * Message with an index, a ProtoContainerRecord link and a cached initialization byte; it
 * registers a default instance but no extension descriptor, and dynamicMethod reports or updates
 * the cache alongside the usual info, instance, builder and parser requests.
 */
package unnamed;

public final class PageLinkSet extends GeneratedMessage implements MessageOrBuilder {
    public static final PageLinkSet DEFAULT_INSTANCE;

    static {
        PageLinkSet d = new PageLinkSet();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageLinkSet.class, d);
    }

    /**
     * Begins at 2 for every instance; case 0 returns it unchanged until the default branch writes
     * 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private PageLinkSet() {
        // Reads the shared empty list; the value is not used.
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
    }


    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] os = new Object[]{"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageLinkSet();
            case 4:
                return new MessageBuilder((int[]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageLinkSet.parser;
                if (parser == null) {
                    // Threads that found no parser queue on the class lock; the recheck lets only
                    // the first one build it.
                    synchronized (PageLinkSet.class) {
                        parser = PageLinkSet.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageLinkSet.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // A non-null arg records 1 and a null arg records 0; the method returns null
                // either way.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
    public int index;
    private static volatile MessageParser parser;

    /**
     * Stays null, and index stays 0, on new instances, since the constructor assigns neither.
     */
    public ProtoContainerRecord link;
}
