/*
 * Defines a message carrying a long count, handled through the request switch in dynamicMethod.
 * Request 1 always answers 1 and request 2 does nothing, so initialization never depends on field
 * values. A parser is built from the default instance on first demand and then reused by every
 * caller.
 */
package unnamed;

public final class Counter extends GeneratedMessage implements MessageOrBuilder {

    private Counter() {
    }

    private int size;

    public long count;

    private static volatile MessageParser PARSER;
    public static final Counter DEFAULT_INSTANCE;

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
                return new Counter();
            case 4:
                return new MessageBuilder((short[][]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local and
                // rechecked under the class lock, so concurrent first calls still create only one
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Counter.class) {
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
        Counter defaultInstance = new Counter();
        registerDefault(Counter.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
