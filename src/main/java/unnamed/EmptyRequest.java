/*
 * Defines a message with no fields of its own. It still answers the full set of dynamicMethod
 * codes, with one registered DEFAULT_INSTANCE and a lazily built parser shared by all callers.
 */
package unnamed;

public final class EmptyRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();

    static {
        GeneratedMessage.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields, null is passed instead of an object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each code 4 call makes a new, independent instance.
                return new EmptyRequest();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock keeps repeat calls lock-free; only the first
                // callers synchronize.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (EmptyRequest.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                // Code 2 and any unknown code return null without touching state.
                return null;
        }
    }
}
