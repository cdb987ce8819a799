/*
 * Holds a request message with client metadata and a list of feature requests; the hook a
 * dispatches the runtime's calls by method id and builds its parser once under the class lock.
 */
package unnamed;

public final class AssistiveFeaturesRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final AssistiveFeaturesRequest DEFAULT_INSTANCE;
    public static final AssistiveFeaturesRequest defaultInstance;
    private static volatile MessageParser PARSER;
    public ClientMetadata clientMetadata;
    /**
     * Each new message starts with the same ProtobufArrayList.EMPTY object rather than a list of
     * its own.
     */
    public ProtoList featureRequests = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        AssistiveFeaturesRequest instance = new AssistiveFeaturesRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AssistiveFeaturesRequest.class, instance);
        // Assigned from the same local after registration, so DEFAULT_INSTANCE and defaultInstance
        // refer to one object.
        defaultInstance = instance;
    }

    private AssistiveFeaturesRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AssistiveFeaturesRequest();
            case 4:
                // The null arguments only pick which MessageBuilder constructor runs.
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AssistiveFeaturesRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached for id 2 or any id past 7; it stores 0 for a null argument and 1
                // otherwise, which case 0 then returns.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
