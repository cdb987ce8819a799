package unnamed;

/**
 * An extension message that FieldResolver finds by its number (88167897); a GetSquare request
 * names its square in label.
 */
public final class RoomStatusProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final RoomStatusProto DEFAULT_INSTANCE;
    public static final Descriptor extension;
    /** Presence bits (1: label), and the id that a GetSquare request names (PhotoUploadCallable). */
    public int revision;
    public String label = "";

    static {
        DEFAULT_INSTANCE = new RoomStatusProto();
        GeneratedMessage.G(RoomStatusProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 88167897, ExtensionType.MESSAGE);
    }

    private RoomStatusProto() {
    }

    // Message runtime hook, dispatched by method id.
    @Override
    protected final Object a(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoomStatusProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RoomStatusProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
