/*
 * Declares a message type with private count and hero fields. Its a() method is the single entry
 * point for the init marker, D's result, new instances, a builder, the shared default instance and
 * a lazily built parser. The default instance is created and registered with GeneratedMessage.G
 * once, during class initialization.
 */
package unnamed;

public final class CardLayout extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final CardLayout defaultInstance;
    
    private byte memoizedInit;
    private int count;
    private TextValue2 hero;

    private CardLayout() {
        // 2 means the marker has not yet been set through a().
        this.memoizedInit = 2;
    }

    static {
        defaultInstance = new CardLayout();
        GeneratedMessage.G(CardLayout.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n is shifted by one: n = 1 reads the marker, n from 3 to 7 selects cases 2 to 6, and
        // everything else takes default.
        switch (n - 1) {
            default: {
                // Stores 1 for a non-null o and 0 for null, and always returns null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                return GeneratedMessage.D(CardLayout.defaultInstance,
                             "", new Object[] { "",
                                                "" });
            }
            case 3: {
                return new CardLayout();
            }
            case 4: {
                // The casts on null decide which MessageBuilder constructor overload is called.
                return new MessageBuilder((int[][][])null, (int[][][])null);
            }
            case 5: {
                return CardLayout.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // The parser is created at most once per class: the volatile field is rechecked
                // under the class lock before assignment.
                if ((parserCache = CardLayout.parserCache) == null) {
                   synchronized (CardLayout.class) {
                        if ((parserCache = CardLayout.parserCache) == null) {
                            parserCache = (CardLayout.parserCache = new InstanceParser(CardLayout.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
