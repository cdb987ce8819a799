package unnamed;

public final class SignedToken extends onx implements opf {
    private static volatile opl parserCache;

    public static final SignedToken DEFAULT_INSTANCE = new SignedToken();

    private int hash;
    public String key = "";
    public String secret = "";
    public String issuer = "";

    static {
        onx.G(SignedToken.class, DEFAULT_INSTANCE);
    }

    private SignedToken() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new SignedToken();
            case 4:
                return new ons((char[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = parserCache;
                if (parser == null) {
                    synchronized (SignedToken.class) {
                        opl cached = parserCache;
                        if (cached == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            parserCache = parser;
                        } else {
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
