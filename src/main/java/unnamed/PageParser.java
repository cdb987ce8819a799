/*
 * A message holding a page id, set to the empty string at construction; its class keeps one
 * instance under both DEFAULT_INSTANCE and defaultInstance and builds the parser descriptor from
 * it when the class loads.
 */
package unnamed;

public final class PageParser extends GeneratedMessage implements MessageOrBuilder {
    public static final PageParser DEFAULT_INSTANCE;
    public static final PageParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /**
     * 2 means not yet known; case 0 returns it and the default branch records 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /** The page id; HeaderCardBuilder names this message PageIdentity. */
    public String id;

    static {
        PageParser instance = new PageParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(PageParser.class, instance);
        defaultInstance = instance;
        // Comes last so instance is already set and registered; it is passed twice, with the
        // number 151261170, the same number PageMessage passes.
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261170, ExtensionType.MESSAGE);
    }

    private PageParser() {
        this.id = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new PageParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PageParser.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached for 2 and any number outside 1 and 3 to 7: stores 0 for a null argument,
                // else 1, and returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
