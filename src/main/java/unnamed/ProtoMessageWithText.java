/*
 * A message type with a string, text, and two ints, bitField0_ and reserved. Its dynamicMethod
 * hands the runtime message info, instances, builders, the default instance and a parser created
 * once. Its DESCRIPTOR pairs the default instance with ProtoRegistry's under 105633782, the same
 * number that ProtoMessageWithFlag uses with FileSyntax.
 */
package unnamed;

public final class ProtoMessageWithText extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithText DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Created first, because both the registration and the DESCRIPTOR call need it.
        DEFAULT_INSTANCE = new ProtoMessageWithText();
        registerDefaultInstance(ProtoMessageWithText.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 105633782, ExtensionType.MESSAGE);
    }

    public String text;
    public int bitField0_;
    public int reserved;

    private ProtoMessageWithText() {
        // text starts as "", and both ints start at 0.
        text = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Code 1 returns the byte 1, 3 message info, 4 a new message, 5 a builder, 6 the default
        // instance and 7 the parser, each by subtracting one first; all other codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithText();
            case 4:
                return new MessageBuilder((short[][][]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // A second read of PARSER under the lock stops racing threads from each creating a
                // parser.
                if (parser == null) {
                    synchronized (ProtoMessageWithText.class) {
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
}
