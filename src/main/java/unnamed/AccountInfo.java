/*
 * Holds a SessionInfo, a CopyPhotosSubResponse, a bit field and an account id string in one
 * message class. The static block builds a single DEFAULT_INSTANCE through the private
 * constructor. a() returns that instance, new instances, a builder, the result of D, a lazily
 * created parser or a memoized initialization byte, chosen by its integer argument.
 */
package unnamed;

public final class AccountInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final AccountInfo DEFAULT_INSTANCE;
    public SessionInfo session;
    public CopyPhotosSubResponse account;
    public int bitField0;
    /** The id of the account that an embedded item is shown for (bit 2); see ActivityParcel. */
    public String accountId = "";
    /**
     * Starts at 2, a value a() never writes; it keeps 2 until the default branch stores 0 for a
     * null obj or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        AccountInfo accountInfo = new AccountInfo();
        DEFAULT_INSTANCE = accountInfo;
        GeneratedMessage.G(AccountInfo.class, accountInfo);
    }

    private AccountInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The key is shifted by one: a(1, obj) returns the flag and a(7, obj) the parser, while
        // a(2, obj) finds no case 1 and falls to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AccountInfo();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AccountInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
