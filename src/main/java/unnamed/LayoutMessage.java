/*
 * Message type with an options list and top, leftMargin and rightMargin ints; it builds no
 * descriptor, only passing its default instance to G at class load. Method a is the single
 * dispatch point, and its default branch records into memoizedIsInitialized whether the arg was
 * null.
 */
package unnamed;

public final class LayoutMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final LayoutMessage defaultInstance = new LayoutMessage();

    static {
        G(LayoutMessage.class, defaultInstance);
    }

    private LayoutMessage() {
        // options starts as ProtobufArrayList.b on every instance, defaultInstance included.
        this.options = ProtobufArrayList.b;
    }

    public ProtoList options;
    public int top;
    public int leftMargin;
    public int rightMargin;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                // Seven entries go to D, among them CounterMessage3.class once and
                // FieldType2.enumVerifier twice.
                args = new Object[]{"", "", CounterMessage3.class, "", FieldType2.enumVerifier, "", FieldType2.enumVerifier};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new LayoutMessage();
                break;
            case 4:
                obj = new MessageBuilder((char[][]) null, (short[][]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                // Example: a(2, null) stores 0 and a(2, x) stores 1; a later a(1, …) returns that
                // byte instead of the initial 2.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
