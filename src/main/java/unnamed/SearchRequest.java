/*
 * Defines a large message: two ContentRequest fields, six DisplayOptions2 options, four TextValue2
 * origins, a PayloadEnvelope, a RequestConfig, a ProtoList of entries, a Palette, a
 * MessageEnvelope, a limit, two booleans and flags. Its static block creates the default first and
 * then builds requestExtension from PageRequest's default instance. dynamicMethod serves code 1
 * from a memoized byte and sets that byte to 0 or 1 for codes with no case. Otherwise it returns
 * D's result, a new instance, a MessageBuilder2, the default, or a cached parser.
 */
package unnamed;

public final class SearchRequest extends AbstractProto implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized;
    public int flags;
    public ContentRequest start;
    public ContentRequest end;
    public DisplayOptions2 options;
    public int limit;
    public TextValue2 originA;
    public TextValue2 originC;
    public TextValue2 originB;
    public PayloadEnvelope sorter;
    public RequestConfig extras;
    public ProtoList entries;
    public boolean strict;
    public boolean verbose;
    public DisplayOptions2 optionsE;
    public DisplayOptions2 optionsB;
    public DisplayOptions2 optionsC;
    public DisplayOptions2 optionsD;
    public DisplayOptions2 optionsF;
    public Palette channel;
    public TextValue2 originD;
    public MessageEnvelope filter;
    public static final Descriptor requestExtension;
    public static final SearchRequest DEFAULT_INSTANCE;

    /**
     * entries starts as the shared ProtobufArrayList.EMPTY, and the memoized byte starts at 2, a
     * value the default branch never writes.
     */
    private SearchRequest() {
        this.memoizedIsInitialized = 2;
        this.entries = ProtobufArrayList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new SearchRequest();
        GeneratedMessage.G(SearchRequest.class, SearchRequest.DEFAULT_INSTANCE);
        // Placed after the DEFAULT_INSTANCE assignment because it passes that instance twice.
        // 136222728 and ExtensionType.MESSAGE go to L unchanged.
        requestExtension = GeneratedMessage.L(PageRequest.defaultInstance, SearchRequest.DEFAULT_INSTANCE, SearchRequest.DEFAULT_INSTANCE, 136222728, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // Twenty-three entries reach D. ToggleSettings.class is third and
                // SquareFilterPredicate.FILTER_5 is seventh, and moving either changes what D gets
                // at those positions.
                final Object[] os = {"", "", ToggleSettings.class, "", "", "", SquareFilterPredicate.FILTER_5,
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""};
                return D(SearchRequest.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new SearchRequest();
            }
            case 4: {
                // The builder here is a MessageBuilder2, not the MessageBuilder that most sibling
                // messages return.
                return new MessageBuilder2((char[][][])null);
            }
            case 5: {
                return SearchRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // Checked once without the lock and again with it, so the InstanceParser is
                // created at most once and then reused.
                MessageParser parser = SearchRequest.PARSER;
                if (parser == null) {
                    synchronized (SearchRequest.class) {
                        parser = SearchRequest.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(SearchRequest.DEFAULT_INSTANCE);
                            SearchRequest.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // A null o sets the byte to 0, otherwise to 1. Code 2, codes above 7 and codes
                // below 1 all come here.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
        }
    }
}
