package unnamed;

public final class ValueWrapper extends onx implements opf {
    private static volatile opl parserCache;

    public static final ValueWrapper DEFAULT_INSTANCE = new ValueWrapper();

    public static final ooy descriptor;

    public Object value;
    public int kind = 0;

    static {
        onx.G(ValueWrapper.class, DEFAULT_INSTANCE);
        descriptor = onx.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 87562383, oqt.MESSAGE);
    }

    private ValueWrapper() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object args) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new ValueWrapper();
            case 4:
                return new ons((char[][][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = ValueWrapper.parserCache;
                if (parser == null) {
                    synchronized (ValueWrapper.class) {
                        parser = ValueWrapper.parserCache;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            ValueWrapper.parserCache = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
