package unnamed;

public final class CardLayout extends onx implements opf {
    private static volatile opl parserCache;
    public static final CardLayout defaultInstance;
    
    private byte memoizedInit;
    private int count;
    private TextValue2 hero;

    private CardLayout() {
        this.memoizedInit = 2;
    }

    static {
        defaultInstance = new CardLayout();
        onx.G(CardLayout.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                return onx.D(CardLayout.defaultInstance,
                             "", new Object[] { "",
                                                "" });
            }
            case 3: {
                return new CardLayout();
            }
            case 4: {
                return new ons((int[][][])null, (int[][][])null);
            }
            case 5: {
                return CardLayout.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = CardLayout.parserCache) == null) {
                   synchronized (CardLayout.class) {
                        if ((parserCache = CardLayout.parserCache) == null) {
                            parserCache = (CardLayout.parserCache = new ont(CardLayout.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
