package unnamed;

public final class ConfigPayload extends onx implements opf {

    public static final ConfigPayload DEFAULT_INSTANCE = new ConfigPayload();
    private static volatile opl PARSER;

    public static final ooy descriptor;
    static {
        onx.G(ConfigPayload.class, DEFAULT_INSTANCE);

        descriptor = onx.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100537260, oqt.MESSAGE);
    }

    private byte memoized = 2;

    public NestedMessage owner;
    public int flags;

    private ConfigPayload() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new ConfigPayload();
            case 4:
                return new ons((byte[]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = ConfigPayload.PARSER;
                if (parser == null) {
                    synchronized (ConfigPayload.class) {
                        parser = ConfigPayload.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            ConfigPayload.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
