/*
 * Counter4 holds an active flag, a nested ProtoFlagRecord label and an int count, and every
 * generic operation is dispatched through a by an int code. Codes 1 and 3 to 7 reach the labelled
 * cases, while code 2 and unknown codes return null. Code 1 always returns the byte 1 because the
 * class keeps no init state.
 */
package unnamed;

public final class Counter4 extends GeneratedMessage implements MessageOrBuilder {
    public static final Counter4 DEFAULT_INSTANCE = new Counter4();
    private static volatile MessageParser PARSER;

    public boolean active;
    public ProtoFlagRecord label;
    public int count;

    static {
        GeneratedMessage.G(Counter4.class, DEFAULT_INSTANCE);
    }

    private Counter4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Counter4();

            case 4:
                // The nulls are cast only so that Java picks the MessageBuilder constructor whose
                // parameter types are byte[][][], float[][] and short[].
                return new MessageBuilder((byte[][][])null, (float[][])null, (short[])null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    synchronized (Counter4.class) {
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
