/*
 * Defines a message type that holds two Options2 fields, two Session4 fields, a PageRequest,
 * several lists and ints, and a cached initialization byte named Byte. Its default instance is
 * registered with G and is combined with PageRequest's default to build EXTENSION through L. The a
 * method reads or sets the byte for codes 1 and 2, creates instances and builders, and lazily
 * creates one shared parser.
 */
package unnamed;

public final class Request6 extends GeneratedMessage implements MessageOrBuilder {
    public AbstractProto defaultOptions;
    public int flags;
    /**
     * otherActions and styles take ProtobufArrayList.EMPTY here, while modes_ and mode2 get
     * ProtobufArrayList.b from the constructor.
     */
    public ProtoList otherActions = ProtobufArrayList.EMPTY;
    public Options2 primary;
    public Options2 secondary;
    /** The card's styles (CardStyle). */
    public ProtoList styles = ProtobufArrayList.EMPTY;
    private static volatile MessageParser PARSER;
    /**
     * Holds 2 until a first records a result, and holds 0 or 1 after that.
     */
    private byte Byte = 2;
    public static final Request6 DEFAULT_INSTANCE = new Request6();
    public static final Descriptor EXTENSION;
    public ProtoList modes_;
    public Session4 secondarySettings_;
    public Session4 sharedSettings_;
    public int version_;
    public PageRequest requester_;
    public ProtoList mode2;

    static {
        G(Request6.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 161239805, ExtensionType.MESSAGE);
    }

    /**
     * Setting both lists here means no instance, DEFAULT_INSTANCE included, starts with either
     * list null; each starts with the same static object.
     */
    private Request6() {
        mode2 = ProtobufArrayList.b;
        modes_ = ProtobufArrayList.b;
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte;
            case 1:
            default:
                // For example, code 2 with a null obj stores 0, and the next code 1 call returns
                // that 0.
                if (obj == null) {
                    initialized = false;
                }
                Byte = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // The array mixes strings with class references: Options2.class is third and
                // Session4.class is last.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", Options2.class, "", "", "", "", Session4.class});
            case 3:
                return new Request6();
            case 4:
                return new MessageBuilder((short[][][]) null, (float[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the class object publishes a single InstanceParser
                // through the volatile field.
                if (messageParser == null) {
                    synchronized (Request6.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
