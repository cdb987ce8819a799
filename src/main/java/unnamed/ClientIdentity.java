/*
 * Another numbered-request message type, here with no stored flag. Request 1 always returns 1 and
 * unlisted requests return null. The default instance comes from the static block that closes the
 * class.
 */
package unnamed;

/**
 * Names the client app that sends a request: its client id (bit 0x2).
 */
public final class ClientIdentity extends GeneratedMessage implements MessageOrBuilder {
    public static final ClientIdentity DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0_;
    public int clientId_;

    private ClientIdentity() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // After the shift by one, 3 builds message info from the default instance with a
        // two-element array, 4 gives a new message, 5 a builder, 6 the default and 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ClientIdentity();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    // Rechecking inside the class lock keeps two threads from each publishing
                    // their own parser.
                    synchronized (ClientIdentity.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        ClientIdentity message = new ClientIdentity();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ClientIdentity.class, message);
    }
}
