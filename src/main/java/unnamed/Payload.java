/*
 * Defines a message whose only data field is a list, and also declares an extension tied to
 * ByteFlag. The first static block creates and registers DEFAULT_INSTANCE. The second, which Java
 * runs afterwards in textual order, passes that instance twice to GeneratedMessage.newExtension,
 * together with ByteFlag's default, a fixed number and the MESSAGE extension type. The message
 * info entries name Counter.class.
 */
package unnamed;

public final class Payload extends GeneratedMessage implements MessageOrBuilder {

    public ProtoList payload;

    private Payload() {
        // Every new instance, including the default, starts with the shared EMPTY list rather than
        // null.
        this.payload = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER;
    public static final Payload DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", Counter.class };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Payload();
            case 4:
                return new MessageBuilder((int[][][]) null, (float[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Payload defaultInstance = new Payload();
        registerDefault(Payload.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final Descriptor description;

    static {
        // Reading ByteFlag.DEFAULT_INSTANCE forces ByteFlag's class initialization first, so its
        // static block has already set and registered that default.
        description = GeneratedMessage.newExtension(ByteFlag.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                81303186,  ExtensionType.MESSAGE);
    }
}
