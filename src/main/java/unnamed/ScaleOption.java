/*
 * Holds a message with a ProtoFlagRecord mode, a collapsed flag and a private order int. Its
 * dynamicMethod maps codes to the marker byte 1, D's result, a new instance, a MessageBuilder, the
 * shared default, or a parser created once.
 */
package unnamed;

public final class ScaleOption extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public ProtoFlagRecord mode;
    public boolean collapsed;
    private int order;
    public static final ScaleOption DEFAULT_INSTANCE;

    private ScaleOption() {
    }

    static {
        DEFAULT_INSTANCE = new ScaleOption();
        GeneratedMessage.G(ScaleOption.class, ScaleOption.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Code 4 reaches case 3 and yields a fresh ScaleOption, while code 2 and out-of-range
        // codes give null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", ""};
                return D(ScaleOption.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new ScaleOption();
            }
            case 4: {
                // The null casts only select the MessageBuilder constructor with two float[][][]
                // parameters and a short[].
                return new MessageBuilder((float[][][])null, (float[][][])null, (short[])null);
            }
            case 5: {
                return ScaleOption.DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is volatile, so a parser written inside the lock is seen by threads that
                // take the unlocked path.
                MessageParser parser = ScaleOption.PARSER;
                if (parser == null) {
                    synchronized (ScaleOption.class) {
                        parser = ScaleOption.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ScaleOption.DEFAULT_INSTANCE);
                            ScaleOption.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
