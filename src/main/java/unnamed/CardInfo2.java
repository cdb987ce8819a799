/*
 * CardInfo2 is a message type with an integer id and three strings, each string starting empty
 * rather than null. dynamicMethod answers the base class's numbered operations, returning message
 * info, fresh instances, a builder, the shared default or a lazily created parser.
 */
package unnamed;

public final class CardInfo2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CardInfo2 DEFAULT_INSTANCE = new CardInfo2();
    public int id;
    public String name = "";
    public String avatarUrl = "";
    public String bio = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE exists before it is
        // registered here.
        GeneratedMessage.registerDefaultInstance(CardInfo2.class, DEFAULT_INSTANCE);
    }

    private CardInfo2() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Returns a constant 1; unlike types that keep a memoized byte, the default branch
                // ignores arg and just returns null.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new CardInfo2();
            case 4:
                return new MessageBuilder((boolean[]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading PARSER inside the lock keeps a single
                    // parser even when threads race past the first null check.
                    synchronized (CardInfo2.class) {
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
