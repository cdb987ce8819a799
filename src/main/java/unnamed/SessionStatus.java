/*
 * Defines a message holding one NestedMessage session, served as a shared DEFAULT_INSTANCE with
 * descriptor set in the static block and a parser created once on demand. Its a method also keeps
 * a per-instance memoized byte, so the answer for index 0 depends on earlier default-branch calls.
 */
package unnamed;

public final class SessionStatus extends GeneratedMessage implements MessageOrBuilder {

    public static final SessionStatus DEFAULT_INSTANCE = new SessionStatus();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;

    static {
        GeneratedMessage.G(SessionStatus.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 79380020, ExtensionType.MESSAGE);
    }

    /**
     * Holds 2 until a default-branch call stores 0 or 1.
     */
    private byte memoized = 2;
    private int bitField0;

    public NestedMessage session;

    private SessionStatus() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2:
                values = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new SessionStatus();
            case 4:
                return new MessageBuilder((int[][]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = SessionStatus.PARSER;
                if (parser == null) {
                    synchronized (SessionStatus.class) {
                        parser = SessionStatus.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SessionStatus.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Example: a(2, null) reaches here via index 1 and sets 0, and a(2, x) with a
                // non-null x sets 1. A later a(1, ...) returns that value.
                memoized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
