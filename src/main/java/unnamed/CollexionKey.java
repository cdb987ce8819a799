/*
 * A message with a single string key and its presence word, plus the one-byte flag and the parser
 * that method a hands out. The static block creates the default instance and passes it to G.
 */
package unnamed;

/** Names the collexion that a request acts on, such as the one being deleted. */
public final class CollexionKey extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionKey DEFAULT_INSTANCE;
    public int bitField0;
    public String key = "";
    /**
     * Holds 2 until method a reaches its default branch, which replaces it with 0 for a null obj
     * and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CollexionKey args = new CollexionKey();
        DEFAULT_INSTANCE = args;
        GeneratedMessage.G(CollexionKey.class, args);
    }

    private CollexionKey() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CollexionKey();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CollexionKey.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Declared after the method that reads it, which Java allows for a field. It has no
     * initializer, so it stays null until the first code-7 call fills it.
     */
    private static volatile MessageParser PARSER;
}
