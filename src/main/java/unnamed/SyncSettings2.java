/*
 * Defines a large message type of strings, ints, Attribute fields and two repeated lists, served
 * to the message runtime through dynamicMethod. The request code minus one selects among the
 * schema info, a new instance, a builder, the shared default instance, a parser built once on
 * demand, and the cached initialization byte. Class loading creates defaultInstance, registers it,
 * and derives the extension descriptor from it.
 */
package unnamed;

public final class SyncSettings2 extends GeneratedMessage implements MessageOrBuilder {
    private SyncSettings2() {}

    public String title = "";
    public String subtitle = "";
    public String summary = "";
    public String author = "";
    public int version;
    private Attribute createdAt;
    private Attribute updatedAt;
    public int count;
    private Attribute firstSeen;
    private Attribute lastSeen;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY, so every new instance points at one common
     * empty list.
     */
    public ProtoList thumbnail = ProtobufArrayList.EMPTY;
    public String url = "";
    public String category = "";
    public String tag = "";
    public Attribute header;
    public int bitField0;
    public int aspectRatio;
    public String description = "";
    public String id = "";
    public String sourceUrl = "";
    public String thumbnailUrl = "";
    public String imageUrl = "";
    public Attribute attribute;
    /**
     * Also begins as the same shared empty list, like thumbnail.
     */
    public ProtoList attributes = ProtobufArrayList.EMPTY;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // With i = 5 the switch reaches case 4 and returns a builder; with i = 2 no case matches
        // and default runs.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", Attribute.class, "", "", "", "", "", "", "", "", FieldNames2.VERIFIER};
                return newMessageInfo(defaultInstance,"", objArr);
            case 3:
                return new SyncSettings2();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((char[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation: a volatile read first, and a second read inside the
                // class lock so racing first callers do not store two parsers.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (SyncSettings2.class) {
                        SyncSettings2 syncSettings2 = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(syncSettings2);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Records 0 for a null obj and 1 otherwise, replacing the starting value 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final SyncSettings2 defaultInstance = new SyncSettings2();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        // defaultInstance is already assigned here, since static initializers run in textual
        // order.
        GeneratedMessage.registerDefaultInstance(SyncSettings2.class, defaultInstance);
        // Builds a message-typed extension from Attribute.DEFAULT_INSTANCE, this class's default
        // instance twice, and the numeric constant.
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 39639815, ExtensionType.MESSAGE);
    }
}
