/*
 * Describes a message holding an int count, two message lists entries and pendingEntries, and
 * single fields for MediaItemDetail, EntryList, ReportMessage2, ItemBundle and ContentRequest. Its
 * a method answers the operation codes and names ValueRange.class and CardStyle.class in the
 * message info. Static setup builds the default, registers it, and derives descriptor from
 * PageRequest.defaultInstance.
 */
package unnamed;

public final class FeedResponse extends AbstractProto implements MessageOrBuilder {
    private FeedResponse() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        // entries and pendingEntries share one EMPTY_LIST object at first, so a change made in
        // place through one would appear through the other and in every other instance.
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
                return new MessageBuilder2((short[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    // Locking on the class object serializes first-time parser creation across all
                    // callers of this type.
                    synchronized (FeedResponse.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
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

    /**
     * Declared ahead of the static block, so it exists before registration and before descriptor
     * is built from it.
     */
    public static final FeedResponse defaultInstance = new FeedResponse();
    private static volatile MessageParser parser;
    public int count;
    public MediaItemDetail extra;
    public static final Descriptor descriptor;
    public ProtoList entries;
    public EntryList tag;
    private byte initialized = 2;

    public ReportMessage2 meta;

    public ItemBundle bundle;

    public ProtoList pendingEntries;
    public ContentRequest request;

    static {
        GeneratedMessage.registerDefaultInstance(FeedResponse.class, defaultInstance);
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 121638809, ExtensionType.MESSAGE);
    }


}
