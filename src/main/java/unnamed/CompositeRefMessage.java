/*
 * Declares a message type with a name string and three references to other message types, and
 * routes every framework request through dynamicMethod. The static block builds and registers
 * DEFAULT_INSTANCE, which the schema, default-instance and parser requests all reuse.
 */
package unnamed;

public final class CompositeRefMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CompositeRefMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2, a value the default branch never writes; that branch stores only 0 or 1, so 2
     * means no result has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public ThumbnailSpec first;
    public ReportMessage2 second;
    private TextValue2 third;

    private CompositeRefMessage() {
    }

    /**
     * Dispatches on method - 1, so case 0 answers method 1; method 2 matches no case and falls to
     * default, as does any unlisted code.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CompositeRefMessage();
            case 4:
                return new MessageBuilder((short[])null, (byte[][])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once without the lock,
                // and the re-read inside the lock keeps two racing threads from each installing a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(CompositeRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                byte initialized;
                // Example: method 2 with a null arg stores 0, with any non-null arg stores 1; this
                // branch always returns null.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = (byte)one;
                }

                this.memoizedIsInitialized = initialized;
                return null;
        }
    }

    static {
        CompositeRefMessage compositeRefMessage = new CompositeRefMessage();
        // DEFAULT_INSTANCE is assigned before registration, so later dynamicMethod calls for cases
        // 2, 5 and 6 find it set.
        DEFAULT_INSTANCE = compositeRefMessage;
        GeneratedMessage.registerDefaultInstance(CompositeRefMessage.class, compositeRefMessage);
    }
}
