/*
 * The message class keeps a query string, a cursor message and a bit field. When the class loads,
 * it passes its default instance to G and then builds descriptor from it with L. Generic work runs
 * through a, which switches on i - 1 and, for the parser, creates one InstanceParser over the
 * default instance at most once.
 */
package unnamed;

/**
 * A people search: the query, and the cursor of the page to read (absent for the first page).
 * (PeopleSearchRequest is the older autocomplete operation, not this message.)
 */
public final class SearchPeopleRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SearchPeopleRequest DEFAULT_INSTANCE = new SearchPeopleRequest();
    public static final Descriptor descriptor;
    public int bitField;
    public String query = "";
    public ProtoNamedRecord cursor;
    /**
     * Begins at 2 on every new instance, and only the default branch of a changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SearchPeopleRequest.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371868, ExtensionType.MESSAGE);
    }

    private SearchPeopleRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SearchPeopleRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Locks on the class object only while PARSER is still null, so calls after the
                // first skip the lock.
                if (parser == null) {
                    synchronized (SearchPeopleRequest.class) {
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
