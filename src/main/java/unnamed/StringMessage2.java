/*
 * Declares a message type with a single text string and a static DESCRIPTOR that links its default
 * instance to DisplayOptions2's default instance as a message-typed extension. Framework requests
 * go through dynamicMethod, which reports a fixed status byte and ignores unmatched codes.
 */
package unnamed;

public final class StringMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StringMessage2 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    /**
     * Public and not written by any code in this class.
     */
    public int bitField0;
    public String text = "";

    private StringMessage2() {
    }

    /**
     * Switches on method - 1; code 2 and other unmatched codes return null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always 1, since the class keeps no status field.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringMessage2();
            case 4:
                return new MessageBuilder((int[])null, (byte[])null, (int[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Lock taken only while PARSER is still null; the inner check stops a second
                // parser from being made.
                if (parser == null) {
                    synchronized(StringMessage2.class) {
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
        StringMessage2 stringMessage2 = new StringMessage2();
        DEFAULT_INSTANCE = stringMessage2;
        GeneratedMessage.registerDefaultInstance(StringMessage2.class, stringMessage2);
        // Built last in the static block, after DEFAULT_INSTANCE is assigned and registered, since
        // that object is passed in twice.
        DESCRIPTOR = newFieldDescriptor(DisplayOptions2.DEFAULT_INSTANCE, stringMessage2, stringMessage2, 143379635, ExtensionType.MESSAGE);
    }
}
