/*
 * Message class carrying a moderation element plus author name, author id and wrapper card id,
 * each string defaulting to empty; the dialog peer reads these fields to build its options.
 */
package unnamed;

public final class ModerationFragmentArgument extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ModerationFragmentArgument DEFAULT_INSTANCE = new ModerationFragmentArgument();
    public int flags;
    public Profile7 moderationElement;
    private byte memoizedIsInitialized = 2;
    public String authorName = "";
    public String authorId = "";
    public String wrapperCardId = "";

    static {
        GeneratedMessage.G(ModerationFragmentArgument.class, DEFAULT_INSTANCE);
    }

    private ModerationFragmentArgument() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Dispatch is on method minus one: 0 returns the memoized flag, 3 a new instance, 4 a new
        // builder, 5 the shared default instance and 6 the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ModerationFragmentArgument();
            case 4:
                return new MessageBuilder((short[][][]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Double-checked creation: the parser is built from DEFAULT_INSTANCE only once,
                // under the class lock, and published through the volatile PARSER.
                synchronized (ModerationFragmentArgument.class) {
                    MessageParser lockedParser = PARSER;
                    if (lockedParser != null) {
                        return lockedParser;
                    }
                    InstanceParser instanceParser = new InstanceParser(DEFAULT_INSTANCE);
                    PARSER = instanceParser;
                    return instanceParser;
                }
            default:
                // Any other code stores 0 in memoizedIsInitialized for a null arg and 1 otherwise.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
