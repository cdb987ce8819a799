/*
 * Declares the post-creation message with its flags word, caption string and attachment list,
 * registers its default instance at class load, and answers numbered runtime requests in
 * dynamicMethod.
 */
package unnamed;

/** What the network queue stores of a post being created: its media (Attachment: type, uri) and its caption, present when bit 4 of flags is set. */
public final class CreatePostData extends GeneratedMessage implements MessageOrBuilder {
    public static final CreatePostData DEFAULT_INSTANCE = new CreatePostData();
    private static volatile MessageParser PARSER;
    public int flags;
    /**
     * Because of the empty string here and the shared empty list below, an unset message reads an
     * empty caption and an empty attachment list rather than null.
     */
    public String caption = "";
    public ProtoList attachments = ProtobufArrayList.EMPTY;
    /**
     * Holds 2 until a default-branch call stores 1 for a non-null arg or 0 for a null one; method
     * 1 returns whatever is stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(CreatePostData.class, DEFAULT_INSTANCE);
    }

    private CreatePostData() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreatePostData();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CreatePostData.class) {
                        parser = PARSER;
                        // Checked again under the class lock, so only the first of several racing
                        // threads builds the parser.
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
