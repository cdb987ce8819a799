/*
 * A message type wrapping one int list, whose field table also carries
 * SquareFilterPredicate.FILTER_16; CardContainer's table names this class.
 */
package unnamed;

public final class SectionConfig extends GeneratedMessage implements MessageOrBuilder {
    public static final SectionConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared IntArrayList.b, the same object in every fresh instance, so copy it
     * before changing it in place.
     */
    public ProtoList values = IntArrayList.b;

    static {
        SectionConfig sectionConfig = new SectionConfig();
        DEFAULT_INSTANCE = sectionConfig;
        GeneratedMessage.registerDefaultInstance(SectionConfig.class, sectionConfig);
    }

    private SectionConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", SquareFilterPredicate.FILTER_16};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SectionConfig();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SectionConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any code other than 1 and 3 to 7 lands here, including 2: a non-null obj records
                // 1, a null one records 0, and the branch returns null.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
