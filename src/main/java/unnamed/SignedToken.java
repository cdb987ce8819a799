/*
 * Defines a message type with three strings and a private int hash; its static block calls only G
 * and it declares no descriptor field. The hook a returns 1 for the initialization query and
 * otherwise supplies instances, builders, the default instance or a shared parser.
 */
package unnamed;

public final class SignedToken extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final SignedToken DEFAULT_INSTANCE = new SignedToken();

    private int hash;
    /**
     * key, secret and issuer start as empty strings, not null, on a fresh instance.
     */
    public String key = "";
    public String secret = "";
    public String issuer = "";

    static {
        GeneratedMessage.G(SignedToken.class, DEFAULT_INSTANCE);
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
                return new MessageBuilder((char[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Locking on SignedToken.class and re-reading parserCache keeps parser
                    // creation to one instance.
                    synchronized (SignedToken.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
