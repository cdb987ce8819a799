/*
 * A generated message with only a bit field, paired with DeleteSquareRequest through the same
 * number in its DESCRIPTOR. The a method dispatches on the selector minus one and memoizes, in one
 * byte, whether the last default-branch call carried a non-null argument.
 */
package unnamed;

public final class DeleteSquareResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final DeleteSquareResponse DEFAULT_INSTANCE = new DeleteSquareResponse();
    public static final Descriptor DESCRIPTOR;
    public int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(DeleteSquareResponse.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE's declaration runs before this block, so G and L both receive a built
        // instance.
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 119966653, ExtensionType.MESSAGE);
    }

    private DeleteSquareResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Worked cases: a(6, x) returns DEFAULT_INSTANCE, a(5, x) a new builder, and a(2, x) falls
        // to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeleteSquareResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Re-read under the lock so that the volatile PARSER is assigned exactly once.
                    synchronized (DeleteSquareResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Records 0 for a null argument and 1 otherwise, replacing the starting value of
                // 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
