/*
 * Window2 stores width and height ints and a nested Range2, serving generic operations through the
 * int code passed to a. Code 1 returns initState, which starts at 2 and is overwritten by the
 * default branch with 0 for a null arg or 1 for any other.
 */
package unnamed;

public final class Window2 extends GeneratedMessage implements MessageOrBuilder {
    public static final Window2 DEFAULT_INSTANCE = new Window2();
    private static volatile MessageParser PARSER;

    public int width;
    public Range2 range;
    public int height;
    private byte initState = 2;

    static {
        GeneratedMessage.G(Window2.class, DEFAULT_INSTANCE);
    }

    private Window2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initState;

            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Window2();

            case 4:
                return new MessageBuilder((short[][])null, (int[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                // Only the first callers may see PARSER as null. The recheck under the class lock
                // keeps them from building two parsers, and volatile makes the finished parser
                // visible to other threads.
                if ((parser = PARSER) == null) {
                    synchronized (Window2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
