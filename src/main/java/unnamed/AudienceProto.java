package unnamed;

/**
 * A sharing audience as it is stored (SharingSettingsStore): the ids, names and types of its
 * circles and the ids and names of its people, in parallel lists. A blank one is the account's
 * default audience. AudienceProtos converts it from and to an Acl.
 */
public final class AudienceProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AudienceProto DEFAULT_INSTANCE = new AudienceProto();
    public ProtoList<String> circleIds = ProtobufArrayList.EMPTY;
    public ProtoList<String> circleNames = ProtobufArrayList.EMPTY;
    public IntList circleTypes = IntArrayList.EMPTY_LIST;
    public ProtoList<String> personIds = ProtobufArrayList.EMPTY;
    public ProtoList<String> personNames = ProtobufArrayList.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(AudienceProto.class, DEFAULT_INSTANCE);
    }

    public AudienceProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AudienceProto();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AudienceProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
