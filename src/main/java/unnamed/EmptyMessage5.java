/*
 * Holds a message whose only field is a list that starts as the shared ProtobufArrayList.empty. It
 * registers its default instance when the class loads and answers generic message operations
 * through dispatch.
 */
package unnamed;

public final class EmptyMessage5 extends GeneratedMessage implements MessageOrBuilder {

    public static final EmptyMessage5 defaultInstance = new EmptyMessage5();

    public ProtoList unknownFields = ProtobufArrayList.empty;

    private EmptyMessage5() {}

    static {
        GeneratedMessage.registerDefaultInstance(EmptyMessage5.class, defaultInstance);
    }

    // Answers the generated-message operation selected by op.
    @Override
    protected final Object dispatch(int op, Object arg) {
        // Under op minus one, op 1 always reports 1 and op 3 builds message info whose table also
        // names SquareJoinRequest. Op 7 yields the shared parser, while op 2 and any unlisted op
        // return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", SquareJoinRequest.class};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new EmptyMessage5();
            case 4:
                return new MessageBuilder((byte[]) null, (boolean[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
            {
                MessageParser parser = EmptyMessage5.parser;
                // The volatile read skips the lock once the parser is set. The second read inside
                // the lock stops two racing threads from each installing their own parser.
                if (parser == null) {
                    synchronized (EmptyMessage5.class) {
                        parser = EmptyMessage5.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            EmptyMessage5.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;
}
