/*
 * Defines a message type with a String label and int size and rank fields, and registers a default
 * instance when the class loads. Its message info references IntPredicates.KIND_13. dynamicMethod
 * otherwise returns the byte 1, a new instance, a builder, the default instance or a cached
 * parser.
 */
package unnamed;

public final class ItemSummary extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ItemSummary DEFAULT_INSTANCE = new ItemSummary();
    /**
     * Starts as an empty string, so a new or default instance holds a String object here rather
     * than null.
     */
    public String label = "";
    public int size;
    public int rank;

    static {
        GeneratedMessage.registerDefaultInstance(ItemSummary.class, DEFAULT_INSTANCE);
    }

    private ItemSummary() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", IntPredicates.KIND_13, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ItemSummary();
            case 4:
                return new MessageBuilder((float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ItemSummary.PARSER;
                if (parser == null) {
                    synchronized (ItemSummary.class) {
                        parser = ItemSummary.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ItemSummary.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
