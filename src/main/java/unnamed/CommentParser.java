/*
 * One message holding a label whose runtime calls go through a; the static block makes the default
 * instance, passes it to G, and builds the parser descriptor from FileSyntax's default instance
 * with number 151261176, the number CommentMessage uses against ProtoRegistry.
 */
package unnamed;

public final class CommentParser extends GeneratedMessage implements MessageOrBuilder {
    public static final CommentParser DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE, set from one local in the static block.
     */
    public static final CommentParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;
    /** The label; HeaderCardBuilder reads this message as its LabelHolder. */
    public String label;

    static {
        CommentParser instance = new CommentParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CommentParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261176, ExtensionType.MESSAGE);
    }

    private CommentParser() {
        // Every new instance, the default one included, starts with label "" instead of null.
        this.label = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        // a(1, x) returns the cached byte; id 2 and ids with no case set it, to 0 for a null
        // argument and 1 otherwise.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new CommentParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CommentParser.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
