package unnamed;

public final class ProfileSummary2 extends onx implements opf {

    public static final ProfileSummary2 DEFAULT_INSTANCE = new ProfileSummary2();
    private static volatile opl PARSER;

    public static final ooy descriptor;
    static {
        onx.G(ProfileSummary2.class, DEFAULT_INSTANCE);

        descriptor = onx.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100537260, oqt.MESSAGE);
    }

    public int flags;
    public String title = "";
    public String subtitle = "";
    public CardImages details;
    public boolean active;

    private ProfileSummary2() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new ProfileSummary2();
            case 4:
                return new ons((byte[]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl parser = ProfileSummary2.PARSER;
                if (parser == null) {
                    synchronized (ProfileSummary2.class) {
                        parser = ProfileSummary2.PARSER;
                        if (parser == null) {
                            parser = new ont(DEFAULT_INSTANCE);
                            ProfileSummary2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
