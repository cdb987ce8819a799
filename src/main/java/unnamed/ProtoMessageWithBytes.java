/*
 * A message type with one list field, payload, that answers the runtime's dynamicMethod requests.
 * It returns a shared default instance, fresh instances and builders, message info that names
 * ProtoMessageWithDetails, and one parser made lazily. Its DESCRIPTOR pairs its default instance
 * with FileSyntax's under the number 76990537.
 */
package unnamed;

public final class ProtoMessageWithBytes extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithBytes DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The default instance must exist before it is registered and before DESCRIPTOR is built,
        // because both steps take it as an argument.
        DEFAULT_INSTANCE = new ProtoMessageWithBytes();
        registerDefaultInstance(ProtoMessageWithBytes.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 76990537, ExtensionType.MESSAGE);
    }

    public ProtoList payload;

    private ProtoMessageWithBytes() {
        // Starts from the shared empty list, so a new message never holds null here.
        payload = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request codes are shifted down by one. Code 1 returns the byte 1, 3 the message info, 4
        // a new message, 5 a builder, 6 the default instance and 7 the parser. Code 2 and all
        // other codes give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ProtoMessageWithDetails.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithBytes();
            case 4:
                return new MessageBuilder((byte[][][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked on the volatile PARSER, so racing threads create only one
                // InstanceParser and all of them return it.
                if (parser == null) {
                    synchronized (ProtoMessageWithBytes.class) {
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
