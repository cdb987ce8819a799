/*
 * Holds a style message of a Range2 style, a nested CardSpec and an int list of values, answered
 * through the dispatcher a, whose default branch records a status byte that case 0 later returns.
 */
package unnamed;

public final class CardStyle extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardStyle DEFAULT_INSTANCE = new CardStyle();

    static {
        G(CardStyle.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public Range2 style;
    public CardSpec spec;
    /** The style's values (a member moderation card carries the single value 1). */
    public IntList values = IntArrayList.b;

    /**
     * 2 means no status recorded yet; only the default branch of a replaces it, with 0 when value
     * is null and 1 otherwise.
     */
    private byte memoized = 2;

    private CardStyle() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object value) {
        switch (methodToInvoke - 1) {
            case 0:
                return memoized;
            case 2: {
                final Object[] objects = {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardStyle();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((char[][][]) null, (short[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = CardStyle.parser;
                // The second read under the class lock stops two threads that both saw null from
                // storing two different parsers; the field is volatile, so a parser stored by one
                // thread is seen fully built by others.
                if (parser == null) {
                    synchronized (CardStyle.class) {
                        parser = CardStyle.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardStyle.parser = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                memoized = (byte) (value == null ? 0 : 1);
                return null;
            }
        }
    }
}
