/*
 * Holds one nested Config3 settings field and exposes every per-type operation through the
 * numbered dispatch method a, which hands out new instances, builders, the default instance and
 * one lazily built parser. The static block runs once at class load, after defaultInstance exists,
 * to pass it to G and to build descriptor with FlagMessage.defaultInstance.
 */
package unnamed;

public final class ClientSettings extends GeneratedMessage implements MessageOrBuilder {
    public static final ClientSettings defaultInstance = new ClientSettings();
    public static final Descriptor descriptor;

    static {
        G(ClientSettings.class, defaultInstance);
        descriptor = GeneratedMessage.L(FlagMessage.defaultInstance, defaultInstance, defaultInstance, 101721850, ExtensionType.MESSAGE);
    }

    private ClientSettings() {
    }

    private int bitField0;
    public Config3 settings;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new ClientSettings();
                break;
            case 4:
                obj = new MessageBuilder((float[][]) null, (byte[][][]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
