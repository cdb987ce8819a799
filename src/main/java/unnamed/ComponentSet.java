/*
 * Describes a message made of ten Measure fields plus a flags int. dynamicMethod answers integer
 * codes shifted by one with one of these results: the marker byte 1, D's result for the default
 * instance, a fresh object, a MessageBuilder, the default itself, or the shared parser, which is
 * built lazily under the class lock.
 */
package unnamed;

public final class ComponentSet extends GeneratedMessage implements MessageOrBuilder {
    public Measure bottom;
    public Measure end;
    public Measure start;
    public Measure top;
    public Measure minBound;
    public Measure defaultBound;
    public Measure stepBound;
    public Measure startBound;
    public int flags;
    public Measure endBound;
    private static volatile MessageParser PARSER;
    public Measure maxBound;
    public static final ComponentSet DEFAULT_INSTANCE;

    /**
     * Private and empty: every Measure field starts null and flags starts at 0.
     */
    private ComponentSet() {
    }

    static {
        DEFAULT_INSTANCE = new ComponentSet();
        GeneratedMessage.G(ComponentSet.class, ComponentSet.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // For example, n = 5 gives case 4 and a new MessageBuilder, and n = 6 gives the shared
        // default. Code 2 has no case and returns null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", "", "", "", "", ""};
                return D(ComponentSet.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new ComponentSet();
            }
            case 4: {
                // The three null casts only choose which MessageBuilder constructor runs; no array
                // is passed.
                return new MessageBuilder((boolean[][][])null, (boolean[][])null, (char[])null);
            }
            case 5: {
                return ComponentSet.DEFAULT_INSTANCE;
            }
            case 6: {
                // Read once into a local, then checked again under the class lock, so concurrent
                // first calls still leave a single parser in PARSER.
                MessageParser parser = ComponentSet.PARSER;
                if (parser == null) {
                    synchronized (ComponentSet.class) {
                        parser = ComponentSet.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ComponentSet.DEFAULT_INSTANCE);
                            ComponentSet.PARSER = parser;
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
