/*
 * Toggle holds a private int state and a visible flag. Generic operations go through a, where code
 * 1 always returns 1, and code 2 or any value outside 1 to 7 returns null without changing
 * anything.
 */
package unnamed;

public final class Toggle extends GeneratedMessage implements MessageOrBuilder {
    public static final Toggle DEFAULT_INSTANCE = new Toggle();
    private static volatile MessageParser PARSER;

    private int state;
    public boolean visible;

    static {
        GeneratedMessage.G(Toggle.class, DEFAULT_INSTANCE);
    }

    private Toggle() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Toggle();

            case 4:
                // Three typed nulls choose the MessageBuilder constructor taking short[], short[]
                // and int[].
                return new MessageBuilder((short[])null, (short[])null, (int[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Toggle.class) {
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
