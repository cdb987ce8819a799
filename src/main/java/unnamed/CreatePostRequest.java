/*
 * Declares the queued-post message with its bits word, post content, poll option list and
 * attachment list, registers its default instance when loaded, and answers numbered runtime
 * requests in dynamicMethod.
 */
package unnamed;

/** A queued post: the post itself (bit 1), the poll option texts, and one PendingAttachment per media item. */
public final class CreatePostRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final CreatePostRequest DEFAULT_INSTANCE = new CreatePostRequest();
    private static volatile MessageParser PARSER;
    public int bitField0;
    public PostContent post;
    /**
     * Both lists start as the shared empty ProtobufArrayList, so unset ones read as empty, not
     * null.
     */
    public ProtoList pollOptions = ProtobufArrayList.EMPTY;
    public ProtoList attachments = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(CreatePostRequest.class, DEFAULT_INSTANCE);
    }

    private CreatePostRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are ids minus one: id 1 returns the memo byte, and ids 3 to 7 return the message
        // info, a new message, a builder, the default and the parser.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreatePostRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CreatePostRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for id 2 and any unknown id: records 0 when arg is null and 1 otherwise,
                // then returns null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
