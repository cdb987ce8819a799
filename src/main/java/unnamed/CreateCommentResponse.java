/*
 * Declares a response message with one int field, registers it and an extension descriptor in its
 * static block, and serves the message runtime's numbered requests through a.
 */
package unnamed;

public final class CreateCommentResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CreateCommentResponse DEFAULT_INSTANCE = new CreateCommentResponse();
    public static final Descriptor RPC_RESPONSE;
    public int bitField0;
    /**
     * Starts at 2, which case 0 returns until the default branch first stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(CreateCommentResponse.class, DEFAULT_INSTANCE);
        RPC_RESPONSE = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371864, ExtensionType.MESSAGE);
    }

    private CreateCommentResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Example: a(1, x) returns the stored byte; a(2, null) lands in default, stores 0 and
        // returns null, while a(2, anything else) stores 1.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateCommentResponse();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CreateCommentResponse.class) {
                        // Checked again under the class lock, so concurrent first callers share
                        // one InstanceParser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
