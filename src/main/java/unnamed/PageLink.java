/*
 * Message with an index and a ProtoContainerRecord link, plus a cached initialization byte; the
 * registered default instance backs an extension descriptor, and dynamicMethod returns info,
 * instances, a builder or the parser, storing the cache on unlisted numbers.
 */
package unnamed;

public final class PageLink extends GeneratedMessage implements MessageOrBuilder {
    public static final PageLink DEFAULT_INSTANCE;

    static {
        PageLink d = new PageLink();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageLink.class, d);
    }

    /**
     * Comes after the static block, so DEFAULT_INSTANCE is assigned before this reads it.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 106441341,
            ExtensionType.MESSAGE);

    public ProtoContainerRecord link_;
    public int index_;
    /**
     * Holds 2 until dynamicMethod's default branch records 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    /**
     * Leaves link_ null and index_ 0.
     */
    private PageLink() {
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
                return new PageLink();
            case 4:
                return new MessageBuilder((char[][][]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageLink.parser;
                if (parser == null) {
                    // The class lock plus the second null check ensures a single parser even under
                    // concurrent first calls.
                    synchronized (PageLink.class) {
                        parser = PageLink.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageLink.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unlisted number, not only method 2, overwrites the cache, and only whether
                // arg is null matters.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser parser;

}
