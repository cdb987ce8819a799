package unnamed;

public final class FeedResponse extends ExtendableMessage implements MessageLiteOrBuilder {
    private FeedResponse() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        this.entries = emptyList;
        this.pendingEntries = emptyList;
    }


    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", ValueRange.class, "", "", "", "", "", "", CardStyle.class};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new FeedResponse();
            case 4:
                return new CardItemBuilder((short[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (FeedResponse.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Memoizes whether the message is initialized.
                initialized = obj == null ? (byte) 0 : (byte) i;
                return null;
        }
    }

    public static final FeedResponse defaultInstance = new FeedResponse();
    private static volatile Parser parser;
    public int count;
    public MediaItemDetail extra;
    public static final GeneratedExtension descriptor;
    public ProtobufList entries;
    public EntryList tag;
    private byte initialized = 2;

    public ReportMessage2 meta;

    public ItemBundle bundle;

    public ProtobufList pendingEntries;
    public ContentRequest request;

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedResponse.class, defaultInstance);
        descriptor = GeneratedMessageLite.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 121638809, FieldType.MESSAGE);
    }


}
