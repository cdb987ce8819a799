/*
 * Declares a message type holding two strings and a DESCRIPTOR that attaches its default instance
 * to DisplayOptions2's default instance as a message-typed extension. dynamicMethod handles every
 * framework request with a constant status byte and a lazily created shared parser.
 */
package unnamed;

public final class StringPairMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StringPairMessage2 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    /**
     * Public and not written by any code in this class.
     */
    public int bitField0;
    public String first = "";
    public String second = "";

    private StringPairMessage2() {
    }

    /**
     * The switch key is method - 1; unlisted codes fall to default and return null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Constant 1 for every instance.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringPairMessage2();
            case 4:
                // The two null casts choose which MessageBuilder constructor is called.
                return new MessageBuilder((float[][])null, (boolean[][][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked lazy initialization of the volatile PARSER field.
                if (parser == null) {
                    synchronized(StringPairMessage2.class) {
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
        StringPairMessage2 stringPairMessage2 = new StringPairMessage2();
        DEFAULT_INSTANCE = stringPairMessage2;
        GeneratedMessage.registerDefaultInstance(StringPairMessage2.class, stringPairMessage2);
        // Needs DEFAULT_INSTANCE already assigned; reading DisplayOptions2.DEFAULT_INSTANCE also
        // loads DisplayOptions2 if it has not been yet.
        DESCRIPTOR = newFieldDescriptor(DisplayOptions2.DEFAULT_INSTANCE, stringPairMessage2, stringPairMessage2, 143381230, ExtensionType.MESSAGE);
    }
}
