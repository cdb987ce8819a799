/*
 * Holds a message with an expanded flag, a ProtoFlagRecord mode and a private depth int.
 * dynamicMethod returns, by code, the marker 1, D's result, a new SizeBounds, a MessageBuilder,
 * the default, or a shared parser.
 */
package unnamed;

public final class SizeBounds extends GeneratedMessage implements MessageOrBuilder {
    public boolean expanded;
    public ProtoFlagRecord mode;
    private static volatile MessageParser PARSER;
    private int depth;
    public static final SizeBounds DEFAULT_INSTANCE;

    private SizeBounds() {
    }

    static {
        DEFAULT_INSTANCE = new SizeBounds();
        GeneratedMessage.G(SizeBounds.class, SizeBounds.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Shifted by one: n = 1 is case 0 and n = 7 is case 6. Other codes return null and change
        // no state.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", ""};
                return D(SizeBounds.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new SizeBounds();
            }
            case 4: {
                // The null casts pick the MessageBuilder constructor taking two int[][] and a
                // short[].
                return new MessageBuilder((int[][])null, (int[][])null, (short[])null);
            }
            case 5: {
                return SizeBounds.DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read handles the common case, and the locked re-read stops two
                // first callers from each storing a parser.
                MessageParser parser = SizeBounds.PARSER;
                if (parser == null) {
                    synchronized (SizeBounds.class) {
                        parser = SizeBounds.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(SizeBounds.DEFAULT_INSTANCE);
                            SizeBounds.PARSER = parser;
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
