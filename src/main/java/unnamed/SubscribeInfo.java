/*
 * Message with a subscribe state and its presence bits, also reachable through a static EXTENSION
 * descriptor. Its numbered dispatch method reads and records a cached flag, and otherwise serves
 * message info, instances, a builder, the default instance and a parser built once.
 */
package unnamed;

public final class SubscribeInfo extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Declared above the static block, so it is already built when the block reads it.
     */
    public static final SubscribeInfo DEFAULT_INSTANCE = new SubscribeInfo();
    public static final Descriptor EXTENSION;
    public int bitField0;
    public int subscribeState;
    /**
     * Starts at 2, which is neither 0 nor 1, so case 0 returns 2 until the default branch stores 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(SubscribeInfo.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 89736180, ExtensionType.MESSAGE);
    }

    private SubscribeInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SubscribeInfo();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal without a case lands here, ordinal 2 included: a null argument
                // stores 0, any other stores 1, and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
