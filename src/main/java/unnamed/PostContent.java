/*
 * A message with a presence int and an attachment set, plus an extension descriptor that pairs it
 * with PostResponse under number 93371865. The shared instance and the descriptor are both built
 * at class load. dynamicMethod hands out the instance, new instances, a builder, a lazily made
 * parser and a memoized initialized flag.
 */
package unnamed;

/** The post that the create-post call sends, with its attachments (bit 0x20). */
public final class PostContent extends GeneratedMessage implements MessageOrBuilder {
    /**
     * This is initialized inline, so it is set before both static blocks below, which run in
     * textual order and each read it.
     */
    public static final PostContent DEFAULT_INSTANCE = new PostContent();
    /** The create-post call: this message is the request, PostResponse the answer. */
    public static final Descriptor RPC_TYPE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public AttachmentSet attachmentSet;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(PostContent.class, DEFAULT_INSTANCE);
    }

    private PostContent() {
    }

    static {
        // PostResponse.DEFAULT_INSTANCE is read here, so initializing this class also initializes
        // PostResponse if that has not yet happened.
        RPC_TYPE = newExtension(DEFAULT_INSTANCE, null, PostResponse.DEFAULT_INSTANCE, 93371865, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PostContent();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PostContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ids without a case, 2 among them, store 0 for a null arg and 1 otherwise. Case 0
                // returns the starting 2 until that happens.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
