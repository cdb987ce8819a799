/*
 * Declares a message type whose single Object field value is described to newMessageInfo with two
 * placeholder strings followed by eight DisplayOptions2 class entries. Every framework request
 * goes through dynamicMethod, which reuses the DEFAULT_INSTANCE created and registered at class
 * load.
 */
package unnamed;

public final class ManyTypeMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ManyTypeMessage DEFAULT_INSTANCE;
    /**
     * Set to 0 explicitly, the same value an int field gets by default.
     */
    public int bitField0 = 0;
    private byte memoizedIsInitialized = 2;
    /**
     * Typed as Object, so callers must cast whatever they read from it.
     */
    public Object value;

    private ManyTypeMessage() {
    }

    /**
     * Method codes are shifted down by one before dispatch; codes without a case, such as 2,
     * update the stored status byte.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Eight identical class entries follow the two strings; the array is built anew on
                // each call to this case.
                Object[] objects = new Object[]{"", "", DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ManyTypeMessage();
            case 4:
                return new MessageBuilder((short[])null, (char[][])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // First caller builds an InstanceParser from DEFAULT_INSTANCE under the class
                // lock; the volatile write publishes it to other threads.
                if (parser == null) {
                    synchronized(ManyTypeMessage.class) {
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
                // Example: arg null gives 0, any object gives 1, and case 0 then returns that
                // byte.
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
        // DEFAULT_INSTANCE must be assigned here because it is static final; registration follows
        // once it is set.
        ManyTypeMessage manyTypeMessage = new ManyTypeMessage();
        DEFAULT_INSTANCE = manyTypeMessage;
        GeneratedMessage.registerDefaultInstance(ManyTypeMessage.class, manyTypeMessage);
    }
}
