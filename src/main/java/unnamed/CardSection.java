/*
 * Declares a message type with a flags int, a public styleInfo, and private layout and footer
 * fields. Its a() method is the single entry point for the init marker, D's result, new instances,
 * a builder, the default instance and a shared parser. The default instance is created and
 * registered with GeneratedMessage.G once, during class initialization.
 */
package unnamed;

public final class CardSection extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final CardSection defaultInstance;
    
    public int flags;

    public EntryList styleInfo;
    private CardLayout layout;
    private SpacingHint footer;

    private byte memoizedInit;
    private CardSection() {
        // 2 means the marker has not yet been written; the default branch of a() replaces it with
        // 0 or 1.
        this.memoizedInit = 2;
    }

    static {
        defaultInstance = new CardSection();
        GeneratedMessage.G(CardSection.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Shifted by one: n = 1 reads the marker, n from 3 to 7 selects cases 2 to 6, and n = 2 or
        // any n outside 1..7 takes default.
        switch (n - 1) {
            default: {
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                return GeneratedMessage.D(CardSection.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                "" });
            }
            case 3: {
                return new CardSection();
            }
            case 4: {
                // Each call returns a fresh builder; the typed null casts only select the
                // constructor overload.
                return new MessageBuilder((byte[])null, (short[])null, (byte[])null);
            }
            case 5: {
                return CardSection.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Lazily creates one InstanceParser around the default instance, and the volatile
                // field plus a recheck under the lock keep it to a single instance.
                if ((parserCache = CardSection.parserCache) == null) {
                   synchronized (CardSection.class) {
                        if ((parserCache = CardSection.parserCache) == null) {
                            parserCache = (CardSection.parserCache = new InstanceParser(CardSection.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
