/*
 * Defines a message type with four strings and an int level, registered against
 * ProtoFile.DEFAULT_INSTANCE in the static block. Its hook a answers the initialization query with
 * 1, builds a five-entry messageInfo for D, and otherwise returns instances, builders, the default
 * instance or a parser created once.
 */
package unnamed;

public final class ServerConfig extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final ServerConfig DEFAULT_INSTANCE = new ServerConfig();

    public static final Descriptor descriptor;

    /**
     * All four string fields start empty rather than null; level starts at 0.
     */
    public String endpoint = "";
    public String region = "";
    public String token = "";
    public int level;
    public String locale = "";

    static {
        GeneratedMessage.G(ServerConfig.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109463557, ExtensionType.MESSAGE);
    }

    private ServerConfig() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        // Example: a(7, x) maps to case 6 and returns the shared parser; a(8, x) maps to 7 and
        // returns null.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ServerConfig();
            case 4:
                return new MessageBuilder((float[][][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Two threads may both pass the first null check, but the re-read under the
                    // lock lets only one create the parser.
                    synchronized (ServerConfig.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(
                                    DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                        else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }
}
