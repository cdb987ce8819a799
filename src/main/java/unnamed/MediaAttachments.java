/*
 * Holds the media attachments of a post as a message whose list starts as the shared empty list.
 * Its default instance is registered once, and it is declared as a message-typed extension of
 * AttachmentSet. dynamicMethod answers the message runtime's requests by code.
 */
package unnamed;

/** The uploaded media of a regular post, carried as an extension of AttachmentSet. */
public final class MediaAttachments extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaAttachments DEFAULT_INSTANCE = new MediaAttachments();
    public static final Descriptor EXTENSION;
    private static volatile MessageParser PARSER;
    public ProtoList attachments = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(MediaAttachments.class, DEFAULT_INSTANCE);
    }

    private MediaAttachments() {
    }

    static {
        // Static blocks run in source order, so DEFAULT_INSTANCE is already set here; moving this
        // block above its initializer would pass null.
        EXTENSION = newExtension(AttachmentSet.DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 93371867, ExtensionType.MESSAGE);
    }

    /** Replaces the attachment list with a mutable copy when it cannot be changed. */
    public final void ensureAttachmentsMutable() {
        // Callers call this before changing the list, so edits land on this message's own copy.
        if (!attachments.isModifiable()) {
            attachments = GeneratedMessage.mutableCopy(attachments);
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MediaAttachments();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so racing threads
                // build only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaAttachments.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Records the initialized flag: 0 for a null argument, otherwise 1. It starts at
                // 2, and case 0 returns it.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
