/*
 * Defines a message with three strings and two ints, all empty or zero by default, which the
 * runtime reaches through dispatchMethod. Class loading registers DEFAULT_INSTANCE and builds
 * messageInfo as an extension descriptor on the ProtoFile default instance. The parser is built
 * lazily and then shared by all threads.
 */
package unnamed;

public final class ResultMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public String title = "";
    public String body = "";
    public String footer = "";
    public int flags;
    public int revision;
    public static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(ResultMessage.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 157053043, ExtensionType.MESSAGE);
    }

    private ResultMessage() {
        ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6. Code 2 and any unknown code return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", SquareFieldMask.RESULT_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResultMessage();
            case 4:
                return new MessageBuilder((int[][][]) null, (char[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ResultMessage.parser;
                if (parser == null) {
                    synchronized (ResultMessage.class) {
                        parser = ResultMessage.parser;
                        if (parser == null) {
                            // Only the thread holding the class lock may create and store the
                            // parser, and it does so only after re-reading the field to see
                            // whether another thread already did.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ResultMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
