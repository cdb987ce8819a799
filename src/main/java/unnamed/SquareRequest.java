package unnamed;

/**
 * Changes a square's settings: the square (bit 1) and the square type to switch it to, as its
 * number (bit 16). PendingRequestsEmptyViewController sends it to make a square require approval.
 */
public final class SquareRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareRequest DEFAULT_INSTANCE = new SquareRequest();
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String squareId = "";
    public int squareTypeNumber;
    private byte memoizedIsInitialized = 2;

    /** The edit-square-settings method of the squares service; answered by SquareEditResponse. */
    public static final Descriptor METHOD;

    static {
        GeneratedMessage.registerDefaultInstance(SquareRequest.class, DEFAULT_INSTANCE);
        METHOD = newExtension(DEFAULT_INSTANCE, null, SquareEditResponse.DEFAULT_INSTANCE, 95757341, ExtensionType.MESSAGE);
    }

    private SquareRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquareRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
