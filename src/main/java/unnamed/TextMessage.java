/*
 * Defines a message type with three public ints and four public strings that answers framework
 * requests through one dispatch method keyed by an operation code. It keeps no initialization
 * byte: case 0 always reports 1, and unlisted codes return null with no side effect. The default
 * instance is registered with GeneratedMessage when the class initializes, and a parser is built
 * once on first request.
 */
package unnamed;

public final class TextMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();

    public int x;
    public int y;
    public int z;
    public String title;
    public String body;
    public String author;
    public String summary;

    private TextMessage() {
        // All four strings start as empty values, so a new instance never has a null string field,
        // while the three ints keep Java's default of 0.
        this.title = "";
        this.body = "";
        this.author = "";
        this.summary = "";
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return (byte) 1;
            case 2:
                // This nine-entry array, built fresh on each call, carries CommonDefaults.VERIFIER
                // at index 6 and EnumValidator.RULE_19 at index 8 among the descriptor entries.
                Object[] objects = {"", "", "", "", "", "", CommonDefaults.VERIFIER, "", EnumValidator.RULE_19};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new TextMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((boolean[])null, (byte[][][])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Synchronizing on the class together with the recheck below means concurrent
                    // first calls publish only one parser.
                    synchronized (TextMessage.class) {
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
            TextMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
