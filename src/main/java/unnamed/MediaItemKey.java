package unnamed;

public final class MediaItemKey extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaItemKey DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String path = "";
    private byte memoizedIsInitialized = 2;

    static {
        MediaItemKey instance = new MediaItemKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(MediaItemKey.class, instance);
    }

    private MediaItemKey() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new MediaItemKey();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaItemKey.class) {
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
