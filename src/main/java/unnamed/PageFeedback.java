/*
 * Feedback message with a kind, a flags word, a count and two strings; the default instance
 * registered at class load feeds the extension descriptor and dynamicMethod, which returns message
 * info, fresh instances, a builder or a lazily built parser.
 */
package unnamed;

public final class PageFeedback extends GeneratedMessage implements MessageOrBuilder {
    public static final PageFeedback DEFAULT_INSTANCE;

    static {
        PageFeedback d = new PageFeedback();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageFeedback.class, d);
    }

    /**
     * Placed after the static block so that DEFAULT_INSTANCE is already assigned when read here.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 103020212,
            ExtensionType.MESSAGE);

    /**
     * Only the strings need setting; the int fields, flags included, start at 0.
     */
    private PageFeedback() {
        subject = "";
        message = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Five entries, the last being SquareFieldMask.PAGE_FEEDBACK_VERIFIER.
                Object[] os = new Object[]{"",
                        "",
                        "",
                        "",
                        SquareFieldMask.PAGE_FEEDBACK_VERIFIER};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        os);
            }
            case 3:
                return new PageFeedback();
            case 4:
                return new MessageBuilder((boolean[][]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageFeedback.parser;
                if (parser == null) {
                    // Only one thread builds the parser; a thread arriving later finds it in the
                    // recheck and returns it.
                    synchronized (PageFeedback.class) {
                        parser = PageFeedback.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageFeedback.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;

    public int kind;
    /** Presence bits: 1 subject, 2 message, 4 count. */
    public int flags;
    /**
     * Zero on fresh instances, like kind and flags.
     */
    public int count;

    public String subject;


    public String message;
}
