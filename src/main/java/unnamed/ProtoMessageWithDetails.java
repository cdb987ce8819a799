/*
 * A message type with a tag list, three strings, an int and two booleans. Unlike most of its
 * siblings it defines no DESCRIPTOR and only registers its default instance. dynamicMethod serves
 * message info, new instances, builders, the default instance and a parser created once on first
 * request.
 */
package unnamed;

public final class ProtoMessageWithDetails extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoMessageWithDetails DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Registration needs the instance, so it is created first.
        DEFAULT_INSTANCE = new ProtoMessageWithDetails();
        registerDefaultInstance(ProtoMessageWithDetails.class, DEFAULT_INSTANCE);
    }

    public ProtoList tags;
    public String name;
    public String email;
    public String phone;
    public int count;
    public boolean verified;
    public boolean blocked;

    /**
     * Strings start as "" and the list as the shared empty list, so none of these fields reads as
     * null on a new message.
     */
    private ProtoMessageWithDetails() {
        name = "";
        email = "";
        phone = "";
        tags = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // With the offset of one, code 7 reaches case 6 and returns the parser, code 3 returns
        // message info from a seven-entry array, and code 2 falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithDetails();
            case 4:
                return new MessageBuilder((int[][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // PARSER is read a second time under the lock, so a parser stored by a racing
                    // thread is reused instead of being replaced.
                    synchronized (ProtoMessageWithDetails.class) {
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
