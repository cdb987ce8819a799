package unnamed;

public final class HeaderSection extends GeneratedMessage implements MessageOrBuilder {
    public static final HeaderSection DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public ThumbnailSpec thumbnail;
    public ReportMessage2 icon;
    public ProtoList choices = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        HeaderSection instance = new HeaderSection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(HeaderSection.class, instance);
    }

    private HeaderSection() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new HeaderSection();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (HeaderSection.class) {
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
