package unnamed;

public final class LocaleFlagRecord extends onx implements opf {

    public static final LocaleFlagRecord DEFAULT_INSTANCE = new LocaleFlagRecord();
    private static volatile opl PARSER;

    public static final ooy descriptor;
    static {
        onx.G(LocaleFlagRecord.class, DEFAULT_INSTANCE);

        descriptor = onx.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74884381, oqt.MESSAGE);
    }

    public String code = "";
    public boolean enabled;
    public int flags;

    private LocaleFlagRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new LocaleFlagRecord();
            case 4:
                return new ons((int[][][]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = LocaleFlagRecord.PARSER;
                if (parser == null) {
                    synchronized (LocaleFlagRecord.class) {
                        parser = LocaleFlagRecord.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            LocaleFlagRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
