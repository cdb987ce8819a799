/*
 * Defines a message holding a list of feature type numbers and a list of targets. It has a static
 * default instance, a parser made on first use, and one dispatch method, a, that answers by
 * operation number.
 */
package unnamed;

public final class FeatureRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final FeatureRequest DEFAULT_INSTANCE;
    public static final FeatureRequest defaultInstance;
    private static volatile MessageParser PARSER;
    public IntList featureTypes = IntArrayList.EMPTY_LIST;
    public ProtoList targets = ProtobufArrayList.EMPTY;
    /**
     * Starts at 2, a value the default case of a never writes, so it shows that no 0 or 1 has been
     * stored yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FeatureRequest instance = new FeatureRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(FeatureRequest.class, instance);
        defaultInstance = instance;
    }

    private FeatureRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Operation numbers start at 1, so a(1, x) lands on case 0, which returns the memo, and
        // a(7, x) lands on case 6, which returns the parser.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FeatureRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeatureRequest.class) {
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
