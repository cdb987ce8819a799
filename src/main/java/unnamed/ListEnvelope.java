/*
 * A message wrapping one list of ItemList4 messages, which starts on the shared empty list.
 * Dispatch answers framework requests by number, caches an initialized byte, and lazily builds one
 * parser that all callers then share.
 */
package unnamed;

public final class ListEnvelope extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final ListEnvelope DEFAULT_INSTANCE = new ListEnvelope();
    private byte memoizedIsInitialized = 2;
    /**
     * All new envelopes start with this same empty list object.
     */
    public ProtoList items = ProtobufArrayList.EMPTY;

    private ListEnvelope() {
    }

    static {
        registerDefaultInstance(ListEnvelope.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                // ItemList4.class tells the framework which message type fills the items list.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemList4.class});
            case 3:
                return new ListEnvelope();
            case 4:
                return new MessageBuilder((char[]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ListEnvelope.class) {
                        // This second read under the lock means only the first thread to take the
                        // lock creates the parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
