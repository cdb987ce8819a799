package unnamed;

public final class DownloadResponse extends onx implements opf {
    private static volatile opl parser;

    public static final DownloadResponse DEFAULT_INSTANCE = new DownloadResponse();

    public static final ooy descriptor;

    private int status;
    private MainMessage header;
    private byte memoizedIsInitialized = 2;

    static {
        onx.G(DownloadResponse.class, DEFAULT_INSTANCE);
        descriptor = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74321057, oqt.MESSAGE);
    }

    private DownloadResponse() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        int initialized = 1;
        switch (methodType - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] messageInfo = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new DownloadResponse();
            case 4:
                return new ons((int[][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl result = parser;
                if (result == null) {
                    synchronized (DownloadResponse.class) {
                        opl cached = parser;
                        if (cached == null) {
                            result = new ont(DEFAULT_INSTANCE);
                            parser = result;
                        } else {
                            result = cached;
                        }
                    }
                }

                return result;
            default:
                if (arg == null) {
                    initialized = 0;
                }

                memoizedIsInitialized = (byte) initialized;
                return null;
        }
    }
}
