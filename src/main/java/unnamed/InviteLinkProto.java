/*
 * A generated message with timestamp, enabled and label fields. Its single default instance is
 * built and registered with GeneratedMessage when the class loads. The a() method dispatches on an
 * operation code, returning a byte marker, the result of D over the default instance, a new
 * instance, a builder, the default instance, or a shared parser created lazily.
 */
package unnamed;

public final class InviteLinkProto extends GeneratedMessage implements MessageOrBuilder {
    public static final InviteLinkProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /** Presence bits: 0x1 timestamp, 0x2 enabled, 0x4 label. */
    public int id;
    public long timestamp;
    public boolean enabled;
    public String label = "";

    static {
        InviteLinkProto defaultInstance = new InviteLinkProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.G(InviteLinkProto.class, DEFAULT_INSTANCE);
    }

    private InviteLinkProto() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Codes are shifted down by one before matching. Code 1 reaches case 0 and returns byte 1,
        // and code 7 reaches case 6 for the parser. Code 2, and any code outside 1 to 7, returns
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new InviteLinkProto();
            case 4:
                return new MessageBuilder((int[]) null, (int[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object ensures one InstanceParser is built.
                // It is then published through the volatile PARSER field for every later caller.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InviteLinkProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            GeneratedMessage actualDefaultInstance = DEFAULT_INSTANCE;
                            messageParser = (MessageParser) new InstanceParser(actualDefaultInstance);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
