/*
 * Message type with two float fields, value and score, and a bit field; ContactEntry uses it for
 * its size and timing fields. It keeps no initialization flag, so dynamicMethod answers 1 for n=1
 * and ignores calls that reach the default case.
 */
package unnamed;

public final class ScoredValue extends GeneratedMessage implements MessageOrBuilder {
    public float value;
    public static final ScoredValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public float score;

    static {
        DEFAULT_INSTANCE = new ScoredValue();
        GeneratedMessage.registerDefaultInstance(ScoredValue.class, ScoredValue.DEFAULT_INSTANCE);
    }

    /**
     * Does nothing, so both floats start at 0.0f and bitField0 at 0.
     */
    private ScoredValue() {
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = ScoredValue.PARSER) == null) {
                    synchronized (ScoredValue.class) {
                        if ((parser = ScoredValue.PARSER) == null) {
                            parser = new InstanceParser(ScoredValue.DEFAULT_INSTANCE);
                            ScoredValue.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ScoredValue.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ScoredValue();
            }
            case 2: {
                final Object[] array = {"", ""};
                return GeneratedMessage.newMessageInfo(ScoredValue.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new MessageBuilder((boolean[])null, (char[][][])null, (byte[])null);
            }
            case 0: {
                // Always 1, so this message counts as initialized whatever its fields hold.
                return (byte)1;
            }
            default: {
                // No flag to update, so the request is dropped and null is returned.
                return null;
            }
        }
    }
}
