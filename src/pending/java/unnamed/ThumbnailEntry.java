package unnamed;

public final class ThumbnailEntry extends onx
        implements opf {
    public static final ThumbnailEntry DEFAULT_INSTANCE = new ThumbnailEntry();
    public static final ooy EXTENSION;

    static {
        onx.G(ThumbnailEntry.class, DEFAULT_INSTANCE);
        EXTENSION = onx.L(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89449585, oqt.MESSAGE);
    }

    private static volatile opl PARSER;
    public int count;
    public oof entries;
    public ThumbnailSpec thumbnail;
    public SettingsGroup settings;
    private TextValue2 textValue;
    private byte memoizedIsInitialized;

    private ThumbnailEntry() {
        memoizedIsInitialized = 2;
        entries = opo.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", "", "", "", SimpleRecord.class};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ThumbnailEntry();
            case 4:
                return new ons((byte[]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = ThumbnailEntry.PARSER;
                if (parser == null) {
                    synchronized (ThumbnailEntry.class) {
                        parser = ThumbnailEntry.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            ThumbnailEntry.PARSER = parser;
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
