package unnamed;

public final class FlagMessage extends AbstractProto implements MessageOrBuilder {
    public static final FlagMessage defaultInstance = new FlagMessage();

    static {
        G(FlagMessage.class, defaultInstance);
    }

    private FlagMessage() {
    }

    private int bitField0;
    public boolean enabled;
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
                obj = new FlagMessage();
                break;
            case 4:
                obj = new MessageBuilder2((boolean[]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagMessage.class) {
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
