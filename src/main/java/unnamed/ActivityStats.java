/*
 * Holds activity counters as a message: a last-active time in milliseconds plus share and view
 * counts. It serves its framework through coded dynamicMethod calls. The class registers
 * DEFAULT_INSTANCE once at load and builds its parser lazily, sharing both across all threads.
 */
package unnamed;

public final class ActivityStats extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ActivityStats DEFAULT_INSTANCE = new ActivityStats();
    public long lastActiveMillis;
    public int shareCount;
    public int viewCount;

    static {
        // Registration runs after DEFAULT_INSTANCE is assigned, because static initialisers run in
        // text order.
        GeneratedMessage.registerDefaultInstance(ActivityStats.class, DEFAULT_INSTANCE);
    }

    private ActivityStats() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array holds only strings, with no verifier object.
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActivityStats();
            case 4:
                return new MessageBuilder((float[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the unlocked read serves the common case, and the
                // locked re-read stops a second parser being built.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (ActivityStats.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                // Any code other than 1, 3, 4, 5, 6 or 7 lands here and yields null.
                return null;
        }
    }
}
