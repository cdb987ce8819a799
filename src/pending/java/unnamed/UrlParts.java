package unnamed;

public final class UrlParts extends onx implements opf {
    private static volatile opl parserCache;

    public static final UrlParts DEFAULT_INSTANCE = new UrlParts();

    public String path = "";
    public String host = "";
    public int code;
    public String query = "";

    static {
        onx.G(UrlParts.class, DEFAULT_INSTANCE);
    }

    private UrlParts() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new UrlParts();
            case 4:
                return new ons((char[]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = parserCache;
                if (parser == null) {
                    synchronized (UrlParts.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
