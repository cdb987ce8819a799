/*
 * Declares a message type with no fields of its own, whose one entry point, a, answers numbered
 * requests from its base class: it returns a fixed byte, the GeneratedMessage.D result for the
 * default instance, a fresh instance, a new MessageBuilder, the shared default instance or a
 * lazily built parser.
 */
package unnamed;

public final class BoolMessage2 extends GeneratedMessage implements MessageOrBuilder {

    private BoolMessage2() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1, so method 7 lands on case 6 and returns the parser, while
        // method 2 has no case, falls to default and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BoolMessage2();
            case 4:
                return new MessageBuilder((int[]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BoolMessage2.class) {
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

    public static final BoolMessage2 DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        BoolMessage2 boolMessage2 = new BoolMessage2();
        DEFAULT_INSTANCE = boolMessage2;
        GeneratedMessage.G(BoolMessage2.class, boolMessage2);
    }
}
