/*
 * A message with two string fields, key and value, both starting empty and driven by the message
 * runtime through a. The class registers one default instance at load. a answers the runtime's
 * numbered requests with that instance, new instances, a builder, the message info or a shared
 * parser, and it also stores the initialized memo.
 */
package unnamed;

public final class KeyValuePair extends GeneratedMessage implements MessageOrBuilder {
    public static final KeyValuePair DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String key = "";
    public String value = "";
    /**
     * Memo of the initialized check: 2 means not yet stored, and 0 or 1 is the stored answer that
     * method 1 returns.
     */
    private byte memoizedIsInitialized = 2;

    static {
        KeyValuePair instance = new KeyValuePair();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(KeyValuePair.class, instance);
    }

    private KeyValuePair() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Method numbers are shifted down by one, so case 0 is method 1.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new KeyValuePair();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The check runs without the lock and then again under it, so only one parser is
                // built. The volatile field publishes it to other threads.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeyValuePair.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Every other number, method 2 included, stores the memo: 1 when an argument is given,
            // 0 when it is null.
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
