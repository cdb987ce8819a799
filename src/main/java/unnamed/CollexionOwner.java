/*
 * Carries three owner strings in a generated message, each defaulting to the empty string. The
 * runtime reaches the class through the default instance registered in the static block, and
 * dynamicMethod then gives it new messages, builders and a shared parser.
 */
package unnamed;

/**
 * An owner of a collexion, as the collexion's profile lists it (OwnerList): the owner's person id,
 * name and the line under the name. CollexionCardLoader reads the first one.
 */
public final class CollexionOwner extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CollexionOwner DEFAULT_INSTANCE = new CollexionOwner();
    public String accountName = "";
    public String personId = "";
    public String subtitle = "";

    static {
        GeneratedMessage.registerDefaultInstance(CollexionOwner.class, DEFAULT_INSTANCE);
    }

    private CollexionOwner() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request numbers are shifted down by one, so request 1 selects case 0. Request 2 and any
        // unlisted number fall to default and get null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CollexionOwner();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the lock stops two threads from each making one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CollexionOwner.class) {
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
