/*
 * Dimensions2 is a two-integer message type, width and height, both zero on a new instance. Its
 * dynamicMethod serves the base class's numbered operations, and RoomConfig holds one in its
 * dimensions field.
 */
package unnamed;

public final class Dimensions2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();
    public int width;
    public int height;

    static {
        // Static field initializers and blocks run in order, so DEFAULT_INSTANCE is constructed
        // before being registered.
        GeneratedMessage.registerDefaultInstance(Dimensions2.class, DEFAULT_INSTANCE);
    }

    private Dimensions2() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Constant 1, since this type keeps no memoized byte and its default branch stores
                // nothing.
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Dimensions2();
            case 4:
                return new MessageBuilder((boolean[]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // First caller creates the parser under the class lock; later callers return the
                // cached one without locking.
                if (parser == null) {
                    synchronized (Dimensions2.class) {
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
