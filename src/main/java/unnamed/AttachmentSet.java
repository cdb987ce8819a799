/*
 * A message with no fields of its own, built on AbstractProto, whose hook dynamicMethod answers
 * the runtime by method id; the default instance is made in the field initializer and registered
 * in the static block.
 */
package unnamed;

/** The attachments of a post; which kind (media or poll) is told by the extension that is set. */
public final class AttachmentSet extends AbstractProto implements MessageOrBuilder {
    /**
     * Declared above the static block, so it is already set when registerDefaultInstance reads it.
     */
    public static final AttachmentSet DEFAULT_INSTANCE = new AttachmentSet();
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(AttachmentSet.class, DEFAULT_INSTANCE);
    }

    private AttachmentSet() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AttachmentSet();
            case 4:
                return new MessageBuilder2((float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local, so the volatile field is loaded only once when the
                // parser already exists.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AttachmentSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Case 0 returns the byte stored here, or 2 if this branch has not yet run.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
