/*
 * A generated message class with one int status field and a bitField0 of presence bits. The static
 * block registers the default instance, and a() answers the message runtime's requests by method
 * number: the default instance, a new instance, a builder, the shared parser and the initialised
 * flag.
 */
package unnamed;

/**
 * A member's membership in a community: its status (1 owner, 2 moderator, 3 member, 4 asking to
 * join, 5 invited, 6 banned; bit 1).
 */
public final class SquareMembership extends GeneratedMessage implements MessageOrBuilder {
    public static final int BANNED = 6;
    private static volatile MessageParser PARSER;
    public static final SquareMembership DEFAULT_INSTANCE = new SquareMembership();
    public int bitField0;
    public int status;
    /**
     * 2 means not yet computed; the default branch of a() sets it to 0 or 1, and case 0 returns
     * it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Static fields initialise in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        GeneratedMessage.G(SquareMembership.class, DEFAULT_INSTANCE);
    }

    private SquareMembership() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The method number is shifted down by one, so case 0 answers method 1 and case 6 answers
        // method 7; method 2 has no case and lands in the default branch.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SquareMembership();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read into a local and checked
                // again under the class lock, so concurrent first calls create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareMembership.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // A null argument records 0, anything else records 1; this branch always returns
                // null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
