/*
 * Measure stores two floats, value and scale, an int unitCount and the bitField0 word, and hands
 * every generic operation to the int-coded a method. Codes 1 and 3 to 7 map to cases 0 and 2 to 6.
 * Code 1 always yields the byte 1, while code 2 and unknown codes yield null.
 */
package unnamed;

public final class Measure extends GeneratedMessage implements MessageOrBuilder {
    public float value;
    /**
     * Assigned before the static block runs, because static initializers execute in source order,
     * so G receives a non-null instance.
     */
    public static final Measure DEFAULT_INSTANCE = new Measure();
    /** Presence bits of the fields, as the files set them. */
    public int bitField0;
    private static volatile MessageParser PARSER;

    public int unitCount;
    public float scale;

    static {
        GeneratedMessage.G(Measure.class, DEFAULT_INSTANCE);
    }

    private Measure() {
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
                return new Measure();

            case 4:
                return new MessageBuilder((float[][])null, (float[])null, (char[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Measure.class) {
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
