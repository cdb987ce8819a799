/*
 * Message type that GeneratedMessage drives through dynamicMethod, answering numbered requests for
 * a constant byte 1, message info, a new instance, a builder, the default instance or a cached
 * parser. Its only state is an int and a MemberListMessage reference. The empty constructor leaves
 * both at Java defaults, 0 and null.
 */
package unnamed;

public final class AttachmentMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final AttachmentMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public int bitField0;
    public MemberListMessage attachment;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n=3 reaches case 2 and builds message info from the default instance and two string
        // entries; n=2 and unlisted codes return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(AttachmentMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new AttachmentMessage();
            }
            case 4: {
                o2 = new MessageBuilder((float[][])null, (int[][][])null);
                return o2;
            }
            case 5: {
                return AttachmentMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // Volatile read first, so once a parser is stored, callers skip the lock entirely.
                if ((messageParser = AttachmentMessage.cachedParser) == null) {
                    synchronized (AttachmentMessage.class) {
                        if ((messageParser = AttachmentMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(AttachmentMessage.DEFAULT_INSTANCE);
                            AttachmentMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        // The assignment inside the argument runs before registration, so DEFAULT_INSTANCE is set
        // when the next line passes it to newSingularExtension.
        GeneratedMessage.registerDefaultInstance(AttachmentMessage.class, DEFAULT_INSTANCE = new AttachmentMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(FileSyntax.DEFAULT_INSTANCE, AttachmentMessage.DEFAULT_INSTANCE, AttachmentMessage.DEFAULT_INSTANCE, 87743998, ExtensionType.MESSAGE);
    }

    private AttachmentMessage() {
    }
}
