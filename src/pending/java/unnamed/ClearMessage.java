package unnamed;

public final class ClearMessage extends onx implements opf {
    private static volatile opl PARSER;
    public static final ClearMessage DEFAULT_INSTANCE = new ClearMessage();

    static {
        onx.G(ClearMessage.class, DEFAULT_INSTANCE);
    }

    private ClearMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClearMessage();
            case 4:
                return new ons((short[][][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (ClearMessage.class) {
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
