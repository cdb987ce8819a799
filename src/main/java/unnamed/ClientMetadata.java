/*
 * A message type with public fields and two static references to one default instance made at
 * class load. Its dispatch method a answers numbered requests, including a parser built lazily
 * under the class lock.
 */
package unnamed;

public final class ClientMetadata extends GeneratedMessage implements MessageOrBuilder {
    public static final ClientMetadata DEFAULT_INSTANCE;
    public static final ClientMetadata defaultInstance;
    private static volatile MessageParser PARSER;
    public int bitField;
    public int requestMode;
    public CallerApplication callerApplication;
    public int platform;
    public String clientVersion = "";
    private byte memoizedIsInitialized = 2;

    static {
        ClientMetadata instance = new ClientMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ClientMetadata.class, instance);
        // defaultInstance and DEFAULT_INSTANCE hold the same object, so either one matches the
        // other by identity.
        defaultInstance = instance;
    }

    private ClientMetadata() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // After the shift by one, 1 returns the memoized flag (2 until it is set), 3 the result of
        // D on the default and a five-element array, 4 a new message, 5 a builder, 6 the default
        // and 7 the parser.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ClientMetadata();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ClientMetadata.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other number, 2 included, records 0 for a null obj and 1 otherwise.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
