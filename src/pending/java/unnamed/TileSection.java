package unnamed;

public final class TileSection extends onx implements opf {
    private static volatile opl parserCache;
    public static final TileSection defaultInstance;
    private int flags;
    public Range2 tiles;
    public oob tags;

    private byte memoizedInit;

    private TileSection() {
        this.memoizedInit = 2;
        this.tags = ony.b;
    }

    static {
        defaultInstance = new TileSection();
        onx.G(TileSection.class, defaultInstance);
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
                return onx.D(TileSection.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                EnumVerifiers.tileSectionVerifier });
            }
            case 3: {
                return new TileSection();
            }
            case 4: {
                return new ons((short[])null, (boolean[][][])null, (short[])null);
            }
            case 5: {
                return TileSection.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = TileSection.parserCache) == null) {
                   synchronized (TileSection.class) {
                        if ((parserCache = TileSection.parserCache) == null) {
                            parserCache = (TileSection.parserCache = new ont(TileSection.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
