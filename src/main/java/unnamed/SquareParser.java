/*
 * A message type with no fields whose one shared instance is made and registered when the class
 * loads; a(int, Object) maps a code to its flag, message info, a new instance, a builder, that
 * instance or a parser made once.
 */
package unnamed;

public final class SquareParser extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareParser DEFAULT_INSTANCE;
    public static final SquareParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        SquareParser instance = new SquareParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(SquareParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261173, ExtensionType.MESSAGE);
    }

    private SquareParser() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes are shifted down by one: a(1, …) returns the flag (2 at first), while a(2, obj)
        // reaches the default case and stores 1 for a non-null obj or 0 for null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new SquareParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set; the second read under the
                // class lock keeps two first callers from each making a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SquareParser.class) {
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
