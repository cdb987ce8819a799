/*
 * A generated message carrying one string, squareId, with a presence bit field. Its static block
 * registers defaultInstance and builds DESCRIPTOR using the same number that DeleteSquareResponse
 * uses. dynamicMethod dispatches on methodToInvoke minus one, and selectors it does not handle
 * return null.
 */
package unnamed;

/**
 * The request that deletes one square, named by its id.
 */
public final class DeleteSquareRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final DeleteSquareRequest defaultInstance = new DeleteSquareRequest();
    /** The request of the DeleteSquare call; its number is the method's, as its response's is. */
    public static final Descriptor DESCRIPTOR;
    public int bitField0;
    public String squareId = "";

    static {
        GeneratedMessage.registerDefaultInstance(DeleteSquareRequest.class, defaultInstance);
        // defaultInstance fills both message arguments. DeleteSquareResponse passes its own
        // instance the same way, with the identical number.
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 119966653, ExtensionType.MESSAGE);
    }

    private DeleteSquareRequest() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two objects go with the info string here, where the field-less messages pass
                // null.
                Object[] objects = {"", ""};
                return buildMessageInfo(defaultInstance, "", objects);
            case 3:
                return new DeleteSquareRequest();
            case 4:
                // The null casts only choose which MessageBuilder constructor overload runs; every
                // argument is null.
                return new MessageBuilder((byte[][][]) null, (byte[]) null, (int[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // A second read under the class lock keeps two threads from each building a
                    // parser.
                    synchronized (DeleteSquareRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unhandled selectors, such as 2 or anything past 7, return null and record
                // nothing.
                return null;
        }
    }
}
