/*
 * A message type with a boolean, a string label and an int count. dynamicMethod returns message
 * info, instances, builders, the default instance and a shared parser. Its DESCRIPTOR pairs the
 * default instance with ProtoRegistry's under 76990537, the same number that ProtoMessageWithBytes
 * uses with FileSyntax.
 */
package unnamed;

public final class ProtoMessageWithFlagAndText extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithFlagAndText DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Created before the registration and the DESCRIPTOR call, because both take it as an
        // argument.
        DEFAULT_INSTANCE = new ProtoMessageWithFlagAndText();
        registerDefaultInstance(ProtoMessageWithFlagAndText.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 76990537, ExtensionType.MESSAGE);
    }

    public boolean enabled;
    public String label;
    public int count;

    private ProtoMessageWithFlagAndText() {
        // Only label needs an explicit start value; the boolean and int default to false and 0.
        label = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // After the offset of one, case 6 returns the parser for code 7 and case 3 a new message
        // for code 4; codes with no case return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithFlagAndText();
            case 4:
                return new MessageBuilder((byte[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // PARSER is volatile and checked again inside the lock, so only one parser is
                // created and published.
                if (parser == null) {
                    synchronized (ProtoMessageWithFlagAndText.class) {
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
