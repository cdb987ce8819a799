package unnamed;

/**
 * What the app keeps of one device account: its name, display name, gaia ids and photo. A bit of
 * flags is set for each field that holds a value: 1 gaiaId, 2 displayName, 4 managed,
 * 8 accountGaiaId, 16 accountName, 32 photoUrl. For a managed account gaiaId is the effective
 * (managing) id and accountGaiaId the account's own.
 */
public final class AccountSpec extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AccountSpec DEFAULT_INSTANCE = new AccountSpec();
    public int flags;
    public String accountGaiaId = "";
    public String accountName = "";
    public String displayName = "";
    public String gaiaId = "";
    public boolean managed;
    public String photoUrl = "";
    private byte initialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(AccountSpec.class, DEFAULT_INSTANCE);
    }

    private AccountSpec() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AccountSpec();
            case 4:
                return new MessageBuilder((byte[][]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (AccountSpec.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                byte isInitialized = arg == null ? (byte) 0 : (byte) 1;
                this.initialized = isInitialized;
                return null;
        }
    }
}
