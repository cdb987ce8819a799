package unnamed;

public final class FlagHolder4 extends onx
        implements opf {
    public static final FlagHolder4 DEFAULT_INSTANCE = new FlagHolder4();
    private static volatile opl PARSER;
    public boolean enabled;
    private int bitField;

    private FlagHolder4() {
    }

    static {
        onx.G(FlagHolder4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new FlagHolder4();
            case 4:
                return new ons((byte[][]) null, (boolean[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = FlagHolder4.PARSER;
                if (parser == null) {
                    synchronized (FlagHolder4.class) {
                        parser = FlagHolder4.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            FlagHolder4.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
