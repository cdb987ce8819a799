/*
 * Models a message with a label string, flags and a SettingValue, and all behaviour sits in
 * dynamicMethod. It maps codes 1 and 3 to 7 to the marker byte, D's result, a fresh instance, a
 * MessageBuilder, the default, and a lazily created shared parser.
 */
package unnamed;

public final class LabelSpec extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public String label;
    public int flags;
    public SettingValue setting;
    public static final LabelSpec DEFAULT_INSTANCE;

    /**
     * label is set to empty, so new and default instances hold a non-null label.
     */
    private LabelSpec() {
        this.label = "";
    }

    static {
        DEFAULT_INSTANCE = new LabelSpec();
        GeneratedMessage.G(LabelSpec.class, LabelSpec.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Code n selects case n minus 1, and code 2 is not listed, so it returns null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", ""};
                return D(LabelSpec.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new LabelSpec();
            }
            case 4: {
                // The null casts pick the MessageBuilder overload that takes a short[], a
                // boolean[][][] and a byte[].
                return new MessageBuilder((short[])null, (boolean[][][])null, (byte[])null);
            }
            case 5: {
                return LabelSpec.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazy, thread-shared creation: only a null PARSER leads into the lock, where it
                // is checked again before assignment.
                MessageParser parser = LabelSpec.PARSER;
                if (parser == null) {
                    synchronized (LabelSpec.class) {
                        parser = LabelSpec.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(LabelSpec.DEFAULT_INSTANCE);
                            LabelSpec.PARSER = parser;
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
