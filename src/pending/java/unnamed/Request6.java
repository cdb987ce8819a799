package unnamed;

public final class Request6 extends onx implements opf {
    private static volatile opl PARSER;
    private byte Byte = 2;
    public static final Request6 DEFAULT_INSTANCE = new Request6();
    public static final ooy EXTENSION;
    public oof modes_;
    public Session4 secondarySettings_;
    public Session4 sharedSettings_;
    public int version_;
    public PageRequest requester_;
    public oof mode2;

    static {
        G(Request6.class, DEFAULT_INSTANCE);
        EXTENSION = onx.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 161239805, oqt.MESSAGE);
    }

    private Request6() {
        mode2 = opo.b;
        modes_ = opo.b;
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte;
            case 1:
            default:
                if (obj == null) {
                    initialized = false;
                }
                Byte = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", Options2.class, "", "", "", "", Session4.class});
            case 3:
                return new Request6();
            case 4:
                return new ons((short[][][]) null, (float[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Request6.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ont(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
