/*
 * A message holding red, green and blue ints with a bitField, plus a static getColor that resolves
 * a colour resource in the context's theme. The method a answers numbered requests from the
 * message base class, and it also tracks an initialized byte that starts at 2.
 */
package unnamed;

public final class ThemeColors extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ThemeColors DEFAULT_INSTANCE = new ThemeColors();
    public int bitField;
    public int blue;
    public int green;
    public int red;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(ThemeColors.class, DEFAULT_INSTANCE);
    }

    private ThemeColors() {
    }

    /** The colour of the resource, in the context's theme. */
    public static int getColor(android.content.Context context, int colorResource) {
        return context.getColor(colorResource);
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // With i of 1 this returns the memoized byte: 2 until a request outside the listed
                // cases has set it.
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThemeColors();
            case 4:
                // Each builder is made with all three array arguments null.
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: the volatile field is checked again under
                // the class lock before the InstanceParser is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeColors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other i records whether obj is present: null stores 0, anything else stores
                // 1. Later calls with i of 1 then return that value.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
