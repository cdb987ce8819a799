package unnamed;

public final class ResponseEnvelope extends onx
        implements opf {
    public static final ResponseEnvelope DEFAULT_INSTANCE = new ResponseEnvelope();
    public static final ooy EXTENSION;

    static {
        onx.G(ResponseEnvelope.class, DEFAULT_INSTANCE);
        EXTENSION = onx.L(ScreenConfig.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 152968713, oqt.MESSAGE);
    }

    private static volatile opl PARSER;
    public int count;
    public ItemList2 itemList;
    private byte memoizedIsInitialized = 2;

    private ResponseEnvelope() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ResponseEnvelope();
            case 4:
                return new ons((float[][][]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = ResponseEnvelope.PARSER;
                if (parser == null) {
                    synchronized (ResponseEnvelope.class) {
                        parser = ResponseEnvelope.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            ResponseEnvelope.PARSER = parser;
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
