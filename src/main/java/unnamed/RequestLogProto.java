/*
 * A message for one logged network request, holding int fields plus a list of sources. The class
 * registers a single default instance when it loads. Its dispatch method a serves the runtime by
 * number: the memoized byte, message info built from nine empty strings, a fresh instance, a
 * builder, the default instance, or a parser made on first use.
 */
package unnamed;

/**
 * One network request as RequestLogger logs it: its state, status, sizes and times (ms), the
 * protocol (networkType, the protocol id less one) and the sources that asked for it.
 */
public final class RequestLogProto extends GeneratedMessage implements MessageOrBuilder {
    public static final RequestLogProto DEFAULT_INSTANCE;
    public int bitField;
    public int byteCount;
    public int networkType;
    public int responseMillis;
    public int retryCount;
    public ProtoList sources = ProtobufArrayList.b;
    public int state;
    public int statusCode;
    public int totalMillis;
    /**
     * Holds 2 until the default branch of a records 0 for a null argument or 1 for any other.
     */
    private byte memoizedIsInitialized = 2;

    static {
        RequestLogProto requestLog = new RequestLogProto();
        DEFAULT_INSTANCE = requestLog;
        GeneratedMessage.G(RequestLogProto.class, requestLog);
    }

    private RequestLogProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new RequestLogProto();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile read skips the lock once PARSER is set, and the
                // second read under the class lock keeps two threads from each making a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RequestLogProto.class) {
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
