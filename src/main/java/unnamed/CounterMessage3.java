/*
 * Small message type holding a count and an active flag, extending AbstractProto rather than
 * GeneratedMessage and building no descriptor; its static block only passes the default instance
 * to G. Method a is the single entry point for instances, a MessageBuilder2, the default and a
 * lazily cached parser.
 */
package unnamed;

public final class CounterMessage3 extends AbstractProto implements MessageOrBuilder {
    public static final CounterMessage3 defaultInstance = new CounterMessage3();

    static {
        G(CounterMessage3.class, defaultInstance);
    }

    private CounterMessage3() {
    }

    public int count;
    public boolean active;
    /**
     * Three states: 2 until the default branch of a runs, then 0 if that call's arg was null and 1
     * otherwise; request 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new CounterMessage3();
                break;
            case 4:
                // The null casts pick which MessageBuilder2 constructor overload runs.
                obj = new MessageBuilder2((char[][]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
