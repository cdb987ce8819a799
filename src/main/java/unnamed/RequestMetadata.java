/*
 * A message holding a flag int, two strings, a list of consistency tokens and a client data blob.
 * The constructor starts both strings empty and points the token list at ProtobufArrayList.b.
 * ensureConsistencyTokensMutable may later swap that list out. The dispatch method a serves the
 * message runtime by method number.
 */
package unnamed;

public final class RequestMetadata extends GeneratedMessage implements MessageOrBuilder {
    public static final RequestMetadata DEFAULT_INSTANCE;
    public int fieldFlags;
    public String effectiveUserId;
    public String experimentOverride;
    public ProtoList consistencyTokens;
    public ByteBlob2 clientData;
    private byte memoizedIsInitialized = 2;

    static {
        RequestMetadata message = new RequestMetadata();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.G(RequestMetadata.class, message);
    }

    private RequestMetadata() {
        effectiveUserId = "";
        experimentOverride = "";
        consistencyTokens = ProtobufArrayList.b;
    }

    /**
     * Replaces the token list with what GeneratedMessage.A returns for it, but only when its c()
     * check is false; otherwise the same list stays.
     */
    public final void ensureConsistencyTokensMutable() {
        if (!consistencyTokens.c()) {
            consistencyTokens = GeneratedMessage.A(consistencyTokens);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Method numbers are shifted down by one, so method 2 falls to the default branch and sets
        // the memoized byte from whether obj is null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new RequestMetadata();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RequestMetadata.class) {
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
