/*
 * Message type holding a contact, with one shared DEFAULT that is registered under the class when
 * the class loads. dynamicMethod answers the base class's requests by number, returning a fresh
 * instance, a builder, the default, or a parser that is made once.
 */
package unnamed;

/**
 * A notification entry's say-hello action (EntryDetails.sayHello): the person to say hello to.
 */
public final class SayHelloDetails extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SayHelloDetails DEFAULT;

    public Contact contact;

    static {
        // DEFAULT is assigned before registration, so the registry never receives null.
        DEFAULT = new SayHelloDetails();
        GeneratedMessage.registerDefaultInstance(SayHelloDetails.class, DEFAULT);
    }

    private SayHelloDetails() {

    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // Shifted by one: op 1 lands on case 0 and returns byte 1, while op 2 lands on the absent
        // case 1 and gets null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", null);
            case 3:
                return new SayHelloDetails();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SayHelloDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT);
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
