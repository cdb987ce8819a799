/*
 * A message type holding a single payload list. dynamicMethod serves message info, fresh
 * instances, builders, the default instance and one parser made on demand. Its DESCRIPTOR pairs
 * the default instance with ProtoFile's under 123470275, the same number that keys
 * UNBLOCK_USER_METHOD in the people-data descriptor.
 */
package unnamed;

public final class ProtoMessageWithPayload extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithPayload DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The instance must exist before registration and before DESCRIPTOR, which both take it.
        DEFAULT_INSTANCE = new ProtoMessageWithPayload();
        registerDefaultInstance(ProtoMessageWithPayload.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 123470275, ExtensionType.MESSAGE);
    }

    public ProtoList payload;

    private ProtoMessageWithPayload() {
        // Begins as the shared empty list, so payload is never null on a new message.
        payload = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // With the shift of one, code 3 returns message info from a one-entry array, code 7 the
        // parser, and codes such as 2 or 8 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithPayload();
            case 4:
                return new MessageBuilder((char[][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The volatile field and the second check inside the lock make sure only one
                // parser is stored and then returned to all callers.
                if (parser == null) {
                    synchronized (ProtoMessageWithPayload.class) {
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
