/*
 * Declares a message type with seven public TextValue2 references, routing framework requests
 * through dynamicMethod. The static block builds DEFAULT_INSTANCE, which message info and the
 * lazily created parser both reuse.
 */
package unnamed;

public final class SevenRefsMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SevenRefsMessage DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Holds 2 until the default branch runs, then 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public TextValue2 ref1;
    public TextValue2 ref2;
    public TextValue2 ref3;
    public TextValue2 ref4;
    public TextValue2 ref5;
    public TextValue2 ref6;
    public TextValue2 ref7;

    private SevenRefsMessage() {
    }

    /**
     * Subtracts one from method before matching; for instance method 6 gives case 5, which returns
     * DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Eight placeholder entries are passed to newMessageInfo; a fresh array is created
                // on each call.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SevenRefsMessage();
            case 4:
                return new MessageBuilder((float[][])null, (int[][][])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // First request builds the parser under the class lock; the volatile write makes
                // it visible to other threads.
                if (parser == null) {
                    synchronized(SevenRefsMessage.class) {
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
                // Example: arg null stores 0, anything else stores 1, and the branch returns null.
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
        // Assigning DEFAULT_INSTANCE before registering keeps the static final set before any
        // other class can reach it.
        SevenRefsMessage sevenRefsMessage = new SevenRefsMessage();
        DEFAULT_INSTANCE = sevenRefsMessage;
        GeneratedMessage.registerDefaultInstance(SevenRefsMessage.class, sevenRefsMessage);
    }
}
