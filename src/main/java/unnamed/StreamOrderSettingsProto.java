/*
 * Holds a square id and a stream order with a bit field of presence, and answers the message
 * runtime through dynamicMethod, which hands out the default instance, new messages or builders,
 * and one parser that all callers share.
 */
package unnamed;

/** The request that sets the order of a square's stream for the viewer (streamOrder counts from 0). */
public final class StreamOrderSettingsProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StreamOrderSettingsProto defaultInstance = new StreamOrderSettingsProto();
    public static final Descriptor rpcSpec;
    public int presenceBits;
    public String squareId;
    public int streamOrder;

    static {
        GeneratedMessage.registerDefaultInstance(StreamOrderSettingsProto.class, defaultInstance);
        // no file gives this extension's number: it is this build's own
        rpcSpec = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 95757305, ExtensionType.MESSAGE);
    }

    /**
     * Private, so new messages come only from dynamicMethod's op 4; squareId starts non-null.
     */
    private StreamOrderSettingsProto() {
        squareId = "";
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The op is shifted down by one: op 1 gives the byte 1, op 3 the message info, ops 4 to 7
        // a new message, a builder, the default instance and the parser; op 2 and others give
        // null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new StreamOrderSettingsProto();
            case 4:
                return new MessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Checked again under the class lock, so only one parser is made.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamOrderSettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
