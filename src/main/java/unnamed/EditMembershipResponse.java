/*
 * An empty generated message with no data fields. Its method a answers the runtime by number, and
 * the static block registers the single default instance through GeneratedMessage.G.
 */
package unnamed;

public final class EditMembershipResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EditMembershipResponse DEFAULT_INSTANCE = new EditMembershipResponse();
    public int bitField0;
    /**
     * Starts at 2. Only the default branch of a sets it, to 0 or 1, and case 0 returns it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(EditMembershipResponse.class, DEFAULT_INSTANCE);
    }

    private EditMembershipResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EditMembershipResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EditMembershipResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method 2 and codes past 7 land here. A null arg records 0, any other arg records
                // 1, and null is returned.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
