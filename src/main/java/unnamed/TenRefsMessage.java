/*
 * Declares a message type with a flag, three strings and twelve public TextValue2 references,
 * answering framework requests through dynamicMethod. The static block creates and registers the
 * DEFAULT_INSTANCE that message info and the parser are built from.
 */
package unnamed;

public final class TenRefsMessage extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Three named text references are declared ahead of the static fields; order in the source has
     * no effect on the array given to newMessageInfo.
     */
    public TextValue2 confirmationText;
    public TextValue2 errorText;
    public TextValue2 removingText;
    private static volatile MessageParser PARSER;
    public static final TenRefsMessage DEFAULT_INSTANCE;
    public int bitField0;
    public boolean enabled;
    /**
     * Starts at 2 and is overwritten only by the default branch with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public String label = "";
    public String name = "";
    public TextValue2 ref1;
    public TextValue2 ref2;
    public TextValue2 ref3;
    public TextValue2 ref4;
    public TextValue2 ref5;
    public TextValue2 ref6;
    public TextValue2 ref7;
    public TextValue2 ref8;
    public TextValue2 ref9;
    public String tag = "";

    private TenRefsMessage() {
    }

    /**
     * Subtracts one before the switch; method 2 and any other unmatched code store a status byte
     * instead.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Fourteen placeholder entries are passed to newMessageInfo along with
                // DEFAULT_INSTANCE.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TenRefsMessage();
            case 4:
                return new MessageBuilder((float[][])null, (short[][][])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Fast path reads the volatile field without locking; the slow path re-checks
                // under the class lock before creating.
                if (parser == null) {
                    synchronized(TenRefsMessage.class) {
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
                // Example: a null arg stores 0, a non-null arg stores 1; case 0 then returns that
                // value.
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
        // Built once at class load, before any instance request can reach dynamicMethod.
        TenRefsMessage tenRefsMessage = new TenRefsMessage();
        DEFAULT_INSTANCE = tenRefsMessage;
        GeneratedMessage.registerDefaultInstance(TenRefsMessage.class, tenRefsMessage);
    }
}
