/*
 * Defines a message with a text field and an int total; Metric holds one as its measure reference.
 * dynamicMethod turns request numbers into actions and returns null for numbers outside 1 to 7.
 */
package unnamed;

public final class Prefix extends GeneratedMessage implements MessageOrBuilder {

    private Prefix() {
    }

    public String text = "";

    public int total;

    private static volatile MessageParser PARSER;
    public static final Prefix DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request 1 becomes case 0 and request 7 becomes case 6, the parser. Request 0 becomes -1
        // and matches nothing.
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
                return new Prefix();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Prefix.class) {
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
        // Runs once per class load, so every caller of DEFAULT_INSTANCE sees this same registered
        // object.
        Prefix defaultInstance = new Prefix();
        registerDefault(Prefix.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
