/*
 * Carries flags, an enabled flag and a ProtoFlagRecord mode. dynamicMethod maps each listed code
 * to the marker 1, D's result, a new instance, a MessageBuilder, the default, or a parser built
 * once and then reused.
 */
package unnamed;

public final class ToggleState3 extends GeneratedMessage implements MessageOrBuilder {
    public int flags;
    private static volatile MessageParser PARSER;
    public boolean enabled;
    public ProtoFlagRecord mode;
    public static final ToggleState3 DEFAULT_INSTANCE;

    /**
     * Private, and the fields start at their Java defaults: 0, false and null.
     */
    private ToggleState3() {
    }

    static {
        DEFAULT_INSTANCE = new ToggleState3();
        GeneratedMessage.G(ToggleState3.class, ToggleState3.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Code n picks case n minus 1, so code 2 and codes outside 1 to 7 return null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", ""};
                return D(ToggleState3.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new ToggleState3();
            }
            case 4: {
                // The null casts select the MessageBuilder constructor taking a byte[][][], a
                // byte[][] and a char[].
                return new MessageBuilder((byte[][][])null, (byte[][])null, (char[])null);
            }
            case 5: {
                return ToggleState3.DEFAULT_INSTANCE;
            }
            case 6: {
                // Re-checks PARSER inside the class lock so that only one InstanceParser is ever
                // stored.
                MessageParser parser = ToggleState3.PARSER;
                if (parser == null) {
                    synchronized (ToggleState3.class) {
                        parser = ToggleState3.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ToggleState3.DEFAULT_INSTANCE);
                            ToggleState3.PARSER = parser;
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
