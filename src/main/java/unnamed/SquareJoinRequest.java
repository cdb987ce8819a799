/*
 * Message with message and nickname strings plus a private int status. The class creates and
 * registers one default instance at load but builds no descriptor. By request index, dynamicMethod
 * returns schema info, fresh instances, builders, the default or the cached parser.
 */
package unnamed;

public final class SquareJoinRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareJoinRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String message = "";
    public String nickname = "";
    private int status;

    private SquareJoinRequest() {
    }

    static {
        SquareJoinRequest squareJoinRequest = new SquareJoinRequest();
        DEFAULT_INSTANCE = squareJoinRequest;
        GeneratedMessage.register(SquareJoinRequest.class, squareJoinRequest);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Index 2 matches no case after the shift, so it returns null, as do out-of-range requests
        // such as 0 or 8.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SquareJoinRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once, because both reads of the volatile PARSER must
                // see null before one is created under the class lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareJoinRequest.class) {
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
