/*
 * Carries a stream id, a post id, an author id, a ban flag and a bit field as one message with a
 * single default instance. The hook a serves message info, fresh instances, builders, that default
 * instance and a parser made once under a lock. It also keeps a memo byte that unlisted ids write
 * and id 1 reads.
 */
package unnamed;

public final class BanUserRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final BanUserRequest DEFAULT_INSTANCE = new BanUserRequest();
    public String authorId = "";
    public boolean banRequested;
    public int bitField0;
    public String postId = "";
    public String streamId = "";
    /**
     * Holds 2 until the default case first runs, then 0 or 1; case 0 returns whatever is stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(BanUserRequest.class, DEFAULT_INSTANCE);
    }

    private BanUserRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BanUserRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked so that only one parser is ever stored, even when threads race on
                // the first call.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BanUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unlisted id lands here: a(2, null) stores 0 and a(2, x) stores 1, which a
                // later a(1, …) returns.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
