/*
 * Defines a message with name, email, phone and address strings, a CardImages value and int flags,
 * offered as one DEFAULT_INSTANCE with descriptor set during class initialization. The dispatch
 * method a hands out a constant byte, new instances, builders, the default instance or a parser
 * created once and then reused.
 */
package unnamed;

public final class UserRecord extends GeneratedMessage implements MessageOrBuilder {

    public static final UserRecord DEFAULT_INSTANCE = new UserRecord();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(UserRecord.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 77894468, ExtensionType.MESSAGE);
    }

    /**
     * Each string field starts empty, not null.
     */
    public String name = "";
    public String email = "";
    public String phone = "";
    public String address = "";
    public CardImages details;
    public int flags;

    private UserRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new UserRecord();
            case 4:
                return new MessageBuilder((int[]) null, (short[]) null, (short[]) null);
            // Returns the shared instance itself, so changes to its public fields are seen by
            // every caller using it.
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = UserRecord.PARSER;
                if (parser == null) {
                    synchronized (UserRecord.class) {
                        parser = UserRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            UserRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            // Unmatched indexes, index 1 among them, return null.
            default:
                return null;
        }
    }
}
