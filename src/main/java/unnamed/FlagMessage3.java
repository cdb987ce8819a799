/*
 * Declares a message type with no fields of its own; a dispatches numbered requests for a fixed
 * byte, the GeneratedMessage.D result, a new instance, a new MessageBuilder, the default instance
 * or a shared parser.
 */
package unnamed;

public final class FlagMessage3 extends GeneratedMessage implements MessageOrBuilder {

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlagMessage3();
            case 4:
                return new MessageBuilder((byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER lets most calls skip the lock, and
                // the second read inside the lock stops two racing threads from each building a
                // parser.
                if (parser == null) {
                    synchronized (FlagMessage3.class) {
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

    public static final FlagMessage3 DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        FlagMessage3 flagMessage3 = new FlagMessage3();
        DEFAULT_INSTANCE = flagMessage3;
        GeneratedMessage.G(FlagMessage3.class, flagMessage3);
    }

    private FlagMessage3() {
    }
}
