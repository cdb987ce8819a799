package unnamed;

public final class FilterMessage2 extends onx implements opf {
    private static volatile opl PARSER;
    public static final FilterMessage2 DEFAULT_INSTANCE = new FilterMessage2();
    public static final ooy DESCRIPTOR;
    public int priority;
    private byte initialized = 2;
    public String label = "";

    static {
        onx.G(FilterMessage2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 88238325, oqt.MESSAGE);
    }

    private FilterMessage2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int present = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new FilterMessage2();
            case 4:
                return new ons((byte[][]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (FilterMessage2.class) {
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
                this.initialized = arg == null ? (byte) 0 : (byte) present;

                return null;
        }
    }

}
