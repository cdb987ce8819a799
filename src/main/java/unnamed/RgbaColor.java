package unnamed;

public final class RgbaColor extends GeneratedMessage implements MessageOrBuilder {
    public static final RgbaColor DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public int red;
    public int green;
    public int blue;
    public int opacity;
    private byte memoizedIsInitialized = 2;

    static {
        RgbaColor instance = new RgbaColor();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(RgbaColor.class, instance);
    }

    private RgbaColor() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RgbaColor();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RgbaColor.class) {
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
