/*
 * Generated message holding an optional ActivityObject and a bit field, with the same shared
 * default instance and operation dispatch as the arguments message. Its static initializer also
 * builds responseField, the Descriptor that PostActivityViewBinder uses to pull this message out
 * of another message's extensions.
 */
package unnamed;

public final class PostActivitiesState extends GeneratedMessage implements MessageOrBuilder {
    public static final PostActivitiesState DEFAULT_INSTANCE;
    public static final Descriptor responseField;
    private static volatile MessageParser parser;
    /**
     * May be null; bindView falls back to ActivityObject.defaultInstance when it is.
     */
    public ActivityObject actions;
    public int bits;

    static {
        PostActivitiesState defaultInstance = new PostActivitiesState();
        DEFAULT_INSTANCE = defaultInstance;
        G(PostActivitiesState.class, defaultInstance);
        Descriptor extension = L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 112373167, ExtensionType.MESSAGE);
        responseField = extension;
    }

    private PostActivitiesState() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Same code mapping as the arguments message: 1 gives byte 1, 3 the D result, 4 a new
        // message, 5 a builder, 6 the default and 7 the lazily built parser; anything else gives
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] args = {"", ""};
                return D(DEFAULT_INSTANCE, "", args);
            }
            case 3:
                return new PostActivitiesState();
            case 4:
                return new MessageBuilder((int[]) null, (short[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is read once, then checked again under the class lock, so
                // only one InstanceParser is created and published.
                MessageParser parser3 = parser;
                if (parser3 == null) {
                    synchronized (PostActivitiesState.class) {
                        parser3 = parser;
                        if (parser3 == null) {
                            parser3 = new InstanceParser(DEFAULT_INSTANCE);
                            parser = parser3;
                        }
                    }
                }
                return parser3;
            default:
                return null;
        }
    }
}
