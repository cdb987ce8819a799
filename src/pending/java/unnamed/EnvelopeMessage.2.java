package unnamed;

public final class EnvelopeMessage extends onv
        implements opf {
    public static final EnvelopeMessage DEFAULT_INSTANCE = new EnvelopeMessage();
    public static final ooy EXTENSION;

    static {
        onx.G(EnvelopeMessage.class, DEFAULT_INSTANCE);
        EXTENSION = onx.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 143197648, oqt.MESSAGE);
    }

    private static volatile opl PARSER;
    public oof payloads;
    public PageRequest pageRequest;
    private int bitField;
    private byte memoizedIsInitialized;

    private EnvelopeMessage() {
        memoizedIsInitialized = 2;
        payloads = opo.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", PayloadItem.class, ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new EnvelopeMessage();
            case 4:
                return new onu((short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = EnvelopeMessage.PARSER;
                if (parser == null) {
                    synchronized (EnvelopeMessage.class) {
                        parser = EnvelopeMessage.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            EnvelopeMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
