/*
 * A request message with a bit field word and a CardSpec. a caches whether the message counts as
 * initialized, and it also serves the default instance, new instances, builders and one parser.
 */
package unnamed;

public final class CustomStreamsRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CustomStreamsRequest DEFAULT_INSTANCE = new CustomStreamsRequest();
    public int bitField0;
    public CardSpec cardSpec;
    /**
     * It starts at 2, a value that the default case never writes; after the first write it holds 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(CustomStreamsRequest.class, DEFAULT_INSTANCE);
    }

    private CustomStreamsRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CustomStreamsRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomStreamsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method 2 and any id that no case matches reach this line. A null argument stores
                // 0 and any other argument stores 1; case 0 then returns the stored byte.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
