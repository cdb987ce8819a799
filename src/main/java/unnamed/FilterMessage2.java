/*
 * Holds an int priority and a label string, plus a private byte recording an initialization state
 * that the dispatch method a both reports and updates. Known request codes map to the same
 * instance, builder and parser results as the other messages. Unlisted codes store a flag instead
 * of doing nothing.
 */
package unnamed;

public final class FilterMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final FilterMessage2 DEFAULT_INSTANCE = new FilterMessage2();
    public static final Descriptor DESCRIPTOR;
    public int priority;
    /**
     * Three states: 2 until the first call that reaches default, then 0 or 1.
     */
    private byte initialized = 2;
    public String label = "";

    static {
        GeneratedMessage.G(FilterMessage2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 88238325, ExtensionType.MESSAGE);
    }

    private FilterMessage2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int present = 1;
        switch (methodToInvoke - 1) {
            case 0:
                // Returns the stored byte, so a fresh instance reports 2.
                return this.initialized;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new FilterMessage2();
            case 4:
                return new MessageBuilder((byte[][]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FilterMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Example: code 2 with a non-null arg stores 1, and the same call with a null arg
                // stores 0. Any other unlisted code, such as 9, writes the flag too.
                this.initialized = arg == null ? (byte) 0 : (byte) present;

                return null;
        }
    }

}
