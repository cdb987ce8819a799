package unnamed;

public final class ServerConfig extends onx implements opf {
    private static volatile opl parserCache;

    public static final ServerConfig DEFAULT_INSTANCE = new ServerConfig();

    public static final ooy descriptor;

    public String endpoint = "";
    public String region = "";
    public String token = "";
    public int level;
    public String locale = "";

    static {
        onx.G(ServerConfig.class, DEFAULT_INSTANCE);
        descriptor = onx.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109463557, oqt.MESSAGE);
    }

    private ServerConfig() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ServerConfig();
            case 4:
                return new ons((float[][][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = parserCache;
                if (parser == null) {
                    synchronized (ServerConfig.class) {
                        opl cached = parserCache;
                        if (cached == null) {
                            parser = new ont(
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
