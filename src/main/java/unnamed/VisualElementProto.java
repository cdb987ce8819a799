package unnamed;

/** A visual element of a logged interaction: its node id, its index among its siblings, the ids of the elements on its path and the kind of interaction (stored one less than its code). */
public final class VisualElementProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final VisualElementProto DEFAULT_INSTANCE = new VisualElementProto();
    public int bitField;
    public int nodeId;
    public int index;
    public IntList pathIds = IntArrayList.EMPTY_LIST;
    public int interactionType;

    static {
        GeneratedMessage.registerDefaultInstance(VisualElementProto.class, DEFAULT_INSTANCE);
    }

    private VisualElementProto() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new VisualElementProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = VisualElementProto.PARSER;
                if (parser == null) {
                    synchronized (VisualElementProto.class) {
                        parser = VisualElementProto.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            VisualElementProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
