/*
 * Defines a small message type with an int, a string and an Attribute, reached by the message
 * runtime through dynamicMethod. The request code minus one chooses the schema info, a new
 * instance, a builder, the default instance, a parser made on first request, or the cached
 * initialization byte. Unlike several sibling types, it only registers its default instance and
 * builds no extension.
 */
package unnamed;

public final class ItemLabel extends GeneratedMessage implements MessageOrBuilder {
    private ItemLabel() {
        this.text = "";
    }

    public int index;
    public String text;
    private Attribute style;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 5 gives case 4 and a new builder; i = 2 has no case and falls to default.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new ItemLabel();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((boolean[][][]) null, (boolean[][][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Checked once without the lock and again inside it, so only the first thread to
                // find the field null stores an InstanceParser.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ItemLabel.class) {
                        ItemLabel itemLabel = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(itemLabel);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // 0 for a null argument, 1 otherwise; before this runs the field holds 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final ItemLabel defaultInstance = new ItemLabel();
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(ItemLabel.class, defaultInstance);
    }
}
