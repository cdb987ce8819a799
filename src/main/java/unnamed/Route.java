/*
 * Defines a message with a Target2 reference, an int mode and a list field, data. The constructor
 * gives data the shared EMPTY list, so it starts non-null, and the message info entries name
 * Record.class. Status2 holds a Route in its route field.
 */
package unnamed;

public final class Route extends GeneratedMessage implements MessageOrBuilder {

    private Route() {
        // Without this line, data would start as null on every new instance, including the
        // registered default.
        this.data = ProtobufArrayList.EMPTY;
    }

    public Target2 target;

    public int mode;

    public ProtoList data;

    private static volatile MessageParser PARSER;
    public static final Route DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "",
                        Record.class };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Route();
            case 4:
                return new MessageBuilder((short[][][]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read into a local, rechecked under the class lock, ensures that
                // only one parser is ever stored in PARSER.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Route defaultInstance = new Route();
        registerDefault(Route.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
