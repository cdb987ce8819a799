/*
 * Message with five fields (count, joinedAt, muted, role and score) whose default instance is
 * created, registered and used for its descriptor at class load. Its schema info is an eight-entry
 * array that mixes strings with three verifiers. Apart from that, dynamicMethod follows the same
 * index dispatch as the other messages.
 */
package unnamed;

public final class SquareMemberState extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareMemberState DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int count;
    public int joinedAt;
    public boolean muted;
    public int role;
    public int score;

    private SquareMemberState() {
    }

    static {
        SquareMemberState squareMemberState = new SquareMemberState();
        DEFAULT_INSTANCE = squareMemberState;
        GeneratedMessage.register(SquareMemberState.class, squareMemberState);
        DESCRIPTOR = GeneratedMessage.createDescriptor(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93421532, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FILTER_3 checks values with thirdKindForNumber and FILTER_1 with
                // defaultKindForNumber; the middle verifier is taken from SquareFieldMask.
                Object[] objectInfoFields = {"", "", SquareFilterPredicate.FILTER_3, "", "", SquareFieldMask.MEMBER_STATE_FILTER, "", SquareFilterPredicate.FILTER_1};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareMemberState();
            case 4:
                return new MessageBuilder((byte[][]) null, (boolean[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once a parser exists the synchronized block is skipped entirely; only the first
                // concurrent callers contend for the class lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareMemberState.class) {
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
