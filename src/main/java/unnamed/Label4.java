/*
 * Label4 is a small message with a bold flag and a text string that starts non-null. Callers reach
 * instance creation, the builder, the default instance and the parser through the code passed to
 * a. Code 1 returns 1 unconditionally because the class stores no init state.
 */
package unnamed;

public final class Label4 extends GeneratedMessage implements MessageOrBuilder {
    public static final Label4 DEFAULT_INSTANCE = new Label4();
    private static volatile MessageParser PARSER;

    private int memoizedSize;
    public String text = "";
    public boolean bold;

    static {
        GeneratedMessage.G(Label4.class, DEFAULT_INSTANCE);
    }

    private Label4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Codes 1 to 7 become cases 0 to 6. Case 1 has no label, so code 2, like any unknown code,
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Label4();

            case 4:
                return new MessageBuilder((short[])null, (int[][][])null, (byte[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Label4.class) {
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
}
