/*
 * Represents a message with a private retryCount, an enabled flag and a tag string, and exposes it
 * only through dynamicMethod. By code, that method returns the marker 1, D's result, a new
 * instance, a MessageBuilder, the default, or a parser made once.
 */
package unnamed;

public final class ThrottleConfig extends GeneratedMessage implements MessageOrBuilder {
    private int retryCount;
    private static volatile MessageParser PARSER;
    public boolean enabled;
    public String tag;
    public static final ThrottleConfig DEFAULT_INSTANCE;

    /**
     * tag is set to empty, so new and default instances hold a non-null tag.
     */
    private ThrottleConfig() {
        this.tag = "";
    }

    static {
        DEFAULT_INSTANCE = new ThrottleConfig();
        GeneratedMessage.G(ThrottleConfig.class, ThrottleConfig.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Code 5 leads to case 4 and a new builder, and code 7 leads to case 6 and the parser.
        // Code 2 has no case.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", ""};
                return D(ThrottleConfig.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new ThrottleConfig();
            }
            case 4: {
                // The null casts only choose which MessageBuilder constructor runs.
                return new MessageBuilder((float[])null, (char[])null, (short[])null);
            }
            case 5: {
                return ThrottleConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER plus a re-check under the class lock keeps a single
                // InstanceParser shared by all callers.
                MessageParser parser = ThrottleConfig.PARSER;
                if (parser == null) {
                    synchronized (ThrottleConfig.class) {
                        parser = ThrottleConfig.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ThrottleConfig.DEFAULT_INSTANCE);
                            ThrottleConfig.PARSER = parser;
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
