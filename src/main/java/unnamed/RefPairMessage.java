/*
 * Declares a message type referencing a SizeBounds body and a NamedValueMessage header.
 * dynamicMethod answers framework requests with a fixed status byte, and the static block
 * registers DEFAULT_INSTANCE and then builds DESCRIPTOR against ScreenConfig's default instance as
 * a message-typed extension.
 */
package unnamed;

public final class RefPairMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RefPairMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    /**
     * Public and not written by any code in this class.
     */
    public int bitField0;
    public SizeBounds body;
    public NamedValueMessage header;

    private RefPairMessage() {
    }

    /**
     * Codes without a case return null; no state is kept for the status request.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Fixed at 1 for every instance.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RefPairMessage();
            case 4:
                return new MessageBuilder((boolean[])null, (short[][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking over the volatile PARSER field.
                if (parser == null) {
                    synchronized(RefPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }

    static {
        RefPairMessage refPairMessage = new RefPairMessage();
        DEFAULT_INSTANCE = refPairMessage;
        GeneratedMessage.registerDefaultInstance(RefPairMessage.class, refPairMessage);
        // DEFAULT_INSTANCE must already be set, since it is passed twice here; reading
        // ScreenConfig.DEFAULT_INSTANCE loads ScreenConfig first if needed.
        DESCRIPTOR = newFieldDescriptor(ScreenConfig.DEFAULT_INSTANCE, refPairMessage, refPairMessage, 102246470, ExtensionType.MESSAGE);
    }
}
