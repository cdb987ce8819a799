package unnamed;

public final class LinkMessage extends onx implements opf {
    private static volatile opl PARSER;
    public static final LinkMessage DEFAULT_INSTANCE = new LinkMessage();
    public static final ooy DESCRIPTOR;
    public int width;
    public String caption = "";

    static {
        onx.G(LinkMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = onx.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 144872345, oqt.MESSAGE);
    }

    private LinkMessage() {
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
                return new LinkMessage();
            case 4:
                return new ons((short[][]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (LinkMessage.class) {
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
