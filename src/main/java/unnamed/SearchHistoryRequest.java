/*
 * A message type carrying a SearchHistoryEntry, a filter, flags and a bit field. Loading the class
 * passes the default instance to G and then builds DESCRIPTOR from it with L. The descriptor field
 * is the same object under a second name. Calls to a pick a step by i - 1, as in the sibling
 * messages.
 */
package unnamed;

public final class SearchHistoryRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SearchHistoryRequest DEFAULT_INSTANCE = new SearchHistoryRequest();
    public static final Descriptor DESCRIPTOR;
    public static final Descriptor descriptor;
    public SearchHistoryEntry entry;
    public HistoryFilter filter;
    public int flags;
    public int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SearchHistoryRequest.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE is declared above this block, so Java has already set it when it is
        // passed here.
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371847, ExtensionType.MESSAGE);
        descriptor = DESCRIPTOR;
    }

    private SearchHistoryRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SearchHistoryRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchHistoryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for i - 1 equal to 1 or outside 0 to 6. A null obj stores 0, anything
                // else stores 1, and the call returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
