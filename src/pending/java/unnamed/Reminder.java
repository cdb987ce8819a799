package unnamed;

public final class Reminder extends onx implements opf {
    private static volatile opl PARSER;
    public int priority_;
    public boolean enabled_;
    public int interval_;

    public static final Reminder DEFAULT_INSTANCE = new Reminder();
    public static final ooy EXTENSION;

    static {
        G(Reminder.class, DEFAULT_INSTANCE);
        EXTENSION = onx.L(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 145695847, oqt.MESSAGE);
    }

    private Reminder() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.reminderVerifier});
            case 3:
                return new Reminder();
            case 4:
                return new ons((int[][][]) null, (float[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                opl messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Reminder.class) {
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
