/*
 * Defines a message with an int, a CardRequestSpec named context, a postId string, two ProtoList
 * fields, and title and author strings. The constructor gives every list and string a non-null
 * start, and the static block passes one default instance to GeneratedMessage.G. The ordinal
 * switch in a returns that instance, new instances, a builder or a parser built once.
 */
package unnamed;

public final class PostAnalyticsRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final PostAnalyticsRecord DEFAULT_INSTANCE;
    public int flags;
    public CardRequestSpec context;
    public String postId = "";
    public ProtoList createdTime;
    public String title;
    public String author;
    public ProtoList updatedTime;
    private static volatile MessageParser PARSER;

    static {
        PostAnalyticsRecord postAnalyticsRecord = new PostAnalyticsRecord();
        DEFAULT_INSTANCE = postAnalyticsRecord;
        GeneratedMessage.G(PostAnalyticsRecord.class, postAnalyticsRecord);
    }

    private PostAnalyticsRecord() {
        // createdTime and updatedTime both begin as the very same ProtobufArrayList.b object.
        ProtobufArrayList emptyList = ProtobufArrayList.b;
        this.createdTime = emptyList;
        this.title = "";
        this.author = "";
        this.updatedTime = emptyList;
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven entries are built fresh on each call to this branch.
                Object[] objects = new Object[] {"", "", "", "", "", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PostAnalyticsRecord();
            case 4:
                return new MessageBuilder((char[]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PostAnalyticsRecord.class) {
                        parser = PARSER;
                        // The recheck inside the lock keeps racing first callers from storing two
                        // parsers.
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
