/*
 * Message with an int unread and a private int revision. It is created once as DEFAULT_INSTANCE,
 * registered and given a descriptor at class load. Its schema info includes
 * SquareFieldMask.READ_STATE_FILTER as a verifier entry, and dynamicMethod dispatches the
 * runtime's requests by index.
 */
package unnamed;

public final class SquareReadState extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareReadState DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    private int revision;
    public int unread;

    private SquareReadState() {
    }

    static {
        // The default instance is a plain new object, so both of its int fields hold 0.
        SquareReadState squareReadState = new SquareReadState();
        DEFAULT_INSTANCE = squareReadState;
        GeneratedMessage.register(SquareReadState.class, squareReadState);
        DESCRIPTOR = GeneratedMessage.createDescriptor(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 114908310, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Case 0 ignores arg and returns the constant 1; there is no case 1, so index 2 returns
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", "", SquareFieldMask.READ_STATE_FILTER};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareReadState();
            case 4:
                return new MessageBuilder((short[][][]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareReadState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the cached parser built over DEFAULT_INSTANCE, which is created under
                // the class lock only on first demand.
                return parser;
            default:
                return null;
        }
    }
}
