/*
 * Defines the search history message that SearchHistoryCardRenderer reads: an image, a title, a
 * click action and an accessibility action. Presence bits sit in bitField0, and the renderer tests
 * 1, 4 and 8. dynamicMethod handles requests for the default instance, new instances, the builder
 * and the shared parser. The static block registers the default and creates the extension on
 * PageRequest.
 */
package unnamed;

public final class SearchHistoryMessage extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    /**
     * Starts at 2 and is set to 0 or 1 only by the default branch of dynamicMethod.
     */
    private byte memoizedIsInitialized;
    public Preferences2 image;
    public TextBinding title;
    public EntryList clickAction;
    public ReportMessage2 accessibilityAction;
    public final static SearchHistoryMessage DEFAULT_INSTANCE = new SearchHistoryMessage();
    private volatile static MessageParser PARSER;
    public final static Descriptor extension;

    private SearchHistoryMessage() {
        this.memoizedIsInitialized = (byte) 2;
        this.image = null;
        this.title = null;
        this.clickAction = null;
        this.accessibilityAction = null;
        ByteBlob2 empty = ByteBlob2.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Offset by one: method 1 reads the memoized byte, method 4 makes a new empty message, and
        // method 6 returns DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(SearchHistoryMessage.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SearchHistoryMessage();
            }
            case 4: {
                return new MessageBuilder((byte[][][]) null, (byte[][]) null, (byte[]) null);
            }
            case 5: {
                return SearchHistoryMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field plus the recheck under the class lock make sure a single
                // parser is created and is seen fully built.
                MessageParser parser = SearchHistoryMessage.PARSER;
                if(parser == null) {
                    synchronized (SearchHistoryMessage.class) {
                        parser = SearchHistoryMessage.PARSER;
                        if(parser == null) {
                            parser = new InstanceParser(SearchHistoryMessage.DEFAULT_INSTANCE);
                            SearchHistoryMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                // Writes 0 for a null argument and 1 otherwise, and returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in source
        // order; the same default serves as the extension's default value.
        GeneratedMessage.registerDefault(SearchHistoryMessage.class, DEFAULT_INSTANCE);
        PageRequest pageRequest = PageRequest.defaultInstance;
        SearchHistoryMessage searchHistoryMessage1 = SearchHistoryMessage.DEFAULT_INSTANCE;
        extension = GeneratedMessage.createExtension(pageRequest, searchHistoryMessage1, searchHistoryMessage1, 166907922, ExtensionType.MESSAGE);
    }
}
