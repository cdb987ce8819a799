/*
 * A protobuf message with one repeated field, photos. The message runtime reaches it through
 * dynamicMethod, which hands out the default instance, new instances, builders and the lazily made
 * parser.
 */
package unnamed;

/**
 * The photos of a notification entry (EntryDetails.photos) that its share action offers.
 */
public final class PhotoList extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PhotoList DEFAULT;

    public ProtoList photos;

    static {
        // The default instance is registered with GeneratedMessage during class initialization,
        // before any parse can ask for it.
        DEFAULT = new PhotoList();
        GeneratedMessage.registerDefaultInstance(PhotoList.class, DEFAULT);
    }

    private PhotoList() {
        // Every new message starts with the shared empty list rather than null.
        this.photos = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The operation code is shifted by one: op 1 returns 1, op 3 the message info, op 4 a new
        // message, op 5 a builder, op 6 the default instance and op 7 the parser; any other op
        // returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", null);
            case 3:
                return new PhotoList();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT;
            case 6:
                // Double-checked creation under the class lock, with the volatile field, builds
                // only one parser even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PhotoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT);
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
