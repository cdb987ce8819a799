/*
 * Defines a message holding a status, a label message and a target key, each null until set. Its
 * dispatch method a works by operation number: it returns the memo, the schema, a new instance, a
 * builder, the default instance or the parser.
 */
package unnamed;

public final class FeatureResult extends GeneratedMessage implements MessageOrBuilder {
    public static final FeatureResult DEFAULT_INSTANCE;
    public static final FeatureResult defaultInstance;
    private static volatile MessageParser PARSER;
    public FeatureStatus status;
    public TargetLabelMessage data;
    public TargetKey target;
    private byte memoizedIsInitialized = 2;

    static {
        FeatureResult instance = new FeatureResult();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(FeatureResult.class, instance);
        defaultInstance = instance;
    }

    private FeatureResult() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FeatureResult();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read into a local, then read again under the class
                // lock and set only if still null. This way, concurrent first calls make a single
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeatureResult.class) {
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
