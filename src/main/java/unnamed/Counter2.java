/*
 * Defines a message type holding two int counters, hits and misses, with a default instance
 * registered at class load. dynamicMethod maps an operation code to one of these: the byte 1,
 * message info that includes a validator reference, a new instance, a builder, the default
 * instance or a lazily built parser. Codes it does not handle give null.
 */
package unnamed;

public final class Counter2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Counter2 DEFAULT_INSTANCE = new Counter2();
    public int hits;
    public int misses;

    static {
        GeneratedMessage.registerDefaultInstance(Counter2.class, DEFAULT_INSTANCE);
    }

    private Counter2() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // Subtracting one sends op 1 to case 0 and op 7 to case 6; op 2 lands on the absent case 1
        // and, like any other unmatched code, returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", EnumValueChecker.VALIDATOR_13};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Counter2();
            case 4:
                return new MessageBuilder((byte[]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Counter2.PARSER;
                if (parser == null) {
                    synchronized (Counter2.class) {
                        parser = Counter2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Counter2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
