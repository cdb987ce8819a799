/*
 * A larger message mixing strings, counters, two lists and a nested PageInfo3; field initializers
 * and the constructor give every string and list a non-null start, the static block registers the
 * default, and dynamicMethod supplies info, instances, a builder and a cached parser.
 */
package unnamed;

public final class PageDetails extends GeneratedMessage implements MessageOrBuilder {
    /**
     * These initializers run before the constructor body on every construction, DEFAULT_INSTANCE's
     * included, so description and name never start null.
     */
    public String description = "";
    public int followerCount;
    public String name = "";
    public int postCount;
    public static final PageDetails DEFAULT_INSTANCE;

    static {
        PageDetails d = new PageDetails();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageDetails.class, d);
    }

    /**
     * title and url are assigned here although declared further down; payload and labels start as
     * shared EMPTY lists.
     */
    private PageDetails() {
        title = "";
        url = "";
        payload = ProtobufArrayList.EMPTY;
        labels = IntArrayList.EMPTY;
    }
    public int pageNumber;
    public int pageSize;
    public String title;

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Eight entries; the fifth is SquareFieldMask.PAGE_DETAILS_VERIFIER and the rest
                // are empty strings.
                Object[] os = new Object[]{"",
                        "",
                        "",
                        "",
                        SquareFieldMask.PAGE_DETAILS_VERIFIER,
                        "",
                        "",
                        ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageDetails();
            case 4:
                return new MessageBuilder((byte[]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageDetails.parser;
                if (parser == null) {
                    // One creator wins under the class lock; later callers find the volatile field
                    // set and skip the lock.
                    synchronized (PageDetails.class) {
                        parser = PageDetails.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageDetails.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Declared after the static block, so DEFAULT_INSTANCE is set when this initializer runs.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 105224707,
            ExtensionType.MESSAGE);
    public String url;
    public ProtoList payload;
    public IntList labels;
    /**
     * Nothing assigns this, so it stays null on fresh instances, while pageNumber, pageSize,
     * followerCount and postCount start at 0.
     */
    public PageInfo3 pageInfo;

    private static volatile MessageParser parser;
}
