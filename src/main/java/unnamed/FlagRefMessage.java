/*
 * Defines a message type with a public name string, a private FloatRefMessage reference and a
 * per-instance initialization byte. One dispatch method, selected by an operation code, reports or
 * updates that byte and otherwise supplies message info, new instances, builders, the shared
 * default instance and a lazily built parser. The default instance is registered with
 * GeneratedMessage when the class initializes.
 */
package unnamed;

public final class FlagRefMessage extends GeneratedMessage implements MessageOrBuilder {
    /**
     * This is an instance field, so its place above DEFAULT_INSTANCE has no effect on static
     * order. Its initializer runs in every constructor call, before memoizedIsInitialized is set.
     */
    public String name = "";
    public static final FlagRefMessage DEFAULT_INSTANCE = new FlagRefMessage();

    private int bitField0;
    private FloatRefMessage nested;
    private byte memoizedIsInitialized;

    private FlagRefMessage() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new FlagRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((byte[])null, (boolean[])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code without its own case, such as i of 2, lands here. A null obj writes 0
                // and any other obj writes 1.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            FlagRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
