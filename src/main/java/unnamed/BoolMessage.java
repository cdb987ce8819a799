/*
 * Defines a message type that answers every framework request through one dispatch method,
 * dynamicMethod, keyed by an operation code. The codes it handles report a fixed initialization
 * byte, build message info, create instances and builders, return the shared default instance, or
 * return a parser that is created lazily. The default instance is built and registered with
 * GeneratedMessage while the class initializes, before any dispatch can reach it.
 */
package unnamed;

public final class BoolMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final BoolMessage DEFAULT_INSTANCE = new BoolMessage();

    private int bitField0;
    public boolean enabled;

    private BoolMessage() {
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Shifting down by one maps i of 1 to case 0 and i of 7 to case 6. An i of 2 becomes 1,
        // which has no case, so it falls to default and returns null.
        int ic = i - 1;
        switch (ic) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new BoolMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((boolean[][])null, (byte[][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local means that, once the parser exists,
                // each request does a single volatile read and takes no lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BoolMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            BoolMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
