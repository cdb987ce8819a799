/*
 * Defines a message pairing a label string with an int count, served only through dynamicMethod's
 * numbered requests. Instances come from request 4, builders from request 5 and the registered
 * default from request 6. Request 7 returns a parser built from that default.
 */
package unnamed;

public final class LabeledValue extends GeneratedMessage implements MessageOrBuilder {

    private LabeledValue() {
    }

    /**
     * Starts non-null, so the default instance has usable text without any write.
     */
    public String label = "";

    public int count;

    private static volatile MessageParser PARSER;
    public static final LabeledValue DEFAULT_INSTANCE;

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
                return new LabeledValue();
            case 4:
                return new MessageBuilder((byte[][][]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LabeledValue.class) {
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
        // Registration happens during class initialization, so the default exists before any
        // instance can receive a request.
        LabeledValue defaultInstance = new LabeledValue();
        registerDefault(LabeledValue.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
