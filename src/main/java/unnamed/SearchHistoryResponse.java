/*
 * A message type holding one SearchHistoryResult and a bit field. Loading the class passes the
 * default instance to G and builds DESCRIPTOR from it with L, and descriptor names that same
 * object. The a method maps i - 1 to one generic step each, and makes a parser at most once across
 * threads.
 */
package unnamed;

public final class SearchHistoryResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SearchHistoryResponse DEFAULT_INSTANCE = new SearchHistoryResponse();
    public static final Descriptor DESCRIPTOR;
    public static final Descriptor descriptor;
    public int bitField0;
    public SearchHistoryResult result;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SearchHistoryResponse.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371848, ExtensionType.MESSAGE);
        descriptor = DESCRIPTOR;
    }

    private SearchHistoryResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // For example, a(1, x) lands on case 0 and returns the stored byte, which is 2 on a fresh
        // instance. a(2, null) falls to the default and stores 0.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SearchHistoryResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // A null here means no call has made the parser yet. Once it is stored, every
                // later call returns that same instance.
                if (parser == null) {
                    synchronized (SearchHistoryResponse.class) {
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
