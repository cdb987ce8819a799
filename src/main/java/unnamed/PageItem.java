/*
 * Message with a sequence number, a label and a nested RequestEnvelope; unlike the plainer
 * messages it caches an initialization byte, reported by case 0 and stored by the default branch
 * of dynamicMethod.
 */
package unnamed;

public final class PageItem extends GeneratedMessage implements MessageOrBuilder {
    public static final PageItem DEFAULT_INSTANCE;

    static {
        PageItem d = new PageItem();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageItem.class, d);
    }

    private PageItem() {
        label = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns the cached byte, which is 2 until the default branch has stored 0 or 1.
                return memoizedIsInitialized;
            case 2: {
                Object[] os = new Object[]{"",
                        "",
                        ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageItem();
            case 4:
                return new MessageBuilder((float[][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageItem.parser;
                if (parser == null) {
                    // Double-checked: the lock is taken only while no parser exists yet.
                    synchronized (PageItem.class) {
                        parser = PageItem.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageItem.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // E.g. method 2 with a non-null arg stores 1, and a later method 1 returns 1; a
                // null arg stores 0.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser parser;
    public RequestEnvelope detail;
    public String label;
    /**
     * Field initializer, so each new object, the default included, starts at 2.
     */
    private byte memoizedIsInitialized = 2;
    public int sequence;
}
