/*
 * Defines a message with two ints, a CardRequestSpec named post and a nextToken string that starts
 * empty. Class loading hands its default instance to GeneratedMessage.G. The ordinal switch in a
 * supplies that instance, new instances, a builder and a single shared parser.
 */
package unnamed;

public final class PostResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final PostResponse DEFAULT_INSTANCE;
    public int flags;
    public CardRequestSpec post;
    public int count;
    public String nextToken = "";
    private static volatile MessageParser PARSER;

    static {
        PostResponse postResponse = new PostResponse();
        DEFAULT_INSTANCE = postResponse;
        GeneratedMessage.G(PostResponse.class, postResponse);
    }

    private PostResponse() {
    }

    // Handles the message runtime's operations, selected by ordinal.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Case 0 answers ordinal 1 with a constant 1. Gaps such as ordinal 2 reach default and
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", "", ""};
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PostResponse();
            case 4:
                // This builder overload takes one argument, chosen by the cast on null.
                return new MessageBuilder((byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PostResponse.class) {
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
