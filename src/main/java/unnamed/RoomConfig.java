/*
 * RoomConfig is the largest message type here, combining identity, naming, nested messages such as
 * Dimensions2, ReportEntry and SessionState2, a repeated extras list and a timestamp. Its entries
 * are checked by EnumValidator.RULE_2, CommonDefaults.VALIDATOR and EnumValidator.RULE_1, and it
 * memoizes an initialization byte through dynamicMethod like Avatar.
 */
package unnamed;

public final class RoomConfig extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final RoomConfig DEFAULT_INSTANCE = new RoomConfig();
    /**
     * Starts at 2, which the default branch never writes, so case 0 returns 2 until a result of 0
     * or 1 is stored.
     */
    private byte memoizedIsInitialized = 2;
    public int id;
    public int kind;
    public String name = "";
    private Limits limits;
    public int count;
    public Dimensions2 dimensions;
    public Info info;
    private SessionState2 sessionState;
    public String description = "";
    /**
     * isPublic, level and version start at true, 1 and 1, so a new instance, DEFAULT_INSTANCE
     * included, does not hold false or zero for them.
     */
    public boolean isPublic = true;
    public OwnerInfo owner;
    public String topic = "";
    public String iconUrl = "";
    public String joinCode = "";
    public ReportEntry stats;
    public MemberList members;
    /**
     * Each new instance shares the ProtobufArrayList.EMPTY reference until the list is replaced.
     */
    public ProtoList extras = ProtobufArrayList.EMPTY;
    public int level = 1;
    public int version = 1;
    public long timestamp;

    static {
        GeneratedMessage.registerDefaultInstance(RoomConfig.class, DEFAULT_INSTANCE);
    }

    private RoomConfig() {
        IntArrayList emptyProto = IntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // RULE_2 and RULE_1 both resolve to Utils.ruleOneEnumCode; their position in the
                // array places each after the entries it follows.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", EnumValidator.RULE_2, "", "", "", CommonDefaults.VALIDATOR, "", "", EnumValidator.RULE_1};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new RoomConfig();
            case 4:
                return new MessageBuilder((int[][][]) null, (int[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class yields one parser, and the volatile
                    // field makes it visible fully built.
                    synchronized (RoomConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Operation numbers without a case store the byte: null arg gives 0, any other arg
                // gives 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
