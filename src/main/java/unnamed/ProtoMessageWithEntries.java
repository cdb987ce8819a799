/*
 * A message type with an int count, a payload list and two strings, query and locale.
 * dynamicMethod answers the runtime with message info, new instances, builders, the default
 * instance and a shared parser. Its DESCRIPTOR pairs the default instance with ProtoFile's under
 * the number 128375367.
 */
package unnamed;

public final class ProtoMessageWithEntries extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithEntries DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The default instance is made before registration and before DESCRIPTOR, because both
        // take it.
        DEFAULT_INSTANCE = new ProtoMessageWithEntries();
        registerDefaultInstance(ProtoMessageWithEntries.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 128375367, ExtensionType.MESSAGE);
    }

    public int count;
    public ProtoList payload;
    public String query;
    public String locale;

    /**
     * query and locale start as "" and payload as the shared empty list, so a fresh message has no
     * null fields.
     */
    private ProtoMessageWithEntries() {
        query = "";
        locale = "";
        payload = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one maps code 1 to the byte 1, 3 to message info, 4 to a new message, 5 to a
        // builder, 6 to the default instance and 7 to the parser; every other code returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithEntries();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER means that at most one
                // InstanceParser is ever stored.
                if (parser == null) {
                    synchronized (ProtoMessageWithEntries.class) {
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
