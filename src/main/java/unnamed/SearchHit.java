/*
 * Message type for one hit: ints rank, toggledRank and totalCount, a hasAvatar boolean, a
 * TextBinding context and a string title; ProfileRequest holds one as its hit field. Its message
 * info array lists IntPredicates.KIND_6 twice among the field entries. dynamicMethod hands out the
 * default instance, new instances, builders, message info and a lazily created parser, and it
 * stores an initialization flag.
 */
package unnamed;

public final class SearchHit extends GeneratedMessage implements MessageOrBuilder {
    public int toggledRank;
    public static final SearchHit DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public TextBinding context;
    public boolean hasAvatar;
    public int rank;
    public int totalCount;
    private byte memoizedIsInitialized;
    public String title;

    static {
        DEFAULT_INSTANCE = new SearchHit();
        GeneratedMessage.registerDefaultInstance(SearchHit.class, SearchHit.DEFAULT_INSTANCE);
    }

    private SearchHit() {
        this.memoizedIsInitialized = 2;
        // Starts title as an empty string rather than null, so a new message's title is non-null.
        this.title = "";
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = SearchHit.PARSER) == null) {
                    synchronized (SearchHit.class) {
                        // Rechecked inside the lock so only the first thread to get here builds
                        // the parser.
                        if ((parser = SearchHit.PARSER) == null) {
                            parser = new InstanceParser(SearchHit.DEFAULT_INSTANCE);
                            SearchHit.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return SearchHit.DEFAULT_INSTANCE;
            }
            case 3: {
                return new SearchHit();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", IntPredicates.KIND_6, "", IntPredicates.KIND_6};
                return GeneratedMessage.newMessageInfo(SearchHit.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // The null casts only choose which MessageBuilder constructor overload runs.
                return new MessageBuilder((byte[][])null, (short[][][])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // n2 is 1: dynamicMethod(2, o) with a non-null o stores 1, with null stores 0.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = (byte)n2;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }
}
