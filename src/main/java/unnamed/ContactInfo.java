/*
 * ContactInfo is a message type holding an id plus email, phone and address strings that start
 * empty. dynamicMethod maps the base class's operation numbers to message info, new instances, a
 * builder, the registered default or a parser created once and then reused.
 */
package unnamed;

public final class ContactInfo extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
    public int id;
    public String email = "";
    public String phone = "";
    public String address = "";

    static {
        // Runs after the DEFAULT_INSTANCE initializer above it, so the object handed to
        // registerDefaultInstance is never null.
        GeneratedMessage.registerDefaultInstance(ContactInfo.class, DEFAULT_INSTANCE);
    }

    private ContactInfo() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports 1; nothing in this type records an initialization result.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ContactInfo();
            case 4:
                return new MessageBuilder((short[][][]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The volatile field guarantees a thread that sees a non-null PARSER also sees it
                // fully constructed; the second check under the lock prevents a duplicate.
                if (parser == null) {
                    synchronized (ContactInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Operation numbers without a case, including 2 and anything outside 1 to 7,
                // return null with no side effect.
                return null;
        }
    }
}
