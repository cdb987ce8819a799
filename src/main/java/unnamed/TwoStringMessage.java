/*
 * Declares a message type with name and value strings and a DESCRIPTOR that ties its default
 * instance to DisplayOptions2's default instance as a message-typed extension. Framework requests
 * run through dynamicMethod, which reports a constant status byte and shares one lazily made
 * parser.
 */
package unnamed;

public final class TwoStringMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final TwoStringMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    /**
     * Public and not written by any code in this class.
     */
    public int bitField0;
    public String name = "";
    public String value = "";

    private TwoStringMessage() {
    }

    /**
     * Dispatch key is method - 1; unmatched codes fall to default and return null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always 1, with no per-instance status kept.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TwoStringMessage();
            case 4:
                return new MessageBuilder((boolean[][])null, (float[])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking ensures at most one InstanceParser is stored in PARSER.
                if (parser == null) {
                    synchronized(TwoStringMessage.class) {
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
        TwoStringMessage twoStringMessage = new TwoStringMessage();
        DEFAULT_INSTANCE = twoStringMessage;
        GeneratedMessage.registerDefaultInstance(TwoStringMessage.class, twoStringMessage);
        // Assigned last because it needs the registered DEFAULT_INSTANCE; touching
        // DisplayOptions2.DEFAULT_INSTANCE loads that class if needed.
        DESCRIPTOR = newFieldDescriptor(DisplayOptions2.DEFAULT_INSTANCE, twoStringMessage, twoStringMessage, 143379931, ExtensionType.MESSAGE);
    }
}
