/*
 * Defines a message with a label string and a count, and answers the message runtime's requests in
 * dispatchMethod. Unlike the other messages in this package, it builds no extension descriptor.
 * Its static block only registers DEFAULT_INSTANCE.
 */
package unnamed;

public final class LabelMessage4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final LabelMessage4 DEFAULT_INSTANCE = new LabelMessage4();
    static {
        GeneratedMessage.registerDefaultInstance(LabelMessage4.class, DEFAULT_INSTANCE);
    }

    private LabelMessage4() {}

    /**
     * These fields are declared below the constructor, but Java still runs their initializers on
     * every construction, DEFAULT_INSTANCE included, so label starts as an empty string.
     */
    public String label = "";
    public int count;

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        // Code 2 has no case. Like any code outside 1 and 3 to 7, it returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LabelMessage4();
            case 4:
                return new MessageBuilder((byte[][]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = LabelMessage4.parser;
                if (parser == null) {
                    synchronized (LabelMessage4.class) {
                        parser = LabelMessage4.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            LabelMessage4.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
