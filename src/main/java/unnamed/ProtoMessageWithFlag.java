/*
 * A message type with one public boolean, enabled, and a private int, unusedBits. dynamicMethod
 * gives the runtime message info, instances, builders, the default instance and a lazily made
 * parser. Its DESCRIPTOR pairs the default instance with FileSyntax's under 105633782, the same
 * number that keys PROFILE_IS_MUTED_METHOD in the people-data descriptor.
 */
package unnamed;

public final class ProtoMessageWithFlag extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithFlag DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Must precede both the registration and DESCRIPTOR, which use this instance.
        DEFAULT_INSTANCE = new ProtoMessageWithFlag();
        registerDefaultInstance(ProtoMessageWithFlag.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 105633782, ExtensionType.MESSAGE);
    }

    public boolean enabled;
    private int unusedBits;

    private ProtoMessageWithFlag() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are shifted by one: 3 gives message info from a two-entry array, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser, while 1 gives the byte 1 and all
        // others null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithFlag();
            case 4:
                return new MessageBuilder((boolean[][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The second read under the class lock keeps two threads from each storing their
                // own parser.
                if (parser == null) {
                    synchronized (ProtoMessageWithFlag.class) {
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
