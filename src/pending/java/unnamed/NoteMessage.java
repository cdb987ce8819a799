package unnamed;

public final class NoteMessage extends onx implements opf {
    private static volatile opl PARSER;
    public static final NoteMessage DEFAULT_INSTANCE = new NoteMessage();
    public static final ooy DESCRIPTOR;
    public int height;
    public String footer = "";

    static {
        onx.G(NoteMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = onx.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 144872345, oqt.MESSAGE);
    }

    private NoteMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new NoteMessage();
            case 4:
                return new ons((int[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (NoteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

}
