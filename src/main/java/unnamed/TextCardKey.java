/*
 * Holds one string, empty by default, and a memoized byte. The static block builds the single
 * default instance and passes it to G and L, whose result is kept as parser. Method a answers by
 * code i with the memoized byte, message info, a new instance, a builder, the default instance or
 * a parser made once.
 */
package unnamed;

public final class TextCardKey extends GeneratedMessage implements MessageOrBuilder {
    public static final TextCardKey DEFAULT_INSTANCE;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /** The collexion's description. */
    public String text = "";
    /**
     * Starts at 2; the default branch of a overwrites it with 0 or 1, and case 0 returns whatever
     * it holds.
     */
    private byte memoizedIsInitialized = 2;

    static {
        TextCardKey instance = new TextCardKey();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is assigned before these calls, so each of them gets the non-null
        // instance.
        GeneratedMessage.G(TextCardKey.class, instance);
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261182, ExtensionType.MESSAGE);
    }

    private TextCardKey() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new TextCardKey();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TextCardKey.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any code not matched, including i equal to 2, lands here: a null obj stores 0,
                // anything else stores 1, and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
