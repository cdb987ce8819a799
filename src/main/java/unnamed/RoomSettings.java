/*
 * Protobuf-style message holding a roomInfo submessage and a private int flags field. One shared
 * default instance is created and registered at class load, and dynamicMethod answers the
 * runtime's numbered requests for a constant, schema info, new instances, builders, the default
 * and a lazily built parser.
 */
package unnamed;

public final class RoomSettings extends GeneratedMessage implements MessageOrBuilder {
    public static final RoomSettings DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public SessionMessage roomInfo;
    private int flags;

    private RoomSettings() {
    }

    static {
        RoomSettings roomSettings = new RoomSettings();
        DEFAULT_INSTANCE = roomSettings;
        GeneratedMessage.register(RoomSettings.class, roomSettings);
        // Runs after DEFAULT_INSTANCE is set, because that instance is passed in twice; reading
        // FileSyntax.DEFAULT_INSTANCE makes that class initialize first.
        DESCRIPTOR = GeneratedMessage.createDescriptor(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 88167897, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Indexes are shifted down by one, so methodToInvoke 1 reaches case 0; index 2 has no case
        // and, like out-of-range values, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new RoomSettings();
            case 4:
                return new MessageBuilder((char[][][]) null, (float[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSettings.class) {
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
