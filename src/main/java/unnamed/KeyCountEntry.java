/*
 * Defines a message type pairing an int count with a string key, registered in the static block
 * against ProtoFile.DEFAULT_INSTANCE. Callers get instances, builders, the default instance and a
 * shared parser through the hook a, whose initialization answer is fixed at 1.
 */
package unnamed;

public final class KeyCountEntry extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;

    public static final KeyCountEntry DEFAULT_INSTANCE = new KeyCountEntry();

    public static final Descriptor descriptor;

    public int count;
    /**
     * Starts as an empty string, so a fresh instance holds no null key.
     */
    public String key = "";

    static {
        GeneratedMessage.G(KeyCountEntry.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109251852, ExtensionType.MESSAGE);
    }

    private KeyCountEntry() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        // methodType 2 and any value outside 1 and 3 to 7 fall through to default and return null.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new KeyCountEntry();
            case 4:
                return new MessageBuilder((int[][][]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // parserCache is volatile, so a parser stored by one thread is seen fully built by
                // others.
                MessageParser parser = parserCache;
                if (parser == null) {
                    synchronized (KeyCountEntry.class) {
                        MessageParser cached = parserCache;
                        if (cached == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
