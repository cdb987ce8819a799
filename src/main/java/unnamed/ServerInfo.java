/*
 * Holds an int port and two strings, host and scheme, and answers numbered requests through the
 * dispatch method a. Class loading registers the shared default instance via G and keeps L's
 * result for ProtoFile's default instance in DESCRIPTOR. The parser is created only on first
 * request.
 */
package unnamed;

public final class ServerInfo extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ServerInfo DEFAULT_INSTANCE = new ServerInfo();
    public static final Descriptor DESCRIPTOR;
    public int port;
    public String host = "";
    public String scheme = "";

    static {
        GeneratedMessage.G(ServerInfo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96126305, ExtensionType.MESSAGE);
    }

    private ServerInfo() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                // Each call yields a distinct object with port 0 and empty strings.
                return new ServerInfo();
            case 4:
                // Three null byte arrays, cast only to select the matching constructor.
                return new MessageBuilder((byte[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking here guarantees at most one InstanceParser is published for this
                    // class.
                    synchronized (ServerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

}
