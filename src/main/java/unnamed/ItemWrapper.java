/*
 * Defines a message type with no instance fields, run by the message runtime. The static block
 * builds one default instance when the class loads, stores it in both default fields and registers
 * it. dynamicMethod then answers the runtime's numbered requests with that instance, a fresh empty
 * one, a builder, the message info or a parser that is built once and shared.
 */
package unnamed;

/** The payload of an item label: what it carries stands in its extensions. */
public final class ItemWrapper extends AbstractProto implements MessageOrBuilder {
    public static final ItemWrapper defaultInstance;
    public static final ItemWrapper DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private ItemWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        // Method numbers are shifted down by one, so case 0 is method 1. It answers 1 for every
        // instance and keeps no memo; method 2 and unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new ItemWrapper();
            case 4:
                return new MessageBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                // The check runs once without the lock and again inside it, so threads racing on
                // the first call build only one parser. The volatile field lets the others see the
                // parser once it is published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new InstanceParser(defaultInstance);
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // Both default fields name the same object.
        registerDefaultInstance(ItemWrapper.class, defaultInstance = DEFAULT_INSTANCE = new ItemWrapper());
    }
}
