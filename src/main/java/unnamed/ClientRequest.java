/*
 * Defines a message type with int fields flags, options and mode, plus Size, Envelope and Range
 * sub-messages. One default instance is built and registered when the class loads. dynamicMethod
 * turns an operation code into a per-type object: the byte 1, message info tied to the default
 * instance, a fresh instance, a builder, the shared default, or a parser made on first request.
 */
package unnamed;

public final class ClientRequest extends GeneratedMessage implements MessageOrBuilder {
    public int flags;
    private static volatile MessageParser PARSER;
    public static final ClientRequest DEFAULT_INSTANCE = new ClientRequest();
    public int options;
    public Size size;
    public Envelope envelope;
    public Range range;
    /**
     * Starts at 1, so new instances and the default instance hold 1 here rather than the int
     * default of 0.
     */
    public int mode = 1;

    static {
        GeneratedMessage.registerDefaultInstance(ClientRequest.class, DEFAULT_INSTANCE);
    }

    private ClientRequest() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", IntPredicates.KIND_10, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ClientRequest();
            case 4:
                return new MessageBuilder((byte[][]) null, (float[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ClientRequest.PARSER;
                if (parser == null) {
                    synchronized (ClientRequest.class) {
                        parser = ClientRequest.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ClientRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
