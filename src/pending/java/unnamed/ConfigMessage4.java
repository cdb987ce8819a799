package unnamed;

public final class ConfigMessage4 extends onx implements opf {
    private static volatile opl PARSER;
    public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
    public static final ooy DESCRIPTOR;
    public ReportEntryMessage payload;
    private int attempts;

    static {
        onx.G(ConfigMessage4.class, DEFAULT_INSTANCE);
        DESCRIPTOR = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96126286, oqt.MESSAGE);
    }

    private ConfigMessage4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ons((byte[]) null, (float[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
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
