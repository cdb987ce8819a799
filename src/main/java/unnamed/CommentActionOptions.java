/*
 * One message type whose runtime calls reach a by method id; the static block hands the default
 * instance to G and builds EXTENSION from ViewState's default instance, this default instance and
 * the number 90000031.
 */
package unnamed;

/** The action options of a comment, an extension of its view state: whether its actions are enabled (bit 1). */
public final class CommentActionOptions extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Initialised at its declaration, which Java runs before the static block below, so G and L
     * both receive a non-null instance.
     */
    public static final CommentActionOptions DEFAULT_INSTANCE = new CommentActionOptions();
    public static final Descriptor EXTENSION;
    public int bitField0;
    public boolean enabled;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(CommentActionOptions.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(ViewState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90000031, ExtensionType.MESSAGE);
    }

    private CommentActionOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CommentActionOptions();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading the volatile field leaves one
                    // InstanceParser even when first calls race.
                    synchronized (CommentActionOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any id without a case, including 2, stores 0 for a null argument and 1
                // otherwise; id 1 then reads that byte back.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
