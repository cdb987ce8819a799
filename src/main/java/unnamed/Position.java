/*
 * Defines a message type with int column and row fields and registers a default instance at class
 * load. dynamicMethod returns per-type objects by operation code: the byte 1, message info holding
 * IntPredicates.KIND_11, a new instance, a builder, the default instance, or a parser cached after
 * its first creation.
 */
package unnamed;

public final class Position extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Position DEFAULT_INSTANCE = new Position();
    public int column;
    public int row;

    static {
        GeneratedMessage.registerDefaultInstance(Position.class, DEFAULT_INSTANCE);
    }

    private Position() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", IntPredicates.KIND_11};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Position();
            case 4:
                // The casts on the null arguments only pick which MessageBuilder constructor runs;
                // all three arguments are null.
                return new MessageBuilder((float[][][]) null, (char[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Position.PARSER;
                if (parser == null) {
                    synchronized (Position.class) {
                        parser = Position.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Position.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
