package unnamed;

public final class SettingsMessage extends onv implements opf {
    private static volatile opl PARSER;
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public int pageSize;
    public int pageCount;
    public int pageIndex;
    public int totalItems;
    public SyncState2 sortOrder;
    public int offset;
    public int limit;
    private byte initialized = 2;
    public String title = "";
    public String author = "";
    public String url = "";
    public String summary = "";
    public String label = "";

    static {
        onx.G(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int present = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", CountVerifiers.VERIFIER, "", "", "", FieldVerifiers.TOTAL_ITEMS, "", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new SettingsMessage();
            case 4:
                return new onu((char[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                opl parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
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
                this.initialized = arg == null ? (byte) 0 : (byte) present;

                return null;
        }
    }

}
