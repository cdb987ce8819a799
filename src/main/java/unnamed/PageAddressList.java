/*
 * Message carrying one list of addresses; it registers a default instance at class load, exposes
 * it through an extension descriptor, and answers dynamicMethod requests with info naming
 * PageAddress, new instances, a builder and a cached parser.
 */
package unnamed;

public final class PageAddressList extends GeneratedMessage implements MessageOrBuilder {
    public static final PageAddressList DEFAULT_INSTANCE;

    static {
        PageAddressList d = new PageAddressList();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageAddressList.class, d);
    }

    /**
     * Kept below the static block because it reads DEFAULT_INSTANCE, which static initialization
     * in source order has set by then.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
            DEFAULT_INSTANCE, 114935728,
            ExtensionType.MESSAGE);

    /**
     * Starts as the shared ProtobufArrayList.EMPTY, not a list allocated per instance.
     */
    public ProtoList addresses_;
    private PageAddressList() {
        addresses_ = ProtobufArrayList.EMPTY;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The second entry, PageAddress.class, is the one type named in this info array.
                Object[] os = new Object[]{"", PageAddress.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageAddressList();
            case 4:
                return new MessageBuilder((byte[][][]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageAddressList.parser;
                if (parser == null) {
                    // Guarded recheck: threads that saw null take the lock one at a time, and only
                    // the first creates the parser.
                    synchronized (PageAddressList.class) {
                        parser = PageAddressList.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageAddressList.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;

}
