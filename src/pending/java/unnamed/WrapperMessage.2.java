package unnamed;

public final class WrapperMessage extends onx
        implements opf {
    public static final WrapperMessage DEFAULT_INSTANCE = new WrapperMessage();
    private static volatile opl PARSER;
    private byte memoizedIsInitialized = 2;
    public oof entries;

    private WrapperMessage() {
        entries = opo.b;
    }

    static {
        onx.G(WrapperMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", TimedEntry.class};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new WrapperMessage();
            case 4:
                return new ons((float[][]) null, (short[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = WrapperMessage.PARSER;
                if (parser == null) {
                    synchronized (WrapperMessage.class) {
                        parser = WrapperMessage.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            WrapperMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
