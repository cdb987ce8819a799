/*
 * Defines a message type with an int bitField0, six strings and an int code, registered only
 * through G in the static block, with no descriptor. The hook a returns 1 for the initialization
 * query and otherwise yields instances, builders, the default instance or a shared parser.
 */
package unnamed;

public final class UrlParts extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public String linkText = "";
    public String text = "";
    public String url = "";
    private static volatile MessageParser parserCache;

    /**
     * Declared after parserCache but still before the static block, so G gets a built instance.
     */
    public static final UrlParts DEFAULT_INSTANCE = new UrlParts();

    public String path = "";
    public String host = "";
    public int code;
    public String query = "";

    static {
        GeneratedMessage.G(UrlParts.class, DEFAULT_INSTANCE);
    }

    private UrlParts() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        // methodType 2, 0 and anything above 7 return null through default.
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
                return new MessageBuilder((char[]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    synchronized (UrlParts.class) {
                        // Re-read under the lock so only the first caller creates the parser.
                        parser = parserCache;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
