/*
 * Defines a message type with a rank, three strings and an Attribute target, served to the message
 * runtime through dynamicMethod. The request code minus one maps to the schema info, a new
 * instance, a builder, the default instance, a lazily created parser, or the cached initialization
 * byte. The static block registers defaultInstance after the field initializer has built it, and
 * then creates the extension descriptor from it.
 */
package unnamed;

public final class LinkEntry extends GeneratedMessage implements MessageOrBuilder {
    private LinkEntry() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
    }

    public int rank;
    public String url = "";
    public String title = "";
    public String description = "";
    public Attribute target;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 4 becomes case 3 and returns a new empty LinkEntry. Unmatched codes reach
        // default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new LinkEntry();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((boolean[][]) null, (int[][]) null);
            case 5:
                return defaultInstance;
            case 6:
                // A single volatile read serves most calls. The synchronized re-read keeps
                // concurrent first callers from storing two parsers.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (LinkEntry.class) {
                        LinkEntry linkEntry = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(linkEntry);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // Sets the cache to 0 for null and 1 for any other object; 2 is the value before
                // this first runs.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final LinkEntry defaultInstance = new LinkEntry();
    public static final Descriptor extension;
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(LinkEntry.class, defaultInstance);
        // Builds a message-typed extension from Attribute.DEFAULT_INSTANCE, this class's default
        // instance given twice, and the numeric constant.
        extension = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 26807950, ExtensionType.MESSAGE);
    }
}
