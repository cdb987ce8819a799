/*
 * Holds a message with a bit field, two strings, a count and a summary string. It registers its
 * default instance when the class loads and answers generic message operations through dispatch.
 */
package unnamed;

public final class TextMessage2 extends GeneratedMessage implements MessageOrBuilder {
    public int bitField;

    public static final TextMessage2 defaultInstance = new TextMessage2();

    public String label = "";
    public String url = "";
    public int count;
    public String summary = "";

    private TextMessage2() {}

    static {
        GeneratedMessage.registerDefaultInstance(TextMessage2.class, defaultInstance);
    }

    // Answers the generated-message operation selected by op.
    @Override
    protected final Object dispatch(int op, Object arg) {
        // Op 1 always reports 1, op 4 returns a fresh empty message rather than the default, and
        // op 6 returns the shared default. Op 2 falls through to null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new TextMessage2();
            case 4:
                return new MessageBuilder((float[]) null, (short[][][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
            {
                MessageParser parser = TextMessage2.parser;
                if (parser == null) {
                    synchronized (TextMessage2.class) {
                        parser = TextMessage2.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            TextMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    /**
     * Volatile, so threads that read it without locking see a fully built parser once it has been
     * published under the class lock.
     */
    private static volatile MessageParser parser;
}
