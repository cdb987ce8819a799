package unnamed;

public final class LinkRecord extends onx implements opf {

    public static final LinkRecord DEFAULT_INSTANCE = new LinkRecord();
    private static volatile opl PARSER;

    public static final ooy descriptor;
    static {
        onx.G(LinkRecord.class, DEFAULT_INSTANCE);

        descriptor = onx.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 83381414, oqt.MESSAGE);
    }

    public String url = "";
    public PageInfo5 target;
    public int flags;

    private LinkRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new LinkRecord();
            case 4:
                return new ons((float[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = LinkRecord.PARSER;
                if (parser == null) {
                    synchronized (LinkRecord.class) {
                        parser = LinkRecord.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            LinkRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
