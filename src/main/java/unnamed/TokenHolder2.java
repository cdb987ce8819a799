/*
 * Defines a message wrapping one NestedMessage token, exposed through a shared DEFAULT_INSTANCE, a
 * descriptor assigned in the static block and a parser made once on demand. Its a method returns a
 * per-instance memoized byte for index 0 and sets it from arg in the default branch.
 */
package unnamed;

public final class TokenHolder2 extends GeneratedMessage implements MessageOrBuilder {

    public static final TokenHolder2 DEFAULT_INSTANCE = new TokenHolder2();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(TokenHolder2.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 77894468, ExtensionType.MESSAGE);
    }

    /**
     * Starts at 2; after a default-branch call it is 0 for a null arg and 1 otherwise.
     */
    private byte memoized = 2;
    private int bitField0;

    public NestedMessage token;

    private TokenHolder2() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        // The index is methodToInvoke minus one, so 1 reads memoized and 4 makes a new
        // TokenHolder2.
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new TokenHolder2();
            case 4:
                return new MessageBuilder((float[][]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = TokenHolder2.PARSER;
                if (parser == null) {
                    synchronized (TokenHolder2.class) {
                        parser = TokenHolder2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            TokenHolder2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
