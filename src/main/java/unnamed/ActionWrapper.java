/*
 * A generated message with an untyped payload, an int kind and the +1 data; its default instance
 * exists from class loading under two names, while its parser is made on first request under the
 * class lock.
 */
package unnamed;

public final class ActionWrapper extends GeneratedMessage implements MessageOrBuilder {
    public static final ActionWrapper DEFAULT_INSTANCE;
    /** DEFAULT_INSTANCE, under the name that the notification actions use. */
    public static final ActionWrapper DEFAULT;
    private static volatile MessageParser PARSER;
    /**
     * Typed Object, so a reader has to cast it; nothing here ties its type to kind.
     */
    public Object payload;
    public int kind;
    /** A notification entry's +1 action: the post that it +1s. */
    public ActionData data;
    private byte memoizedIsInitialized = 2;

    static {
        ActionWrapper instance = new ActionWrapper();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessage.G(ActionWrapper.class, instance);
    }

    private ActionWrapper() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes are shifted down by one: 1 reads the flag, 4 makes a new instance, 5 a builder, 6
        // returns the default instance and 7 the parser; any other code sets the flag.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ActionWrapper();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the path that finds a parser
                // already built makes a single volatile read.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ActionWrapper.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
