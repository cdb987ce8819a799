/*
 * A message type holding a text and an int field, with one shared default instance handed to G
 * when the class loads. Its a method serves generic requests keyed by i - 1: the init byte, D's
 * result, a new empty instance, a builder, the default instance or a parser made once. Other keys
 * record whether obj was null.
 */
package unnamed;

public final class SearchHistoryEntry extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SearchHistoryEntry DEFAULT_INSTANCE = new SearchHistoryEntry();
    public int flags;
    public String text = "";
    /**
     * Starts at 2, a value that the default branch of a never writes, so 2 marks that nothing has
     * been recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SearchHistoryEntry.class, DEFAULT_INSTANCE);
    }

    private SearchHistoryEntry() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SearchHistoryEntry();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchHistoryEntry.class) {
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
