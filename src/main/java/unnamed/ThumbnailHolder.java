/*
 * Defines a message wrapping one PageRequest image, with a shared DEFAULT_INSTANCE, a descriptor
 * set once in the static block and a parser created on first request. Instances also carry a
 * memoized byte that a reads in case 0 and rewrites in its default branch.
 */
package unnamed;

public final class ThumbnailHolder extends GeneratedMessage implements MessageOrBuilder {

    public static final ThumbnailHolder DEFAULT_INSTANCE = new ThumbnailHolder();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(ThumbnailHolder.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 83381414, ExtensionType.MESSAGE);
    }

    /**
     * Begins at 2 in every instance, including DEFAULT_INSTANCE, so each instance tracks its own
     * value.
     */
    private byte memoized = 2;
    private int bitField0;

    public PageRequest image;

    private ThumbnailHolder() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        // methodToInvoke 1 returns memoized and 7 returns the parser. Any value with no case, such
        // as 2, updates memoized and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new ThumbnailHolder();
            case 4:
                return new MessageBuilder((float[][][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ThumbnailHolder.PARSER;
                if (parser == null) {
                    synchronized (ThumbnailHolder.class) {
                        parser = ThumbnailHolder.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ThumbnailHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
