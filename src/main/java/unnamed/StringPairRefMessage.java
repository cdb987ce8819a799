/*
 * Declares a message type with two strings and a ProtoFlagRecord reference, plus a DESCRIPTOR
 * tying its default instance to DisplayOptions2's default instance as a message-typed extension.
 * Framework requests run through dynamicMethod with a fixed status byte and a shared lazily made
 * parser.
 */
package unnamed;

public final class StringPairRefMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StringPairRefMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    /**
     * Public and not written by any code in this class.
     */
    public int bitField0;
    public String label = "";
    public String name = "";
    public ProtoFlagRecord flagRecord;

    private StringPairRefMessage() {
    }

    /**
     * Cases are keyed on method - 1; for instance method 4 reaches case 3 and returns a new empty
     * instance.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                // Four placeholder entries go to newMessageInfo with DEFAULT_INSTANCE.
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringPairRefMessage();
            case 4:
                return new MessageBuilder((boolean[][][])null, (short[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Locks only while no parser exists, then re-checks so just one is published.
                if (parser == null) {
                    synchronized(StringPairRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // arg is ignored; nothing is stored for unmatched codes.
                return null;
        }
    }

    static {
        StringPairRefMessage stringPairRefMessage = new StringPairRefMessage();
        DEFAULT_INSTANCE = stringPairRefMessage;
        GeneratedMessage.registerDefaultInstance(StringPairRefMessage.class, stringPairRefMessage);
        // Runs after registration so the default instance passed twice is already set.
        DESCRIPTOR = newFieldDescriptor(DisplayOptions2.DEFAULT_INSTANCE, stringPairRefMessage, stringPairRefMessage, 143351053, ExtensionType.MESSAGE);
    }
}
