/*
 * Declares a message type referencing a ProtoFlagRecord and a ManyTypeMessage, with framework
 * requests handled in dynamicMethod. The static block creates and registers DEFAULT_INSTANCE and
 * then builds DESCRIPTOR, which ties that default instance to DisplayOptions2's default instance
 * as a message-typed extension.
 */
package unnamed;

public final class ObjectRefMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ObjectRefMessage DEFAULT_INSTANCE;
    /**
     * Static final, so it must be assigned exactly once in the static block.
     */
    public static final Descriptor DESCRIPTOR;
    public int bitField0;
    public ProtoFlagRecord first;
    public ManyTypeMessage second;
    /**
     * Stays 2 until the default branch stores 0 or 1 for this instance.
     */
    private byte memoizedIsInitialized = 2;

    private ObjectRefMessage() {
    }

    /**
     * method - 1 selects the case; method 1 returns the status byte and method 2 stores a new one.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ObjectRefMessage();
            case 4:
                return new MessageBuilder((float[][][])null, (int[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Only one parser is ever published, because the second null check runs while
                // holding the class lock.
                if (parser == null) {
                    synchronized(ObjectRefMessage.class) {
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
                // Example: arg null stores 0; arg non-null stores 1.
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
        ObjectRefMessage objectRefMessage = new ObjectRefMessage();
        DEFAULT_INSTANCE = objectRefMessage;
        GeneratedMessage.registerDefaultInstance(ObjectRefMessage.class, objectRefMessage);
        // Runs after registration so DEFAULT_INSTANCE is already set when passed in; reading
        // DisplayOptions2.DEFAULT_INSTANCE loads that class first if it is not yet initialized.
        DESCRIPTOR = newFieldDescriptor(DisplayOptions2.DEFAULT_INSTANCE, objectRefMessage, objectRefMessage, 143351074, ExtensionType.MESSAGE);
    }
}
