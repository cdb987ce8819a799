/*
 * Defines a message type of two private strings, name and label, an int id and a per-instance
 * initialization byte. One dispatch method, keyed by an operation code, reports or rewrites that
 * byte, builds message info, creates instances and builders, returns the shared default instance,
 * or returns a parser created once under a class lock. The default instance is registered with
 * GeneratedMessage during class initialization.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();

    private String name;
    private String label;
    private int id;
    private byte memoizedIsInitialized;

    private StringPairMessage() {
        // The flag is set to 2 and both strings are given empty values, so each new instance
        // starts with non-null name and label.
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.label = "";
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Three descriptor entries go into a new array on every call.
                Object[] objects = {"", "", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new StringPairMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((char[][][])null, (int[][][])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Rechecking PARSER under the class lock stops two threads that both saw null
                    // from each storing a different parser.
                    synchronized (StringPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for ic 1 and any unlisted code. The flag becomes 0 when obj is null and
                // 1 otherwise.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            StringPairMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
