/*
 * Defines a message with a boolean success flag and a private int. The static block passes a
 * default instance to GeneratedMessage.G. The ordinal switch in a returns that instance, new
 * instances, a builder or one shared parser.
 */
package unnamed;

public final class SetCaptionResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final SetCaptionResponse DEFAULT_INSTANCE;
    /**
     * False until set, since Java defaults boolean fields to false.
     */
    public boolean success;
    private int flags;
    private static volatile MessageParser PARSER;

    static {
        SetCaptionResponse setCaptionResponse = new SetCaptionResponse();
        DEFAULT_INSTANCE = setCaptionResponse;
        GeneratedMessage.G(SetCaptionResponse.class, setCaptionResponse);
    }

    private SetCaptionResponse() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Ordinals 1 and 3 through 7 have cases, while ordinal 2 and all others return null
        // without touching state.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SetCaptionResponse();
            case 4:
                return new MessageBuilder((float[][]) null, (int[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The class lock plus the inner recheck keep one InstanceParser even when
                    // first calls happen concurrently.
                    synchronized (SetCaptionResponse.class) {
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
