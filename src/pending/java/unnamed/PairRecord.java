package unnamed;

public final class PairRecord extends onx implements opf {

    public static final PairRecord DEFAULT_INSTANCE = new PairRecord();
    private static volatile opl PARSER;

    static {
        onx.G(PairRecord.class, DEFAULT_INSTANCE);

        descriptor = onx.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 85573332, oqt.MESSAGE);
    }

    public static final ooy descriptor;

    public int flags;
    public String key = "";

    private PairRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new PairRecord();
            case 4:
                return new ons((short[][][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = PairRecord.PARSER;
                if (parser == null) {
                    synchronized (PairRecord.class) {
                        parser = PairRecord.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            PairRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
