/*
 * Defines a message type with an int port, a boolean secure and four URI strings, registered
 * against ProtoFile.DEFAULT_INSTANCE in the static block. Its hook a reports 1 for the
 * initialization query, builds a six-entry messageInfo, and otherwise returns instances, builders,
 * the default instance or a lazily built parser.
 */
package unnamed;

public final class UriComponents extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    /**
     * Created before the static block runs, so G and L receive a non-null instance.
     */
    public static final UriComponents DEFAULT_INSTANCE = new UriComponents();

    public static final Descriptor descriptor;

    /**
     * port starts at 0 and secure at false; the four strings start empty.
     */
    public int port;
    public boolean secure;
    public String scheme = "";
    public String host = "";
    public String path = "";
    public String fragment = "";

    static {
        GeneratedMessage.G(UriComponents.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(
                ProtoFile.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                173684073,
                ExtensionType.MESSAGE
        );
    }

    private UriComponents() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new UriComponents();
            case 4:
                return new MessageBuilder((short[][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = parserCache;
                if (parser == null) {
                    // Re-checking inside the synchronized block yields one InstanceParser even
                    // when several threads call a(7, ...) at once.
                    synchronized (UriComponents.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(
                                    DEFAULT_INSTANCE);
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
