/*
 * Defines a message type with public int and string fields that answers framework requests through
 * a dispatch method keyed by an operation code. It keeps no initialization byte: case 0 always
 * reports 1, and the default branch only returns null. The shared default instance is registered
 * with GeneratedMessage when the class initializes, and the parser is built once, on demand.
 */
package unnamed;

public final class CounterMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();

    public int total;
    public int count;
    /** As a person's id: which ids are set (1 email, 4 primary id, 8 phone), and the ids. */
    public int presenceBits;
    /**
     * Each string field starts as an empty string rather than null, both in the default instance
     * and in every instance that case 3 creates.
     */
    public String primaryId = "";
    public String emailAddress = "";
    public String phoneNumber = "";
    public String profileId = "";

    private CounterMessage() {
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return (byte) 1;
            case 2:
                // This case passes null to newMessageInfo in place of the objects array that the
                // other message types build here.
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    null
                );
            case 3:
                return new CounterMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((char[])null, (short[][])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first null check runs without a lock. Only the thread that finds no parser
                // enters the synchronized block below.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            CounterMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
