/*
 * The message class holds a list of profiles and a result token. When loaded, it passes its
 * default instance to G and builds descriptor from it with L right after. Its a method returns a
 * generic step chosen by i - 1, including a parser that is made once and reused by every later
 * call.
 */
package unnamed;

/** The answer to a people search: the profiles found, in order, and the token of the next page. */
public final class SearchPeopleResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SearchPeopleResponse DEFAULT_INSTANCE = new SearchPeopleResponse();
    public static final Descriptor descriptor;
    public ProtoList profiles = ProtobufArrayList.b;
    /** Where the next page of results starts; empty on the last page. */
    public String resultToken = "";
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SearchPeopleResponse.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371869, ExtensionType.MESSAGE);
    }

    private SearchPeopleResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting 1 puts i = 1 on case 0 and i = 7 on case 6. An i of 2, or any i past 7,
        // falls to the default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SearchPeopleResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchPeopleResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // A null obj stores 0 and any other obj stores 1, and the call then returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
