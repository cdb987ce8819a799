/*
 * Declares a message with a presence bit field and one consistency token. The static block makes
 * the shared default instance. The id-dispatched hook supplies that default, new instances, a
 * builder, a lazily made parser and a cached initialization flag.
 */
package unnamed;

public final class ResponseMetadata extends GeneratedMessage implements MessageOrBuilder {
    public static final ResponseMetadata DEFAULT_INSTANCE;
    public int fieldFlags;
    public ConsistencyTokenProto consistencyToken;
    /**
     * Starts at 2, which is neither 0 nor 1. Id 1 returns it, and any id the switch does not list
     * overwrites it: 1 for a non-null argument, otherwise 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ResponseMetadata message = new ResponseMetadata();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.G(ResponseMetadata.class, message);
    }

    private ResponseMetadata() {

    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new ResponseMetadata();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ResponseMetadata.class) {
                        messageParser = PARSER;
                        // Checked again under the class lock so that two threads never store
                        // different parsers.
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
