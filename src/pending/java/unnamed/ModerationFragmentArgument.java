package unnamed;

public final class ModerationFragmentArgument extends onx implements opf {
    private static volatile opl PARSER;
    public static final ModerationFragmentArgument DEFAULT_INSTANCE = new ModerationFragmentArgument();
    public int flags;
    public Profile7 moderationElement;
    private byte memoizedIsInitialized = 2;
    public String authorName = "";
    public String authorId = "";
    public String wrapperCardId = "";

    static {
        onx.G(ModerationFragmentArgument.class, DEFAULT_INSTANCE);
    }

    private ModerationFragmentArgument() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ModerationFragmentArgument();
            case 4:
                return new ons((short[][][]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ModerationFragmentArgument.class) {
                    opl lockedParser = PARSER;
                    if (lockedParser != null) {
                        return lockedParser;
                    }
                    ont instanceParser = new ont(DEFAULT_INSTANCE);
                    PARSER = instanceParser;
                    return instanceParser;
                }
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
