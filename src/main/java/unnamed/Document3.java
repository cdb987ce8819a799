/*
 * Document3 bundles revision, flags, a published flag, caption and title strings, a nested
 * PageMetadata body and a nested ThumbnailSpec author, all reached through the code-driven a
 * method. It keeps initState: code 1 reports it, and any code reaching the default branch rewrites
 * it from arg, so the answer to code 1 depends on earlier calls.
 */
package unnamed;

public final class Document3 extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public String caption = "";
    public static final Document3 DEFAULT_INSTANCE = new Document3();
    private static volatile MessageParser PARSER;

    /**
     * Begins at 2, so code 1 returns 2 until the default branch stores 0 or 1.
     */
    private byte initState = 2;
    public int revision;
    public int flags;
    public boolean published;
    public PageMetadata body;
    public ThumbnailSpec author;
    public String title = "";

    static {
        GeneratedMessage.G(Document3.class, DEFAULT_INSTANCE);
    }

    private Document3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Document3();

            case 4:
                return new MessageBuilder((byte[][])null, (char[])null, (char[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Document3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // Reached by code 2 and by any code outside 1 to 7. For example, a(2, null) stores
                // 0, after which a(1, x) returns 0, while a(2, someObject) stores 1.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
