package unnamed;

public final class KeyCountEntry extends onx implements opf {
    private static volatile opl parserCache;

    public static final KeyCountEntry DEFAULT_INSTANCE = new KeyCountEntry();

    public static final ooy descriptor;

    public int count;
    public String key = "";

    static {
        onx.G(KeyCountEntry.class, DEFAULT_INSTANCE);
        descriptor = onx.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109251852, oqt.MESSAGE);
    }

    private KeyCountEntry() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new KeyCountEntry();
            case 4:
                return new ons((int[][][]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = parserCache;
                if (parser == null) {
                    synchronized (KeyCountEntry.class) {
                        opl cached = parserCache;
                        if (cached == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                        else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }
}
