/*
 * Declares a message holding a SyncletFlags, an int level, a SyncletHolder and a byte mode; a
 * answers request 1 with mode, requests 3 to 7 with the GeneratedMessage.D result, a new instance,
 * a new MessageBuilder, the default instance or a shared parser, and stores whether arg was null
 * into mode for any other number.
 */
package unnamed;

public final class SyncletSettings extends GeneratedMessage implements MessageOrBuilder {
    private SyncletFlags primaryFlags;
    private int level;
    private SyncletHolder secondaryFlags;

    private SyncletSettings() {
        // reads the shared empty value; the result is not used
        ProtobufArrayList flags = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // mode is 2 on construction and becomes 0 or 1 only through the default branch.
                return mode;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessage.D(defaultInstance, "", objects);
            case 3:
                return new SyncletSettings();
            case 4:
                return new MessageBuilder((char[]) null, (int[][][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = SyncletSettings.parser;
                if (parser == null) {
                    synchronized (SyncletSettings.class) {
                        parser = SyncletSettings.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            SyncletSettings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                mode = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final SyncletSettings defaultInstance;

    private static volatile MessageParser parser;

    static {
        // The default instance is assigned before registration with G, and it is built by the same
        // private constructor that request 4 uses.
        SyncletSettings synclet = new SyncletSettings();
        defaultInstance = synclet;
        GeneratedMessage.G(SyncletSettings.class, synclet);
    }

    private byte mode = 2;
}
