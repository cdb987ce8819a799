package unnamed;

public final class OptionSet extends onx implements opf {

    public static final OptionSet DEFAULT_INSTANCE = new OptionSet();
    private static volatile opl PARSER;

    static {
        onx.G(OptionSet.class, DEFAULT_INSTANCE);
    }

    private int bitField0;

    public String label = "";
    public oof entries;

    private OptionSet() {
        entries = opo.b;
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", TitledText.class};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new OptionSet();
            case 4:
                return new ons((boolean[][]) null, (boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = OptionSet.PARSER;
                if (parser == null) {
                    synchronized (OptionSet.class) {
                        parser = OptionSet.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            OptionSet.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
