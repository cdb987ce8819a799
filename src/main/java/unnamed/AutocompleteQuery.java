/*
 * A message with a flags word and a query string, whose single dispatch method a answers by the
 * code passed in: the memoized initialization byte, message info built by D, a fresh instance, a
 * builder, the shared default instance, or a parser created on first use.
 */
package unnamed;

public final class AutocompleteQuery extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AutocompleteQuery DEFAULT_INSTANCE = new AutocompleteQuery();
    public static final Descriptor descriptor;
    public int flags;
    public String query = "";
    /**
     * Starts at 2; the default branch of a overwrites it with 0 for a null argument and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(AutocompleteQuery.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371855, ExtensionType.MESSAGE);
    }

    private AutocompleteQuery() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes are shifted by one, so a(1, ...) reaches case 0 and a(7, ...) the parser, while
        // a(2, ...) has no case and falls to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AutocompleteQuery();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteQuery.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
