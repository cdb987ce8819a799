package unnamed;

public final class ProbeMessage extends onx implements opf {
    private static volatile opl parserCache;

    public static final ProbeMessage DEFAULT_INSTANCE = new ProbeMessage();

    public static final ooy descriptor;

    static {
        onx.G(ProbeMessage.class, DEFAULT_INSTANCE);
        descriptor = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 109463557, oqt.MESSAGE);
    }

    private ProbeMessage() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProbeMessage();
            case 4:
                return new ons((byte[][]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = parserCache;
                if (parser == null) {
                    synchronized (ProbeMessage.class) {
                        opl cached = parserCache;
                        if (cached == null) {
                            parser = new ont(
                                    DEFAULT_INSTANCE);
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
