package unnamed;

public final class EmptyMessage4 extends onx implements opf {
    private static volatile opl PARSER;
    public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();
    public static final ooy DESCRIPTOR;

    static {
        onx.G(EmptyMessage4.class, DEFAULT_INSTANCE);
        DESCRIPTOR = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 128375367, oqt.MESSAGE);
    }

    private EmptyMessage4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage4();
            case 4:
                return new ons((float[]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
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
