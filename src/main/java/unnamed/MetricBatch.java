package unnamed;

public final class MetricBatch extends GeneratedMessage implements MessageOrBuilder {
    public static final MetricBatch DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int count;
    public int index;
    public String name = "";
    public long stamp;
    public ProtoList status = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        MetricBatch instance = new MetricBatch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(MetricBatch.class, instance);
    }

    private MetricBatch() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new MetricBatch();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MetricBatch.class) {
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
