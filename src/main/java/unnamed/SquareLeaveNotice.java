/*
 * Message carrying a String message and an int reason. At load, the static block creates and
 * registers the shared default instance, then builds a descriptor from
 * ProtoRegistry.DEFAULT_INSTANCE, which makes that class initialize first. dynamicMethod maps
 * request indexes to the constant byte 1, schema info, new objects, the default or the parser.
 */
package unnamed;

public final class SquareLeaveNotice extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareLeaveNotice DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public String message = "";
    public int reason;

    private SquareLeaveNotice() {
    }

    static {
        SquareLeaveNotice squareLeaveNotice = new SquareLeaveNotice();
        DEFAULT_INSTANCE = squareLeaveNotice;
        GeneratedMessage.register(SquareLeaveNotice.class, squareLeaveNotice);
        DESCRIPTOR = GeneratedMessage.createDescriptor(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 114908310, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Requests for index 2, or below 1, or above 7 match no case and return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareLeaveNotice();
            case 4:
                return new MessageBuilder((char[][]) null, (int[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is copied to a local, so the fast path reads the volatile field once, and
                // the lock is taken only while the parser is still null.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareLeaveNotice.class) {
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
}
