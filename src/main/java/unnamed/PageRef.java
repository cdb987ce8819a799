/*
 * Message with a bit field word, an index and a ProtoNamedRecord entry; the static block registers
 * its default instance and dynamicMethod uses it for info, new instances, a builder and a lazily
 * created parser.
 */
package unnamed;

public final class PageRef extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Starts at 0 and the constructor leaves it there, as it does index_.
     */
    public int bitField0;
    public static final PageRef DEFAULT_INSTANCE;

    static {
        PageRef d = new PageRef();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageRef.class, d);
    }

    public int index_;
    /**
     * Null until assigned, since the constructor is empty.
     */
    public ProtoNamedRecord entry_;

    private PageRef() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] os = new Object[]{"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PageRef();
            case 4:
                return new MessageBuilder((int[]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageRef.parser;
                if (parser == null) {
                    // Double-checked creation: the lock is entered only while the volatile field
                    // is still null.
                    synchronized (PageRef.class) {
                        parser = PageRef.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageRef.parser = parser;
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
