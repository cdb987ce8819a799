/*
 * A generated message with no fields. Class initialization registers its default instance and then
 * builds DESCRIPTOR from it together with EmptyResponse2's default instance and a fixed number.
 * The a method, keyed by the selector minus one, supplies the initialized byte, message info,
 * instances, a builder and a shared parser.
 */
package unnamed;

/**
 * The search history service's request that deletes all of the viewer's search history kept on
 * the server (the account is the caller's); it carries no fields.
 */
public final class DeleteSearchHistoryRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final DeleteSearchHistoryRequest DEFAULT_INSTANCE = new DeleteSearchHistoryRequest();
    public static final Descriptor DESCRIPTOR;
    /**
     * Stays 2 until a selector reaching the default branch records 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(DeleteSearchHistoryRequest.class, DEFAULT_INSTANCE);
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built and
        // registered when L receives it.
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, EmptyResponse2.DEFAULT_INSTANCE, 93371871, ExtensionType.MESSAGE);
    }

    private DeleteSearchHistoryRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeleteSearchHistoryRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The volatile read plus the second check under the lock make sure a single parser
                // is created, even when threads race.
                if (parser == null) {
                    synchronized (DeleteSearchHistoryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any selector not handled above, such as a(2, obj), lands here and records
                // whether obj was non-null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
