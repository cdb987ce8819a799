/*
 * Defines a message type with three public message fields, a private int, a private message field
 * and a cached initialization byte. Its default instance goes to G and is combined with
 * PageRequest's default to build EXTENSION through L. Runtime requests go through a: code 1 reads
 * the byte, code 2 and unknown codes set it, codes 4 to 6 hand out new instances, builders or the
 * default, and code 7 returns a lazily built shared parser.
 */
package unnamed;

public final class Item2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Holds 2 until a first records a result, after which only 0 or 1 appear.
     */
    private byte memoizedIsInitialized = 2;
    public static final Item2 DEFAULT_INSTANCE = new Item2();
    public static final Descriptor EXTENSION;
    public SquareSummary root_;
    public CompositeRefMessage rules_;
    public ProfileSettings2 session_;
    private int masterKey_;
    private ManyRefsMessage migrationResult_;

    static {
        G(Item2.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 143210823, ExtensionType.MESSAGE);
    }

    private Item2() {
        ProtobufArrayList emptyList = ProtobufArrayList.b;
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // A null obj leaves the byte at 0, so for example a code 2 call with null makes
                // the next code 1 call return 0 instead of 2.
                if (obj == null) {
                    initialized = false;
                }
                memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Item2();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The recheck inside the lock is what keeps two threads that both saw null from
                // each creating a parser.
                if (messageParser == null) {
                    synchronized (Item2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
