/*
 * Holds an action message made of two Range2 values and an int list of icons, and answers every
 * request from its base class through the one dispatcher a. Depending on the code passed in, a
 * returns a fresh instance, a builder, the shared default instance, a lazily built parser or a
 * cached status byte.
 */
package unnamed;

public final class CardAction extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public Range2 range;

    private static volatile MessageParser parser;

    public static final CardAction DEFAULT_INSTANCE = new CardAction();

    static {
        G(CardAction.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public IntList icons;
    public Range2 style;

    /**
     * Holds 2 until the default branch of a stores 0 for a null value or 1 otherwise; case 0
     * returns whatever is held at that moment.
     */
    private byte memoized = 2;

    private CardAction() {
        this.icons = IntArrayList.b;
    }

    @Override
    protected final Object a(final int methodToInvoke, Object value) {
        // Subtracting one shifts the codes: a code of 7 reaches case 6 and gets the parser, while
        // a code of 2 has no case of its own and falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoized;
            case 2: {
                final Object[] objects = {"", "", "", SquareFilterPredicate.ACTION_ICONS_FILTER};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardAction();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((boolean[]) null, (float[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = CardAction.parser;
                if (parser == null) {
                    synchronized (CardAction.class) {
                        parser = CardAction.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardAction.parser = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                this.memoized = (byte) (value == null ? 0 : 1);
                return null;
            }
        }
    }
}
