/*
 * Declares a message type wrapping one private TextValue2 reference, with all framework requests
 * answered by dynamicMethod. A DEFAULT_INSTANCE built in the static block serves as the template
 * for message info and the parser.
 */
package unnamed;

public final class RefHolderMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RefHolderMessage2 DEFAULT_INSTANCE;
    /**
     * Private and not read or written by any code in this class.
     */
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    /**
     * Private, so only code inside this class can assign it directly.
     */
    private TextValue2 ref;

    private RefHolderMessage2() {
    }

    /**
     * Case k answers method k + 1; anything not listed goes to the default branch.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Two placeholder entries passed to newMessageInfo alongside DEFAULT_INSTANCE.
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RefHolderMessage2();
            case 4:
                return new MessageBuilder((boolean[])null, (char[][][])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Re-reading PARSER inside the lock keeps a parser another thread just stored from
                // being overwritten.
                if (parser == null) {
                    synchronized(RefHolderMessage2.class) {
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
                // The stored byte is 0 for a null arg and 1 otherwise.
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
        // Creation, assignment and registration run once, in this order, at class load.
        RefHolderMessage2 refHolderMessage2 = new RefHolderMessage2();
        DEFAULT_INSTANCE = refHolderMessage2;
        GeneratedMessage.registerDefaultInstance(RefHolderMessage2.class, refHolderMessage2);
    }
}
