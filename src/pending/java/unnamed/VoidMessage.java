package unnamed;

public final class VoidMessage extends onx implements opf {
    private static volatile opl parserCache;

    public static final VoidMessage DEFAULT_INSTANCE = new VoidMessage();

    public static final ooy descriptor;

    static {
        onx.G(VoidMessage.class, DEFAULT_INSTANCE);
        descriptor = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109251852, oqt.MESSAGE);
    }

    private VoidMessage() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(
                        DEFAULT_INSTANCE,
                        "", null
                );
            case 3:
                return new VoidMessage();
            case 4:
                return new ons((float[][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = parserCache;
                if (parser == null) {
                    synchronized (VoidMessage.class) {
                        opl cached = parserCache;
                        if (cached == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                        else {
                            parser = cached;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }
}
