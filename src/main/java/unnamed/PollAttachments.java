/*
 * Holds a poll post's header and its list of options, read through public fields and grown through
 * addOption. Static setup runs in source order: the field initializer builds the default instance
 * first, then the first block registers it, then the second block uses it to declare the
 * extension. Moving either block above the field would hand them a null instance. dynamicMethod
 * answers the runtime's requests by code: the memo flag, message info, new instances, a builder,
 * the default instance and a parser made once.
 */
package unnamed;

/** The attachments of a poll post: the header and its options, carried as an extension of AttachmentSet. */
public final class PollAttachments extends GeneratedMessage implements MessageOrBuilder {
    public static final PollAttachments DEFAULT_INSTANCE = new PollAttachments();
    public static final Descriptor EXTENSION;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public PollHeader header;
    /**
     * Starts as the shared empty list; addOption swaps in a mutable copy before its first add, so
     * the frozen list itself is not written.
     */
    public ProtoList options = ProtobufArrayList.EMPTY;
    /**
     * 2 marks the flag as not yet set; the default branch of dynamicMethod replaces it with 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(PollAttachments.class, DEFAULT_INSTANCE);
    }

    private PollAttachments() {
    }

    static {
        EXTENSION = newExtension(AttachmentSet.DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 93371866, ExtensionType.MESSAGE);
    }

    /** Appends one poll option, copying the frozen list first. */
    public final void addOption(PollOptionProto option) {
        if (!options.isModifiable()) {
            options = GeneratedMessage.mutableCopy(options);
        }
        options.add(option);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PollAttachments();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PollAttachments.class) {
                        parser = PARSER;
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
