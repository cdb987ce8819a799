/*
 * A protocol message with one string field, id, which starts empty. The static block makes the
 * shared DEFAULT and registers it, and dynamicMethod answers the runtime's requests by op code.
 */
package unnamed;

/**
 * The data of a notification entry's +1 action (ActionWrapper.data): the id of the post to +1.
 */
public final class ActionData extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ActionData DEFAULT;

    public String id;

    static {
        DEFAULT = new ActionData();
        GeneratedMessage.registerDefaultInstance(ActionData.class, DEFAULT);
    }

    private ActionData() {
        this.id = "";
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The switch runs on op minus one: op 1 gives the byte 1, op 3 the message info, op 4 a
        // new instance, op 5 a builder, op 6 DEFAULT, op 7 the parser; op 2 and others give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", null);
            case 3:
                return new ActionData();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT;
            case 6:
                // The volatile PARSER is checked again under the class lock, so threads share one
                // InstanceParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActionData.class) {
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
