/*
 * Profile2 is a message type with an id, an avatar held as a ModerationFilter, and a repeated
 * items list, naming AlbumSummary.class among the entries passed to buildMessageInfo.
 * dynamicMethod answers the base class's numbered operations, building the parser lazily.
 */
package unnamed;

public final class Profile2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Profile2 DEFAULT_INSTANCE = new Profile2();
    public int id;
    public ModerationFilter avatar;
    /**
     * Shares ProtobufArrayList.EMPTY by reference until replaced.
     */
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(Profile2.class, DEFAULT_INSTANCE);
    }

    private Profile2() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Constant 1; no memoized byte exists here and the default branch ignores arg.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AlbumSummary.class, ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Profile2();
            case 4:
                return new MessageBuilder((float[]) null, (short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Two reads of PARSER, one outside and one inside the lock, keep a single
                    // parser without locking on every call.
                    synchronized (Profile2.class) {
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
