/*
 * Message with one name field. Its default instance is kept under two names, and a descriptor is
 * built from the registry's default instance, this default instance and ExtensionType.MESSAGE.
 * Method a answers the GeneratedMessage base by ordinal and also keeps memoizedIsInitialized.
 */
package unnamed;

public final class CircleMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final CircleMessage DEFAULT_INSTANCE;
    public static final CircleMessage defaultInstance;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public String name = "";
    /**
     * Starts at 2. Case 0 hands it back, and the default branch sets it to 0 for a null argument
     * or to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CircleMessage instance = new CircleMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CircleMessage.class, instance);
        defaultInstance = instance;
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, instance, instance, 151261175, ExtensionType.MESSAGE);
    }

    private CircleMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Ordinal 2 matches no case, so, for example, a(2, null) falls to the default branch,
        // stores 0 and returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CircleMessage();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The locked re-read means one parser is stored even when threads race here.
                if (messageParser == null) {
                    synchronized (CircleMessage.class) {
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
}
