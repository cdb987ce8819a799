/*
 * Defines a message type with a Metrics sub-message, a data list and an int version, and registers
 * its default instance at class load. Its message info lists Record2.class among the entries.
 * dynamicMethod otherwise returns the byte 1, the info, a new instance, a builder, the default
 * instance or a cached parser.
 */
package unnamed;

public final class Envelope extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    public Metrics meta;
    /**
     * Begins as the shared ProtobufArrayList.EMPTY list rather than null, so a fresh or default
     * instance reads a list here.
     */
    public ProtoList data = ProtobufArrayList.EMPTY;
    public int version;

    static {
        GeneratedMessage.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", Record2.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Envelope();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = Envelope.PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = Envelope.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Envelope.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
