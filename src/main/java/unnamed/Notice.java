/*
 * Notice holds urgent and priority values, a nested Document3 and bitField0. It also defines
 * DESCRIPTOR, built once during class initialization from DisplayOptions2's default instance.
 * Generic operations go through a, where code 1 reports initState and the default branch rewrites
 * it from arg.
 */
package unnamed;

public final class Notice extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public static final Notice DEFAULT_INSTANCE = new Notice();
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;

    public boolean urgent;
    public int priority;
    public Document3 document;
    private byte initState = 2;

    static {
        GeneratedMessage.G(Notice.class, DEFAULT_INSTANCE);
        // Runs after DEFAULT_INSTANCE is assigned, so L gets a real instance in both its second
        // and third positions, along with 167924340 and ExtensionType.MESSAGE. L's result becomes
        // the final DESCRIPTOR.
        Descriptor descriptor = GeneratedMessage.L(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 167924340, ExtensionType.MESSAGE);
        DESCRIPTOR = descriptor;
    }

    private Notice() {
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
                return new Notice();

            case 4:
                return new MessageBuilder((boolean[][][])null, (int[][])null, (char[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Notice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // a(2, null) stores 0 here, and a(2, anything else) stores 1.
                this.initState = (byte)((arg == null) ? 0 : one);
                return null;
        }
    }
}
