package unnamed;

public final class ThumbnailHolder extends onx implements opf {

    public static final ThumbnailHolder DEFAULT_INSTANCE = new ThumbnailHolder();
    private static volatile opl PARSER;

    public static final ooy descriptor;
    static {
        onx.G(ThumbnailHolder.class, DEFAULT_INSTANCE);

        descriptor = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 83381414, oqt.MESSAGE);
    }

    private byte memoized = 2;
    private int bitField0;

    public PageRequest image;

    private ThumbnailHolder() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new ThumbnailHolder();
            case 4:
                return new ons((float[][][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = ThumbnailHolder.PARSER;
                if (parser == null) {
                    synchronized (ThumbnailHolder.class) {
                        parser = ThumbnailHolder.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            ThumbnailHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
