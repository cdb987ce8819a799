/*
 * Defines a message pairing a Note detail with an int index; Target2 names Reference.class in its
 * message info entries. Requests reach this class only through dynamicMethod, and its static block
 * registers the default instance before any instance can exist.
 */
package unnamed;

public final class Reference extends GeneratedMessage implements MessageOrBuilder {

    private Reference() {
    }

    /**
     * Null until assigned; the default instance leaves it null.
     */
    public Note detail;

    public int index;

    private static volatile MessageParser PARSER;
    public static final Reference DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Shifting by one maps requests 1 to 7 onto cases 0 to 6; anything else returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Reference();
            case 4:
                return new MessageBuilder((int[][][]) null, (char[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Reference.class) {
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
        Reference defaultInstance = new Reference();
        registerDefault(Reference.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
