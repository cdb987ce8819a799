/*
 * Declares a message with a string value, empty by default, and a long ttlSeconds; unlike the
 * fieldless messages, its hook remembers an initialization state in memoizedIsInitialized.
 */
package unnamed;

public final class ConsistencyTokenProto extends GeneratedMessage implements MessageOrBuilder {
    public static final ConsistencyTokenProto DEFAULT_INSTANCE;
    public String value;
    public long ttlSeconds;
    /**
     * 2 until the default case writes it; id 1 returns it as it stands.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ConsistencyTokenProto message = new ConsistencyTokenProto();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.G(ConsistencyTokenProto.class, message);
    }

    private ConsistencyTokenProto() {
        value = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new ConsistencyTokenProto();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConsistencyTokenProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any id not handled above, such as id 2, lands here, stores 1 for a non-null
                // argument and 0 for null, then returns null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Declared after the static block, but as a static field with no initializer it still starts
     * null and is filled only in case 6.
     */
    private static volatile MessageParser PARSER;
}
