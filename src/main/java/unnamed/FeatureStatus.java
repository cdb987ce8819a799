/*
 * Defines a message with a single int code, zero until set, built on the same pattern as the other
 * messages.
 */
package unnamed;

public final class FeatureStatus extends GeneratedMessage implements MessageOrBuilder {
    public static final FeatureStatus DEFAULT_INSTANCE;
    public static final FeatureStatus defaultInstance;
    private static volatile MessageParser PARSER;
    public int code;
    private byte memoizedIsInitialized = 2;

    static {
        // One instance serves as both DEFAULT_INSTANCE and defaultInstance, and it is the one
        // handed to G.
        FeatureStatus instance = new FeatureStatus();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(FeatureStatus.class, instance);
        defaultInstance = instance;
    }

    private FeatureStatus() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Returns what D gives for the default instance and its one field-info string.
                return D(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new FeatureStatus();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeatureStatus.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached for a(2, x) and for any number outside 1 to 7. A null obj stores 0, any
                // other obj stores 1, and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
