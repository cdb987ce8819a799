package unnamed;

public final class HeaderMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final HeaderMessage defaultInstance = new HeaderMessage();
    public static final Descriptor descriptor;

    static {
        G(HeaderMessage.class, defaultInstance);
        descriptor = GeneratedMessage.L(FlagMessage.defaultInstance, defaultInstance, defaultInstance, 102869598, ExtensionType.MESSAGE);
    }

    private HeaderMessage() {
    }

    private int bitField0;
    public SquareAudioState header;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new HeaderMessage();
                break;
            case 4:
                obj = new MessageBuilder((float[]) null, (char[][]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
