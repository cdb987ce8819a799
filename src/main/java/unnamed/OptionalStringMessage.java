/*
 * Declares a message type holding an int list, described to newMessageInfo with one placeholder
 * string and ModeValidator.validator11. Every new instance starts with the shared empty list, and
 * framework requests run through dynamicMethod using the DEFAULT_INSTANCE built at class load.
 */
package unnamed;

public final class OptionalStringMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final OptionalStringMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    /**
     * Set in the constructor, so it is non-null from the moment an instance exists.
     */
    public IntList options;

    /**
     * Each instance, DEFAULT_INSTANCE included, starts with the same shared
     * IntArrayList.EMPTY_LIST object, not a list of its own.
     */
    private OptionalStringMessage() {
        this.options = IntArrayList.EMPTY_LIST;
    }

    /**
     * Switches on method - 1; codes with no case, such as 2, store the status byte and return
     * null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // ModeValidator.validator11 is read each time this case runs, so ModeValidator is
                // loaded by the first such call.
                Object[] objects = new Object[]{"", ModeValidator.validator11};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OptionalStringMessage();
            case 4:
                return new MessageBuilder((short[][])null, (byte[][][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Lazy parser: built once under the class lock, then read without locking through
                // the volatile field.
                if (parser == null) {
                    synchronized(OptionalStringMessage.class) {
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
                // Null arg gives 0, non-null gives 1.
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
        // The constructor sets options before the object is stored and registered, so the default
        // already holds the empty list.
        OptionalStringMessage optionalStringMessage = new OptionalStringMessage();
        DEFAULT_INSTANCE = optionalStringMessage;
        GeneratedMessage.registerDefaultInstance(OptionalStringMessage.class, optionalStringMessage);
    }
}
