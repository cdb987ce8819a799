/*
 * Holds a response message with two lists, results and aliases, and serves the message runtime
 * through the hook a, chosen by method id; DEFAULT_INSTANCE and defaultInstance are one object,
 * registered with GeneratedMessage in the static block.
 */
package unnamed;

public final class AssistiveFeaturesResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final AssistiveFeaturesResponse DEFAULT_INSTANCE;
    public static final AssistiveFeaturesResponse defaultInstance;
    private static volatile MessageParser PARSER;
    /**
     * Both lists start as the one ProtobufArrayList.EMPTY object, which every new message shares.
     */
    public ProtoList results = ProtobufArrayList.EMPTY;
    public ProtoList aliases = ProtobufArrayList.EMPTY;
    /**
     * The value 2 means nothing is stored yet; default replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        AssistiveFeaturesResponse instance = new AssistiveFeaturesResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AssistiveFeaturesResponse.class, instance);
        defaultInstance = instance;
    }

    private AssistiveFeaturesResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AssistiveFeaturesResponse();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AssistiveFeaturesResponse.class) {
                        messageParser = PARSER;
                        // This is the second check under the lock: a thread that waited here sees
                        // the parser another thread built and reuses it.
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
}
