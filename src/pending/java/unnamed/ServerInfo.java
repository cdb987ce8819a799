package unnamed;

public final class ServerInfo extends onx implements opf {
    private static volatile opl PARSER;
    public static final ServerInfo DEFAULT_INSTANCE = new ServerInfo();
    public static final ooy DESCRIPTOR;
    public int port;
    public String host = "";
    public String scheme = "";

    static {
        onx.G(ServerInfo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = onx.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96126305, oqt.MESSAGE);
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
                return new ServerInfo();
            case 4:
                return new ons((byte[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (ServerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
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
