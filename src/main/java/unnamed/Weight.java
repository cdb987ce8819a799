/*
 * Defines a message pairing a tag string with an int weight; Record refers to it through its extra
 * field. dynamicMethod returns 1 for the initialization query, does nothing on request 2, and
 * otherwise creates instances, builders or message info, or returns the default and the parser.
 */
package unnamed;

public final class Weight extends GeneratedMessage implements MessageOrBuilder {

    private Weight() {
    }

    public String tag = "";

    public int weight;

    private static volatile MessageParser PARSER;
    public static final Weight DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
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
                return new Weight();
            case 4:
                // The null casts only select the two-argument MessageBuilder constructor overload.
                return new MessageBuilder((float[][][]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Weight.class) {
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
        // Runs once during class initialization, so DEFAULT_INSTANCE is set before any constructor
        // call from dynamicMethod.
        Weight defaultInstance = new Weight();
        registerDefault(Weight.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
