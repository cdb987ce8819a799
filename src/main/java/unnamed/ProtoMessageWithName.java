/*
 * A message type with one string, title, and a private int, unusedCount. Its dynamicMethod answers
 * the runtime with message info, new instances, builders, the default instance and a lazily
 * created parser. Its DESCRIPTOR pairs the default instance with ProfileSettings's under the
 * number 105537503.
 */
package unnamed;

public final class ProtoMessageWithName extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithName DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The instance comes first because registration and DESCRIPTOR both receive it.
        DEFAULT_INSTANCE = new ProtoMessageWithName();
        registerDefaultInstance(ProtoMessageWithName.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(ProfileSettings.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 105537503, ExtensionType.MESSAGE);
    }

    public String title;
    private int unusedCount;

    private ProtoMessageWithName() {
        // title starts as "" rather than null.
        title = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The switch works on the code minus one: code 1 gives the byte 1, 3 message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; any other code gives
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithName();
            case 4:
                return new MessageBuilder((byte[]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Rechecked under the class lock so threads that race here end up sharing one
                // InstanceParser.
                if (parser == null) {
                    synchronized (ProtoMessageWithName.class) {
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
