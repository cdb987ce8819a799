/*
 * Message with view and click counts and a title; the registered default instance feeds the
 * extension descriptor, and dynamicMethod serves message info, new instances, a builder and a
 * parser created once on demand.
 */
package unnamed;

public final class PageStats extends GeneratedMessage implements MessageOrBuilder {
    public static final PageStats DEFAULT_INSTANCE;

    static {
        PageStats d = new PageStats();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageStats.class, d);
    }

    /**
     * Declared after the static block so DEFAULT_INSTANCE is assigned when this runs.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 106070912,
            ExtensionType.MESSAGE);

    private PageStats() {
        // Only title needs a value; views and clicks start at 0.
        title = "";
    }

    private static volatile MessageParser parser;
    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 4 lands in case 3 and builds a fresh PageStats with an empty title, separate from
        // the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Four entries, ending with SquareFieldMask.PAGE_STATS_VERIFIER.
                Object[] os = new Object[]{"",
                        "",
                        "",
                        SquareFieldMask.PAGE_STATS_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageStats();
            case 4:
                return new MessageBuilder((short[][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageStats.parser;
                if (parser == null) {
                    // The recheck inside the lock keeps the first stored parser when threads race.
                    synchronized (PageStats.class) {
                        parser = PageStats.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageStats.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public int views;

    public int clicks;

    public String title;

}
