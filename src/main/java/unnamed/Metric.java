/*
 * Defines a message with a Prefix reference and two int fields, limit and count. Its message info
 * entries include CommonDefaults.metricVerifier alongside the other entry objects, so building the
 * info reads that static field. The rest of dynamicMethod follows the same request numbering as
 * the other messages here.
 */
package unnamed;

public final class Metric extends GeneratedMessage implements MessageOrBuilder {

    private Metric() {
    }

    /**
     * Starts null; a Metric made by the constructor has no Prefix until one is assigned.
     */
    public Prefix measure;

    public int limit;

    public int count;

    private static volatile MessageParser PARSER;
    public static final Metric DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "",
                        CommonDefaults.metricVerifier };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Metric();
            case 4:
                return new MessageBuilder((byte[][][]) null, (boolean[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy reads the volatile field once. The recheck under the lock stops
                // two first callers from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Metric.class) {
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
        Metric defaultInstance = new Metric();
        registerDefault(Metric.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
