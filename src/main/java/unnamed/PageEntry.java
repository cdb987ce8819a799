/*
 * Pairs an int index with a ProtoNamedRecord; the static block registers the default instance, the
 * descriptor builds a MESSAGE extension from it, and dynamicMethod answers runtime requests.
 */
package unnamed;

public final class PageEntry extends GeneratedMessage implements MessageOrBuilder {
    public static final PageEntry DEFAULT_INSTANCE;

    static {
        PageEntry d = new PageEntry();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageEntry.class, d);
    }

    /**
     * Reads DEFAULT_INSTANCE, which works only because the static block above runs first.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
            DEFAULT_INSTANCE, 106441341,
            ExtensionType.MESSAGE);

    /**
     * Sets nothing, so entry is null and index is 0 until filled in.
     */
    private PageEntry() {
    }
    private static volatile MessageParser parser;
    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 reports 1 without inspecting any field; method 3 yields the info built from a
        // two-entry array.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] os = new Object[]{"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageEntry();
            case 4:
                return new MessageBuilder((float[][][]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageEntry.parser;
                if (parser == null) {
                    // The recheck under the class lock prevents two parsers when threads race on
                    // first use.
                    synchronized (PageEntry.class) {
                        parser = PageEntry.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageEntry.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public int index;

    public ProtoNamedRecord entry;

}
