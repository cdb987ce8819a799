package unnamed;

public final class TileGroup extends onx implements opf {
    public static final ooc converter;
    private static volatile opl parserCache;
    public static final TileGroup defaultInstance;
    public int flags;
    public Range2 primary;
    public Range2 secondary;
    public oob tags;
    public Pair3 badge;

    private byte memoizedInit;
    private TileGroup() {
        this.memoizedInit = 2;
        this.tags = ony.b;
    }

    static {
        final EnumConverter converter2 = new EnumConverter(5);
        converter = converter2;
        defaultInstance = new TileGroup();
        onx.G(TileGroup.class, defaultInstance);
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
                return onx.D(TileGroup.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                EnumVerifiers.tileGroupVerifier,
                                                "",
                                                "" });
            }
            case 3: {
                return new TileGroup();
            }
            case 4: {
                return new ons((byte[][])null, (short[])null, (int[])null);
            }
            case 5: {
                return TileGroup.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = TileGroup.parserCache) == null) {
                   synchronized (TileGroup.class) {
                        if ((parserCache = TileGroup.parserCache) == null) {
                            parserCache = (TileGroup.parserCache = new ont(TileGroup.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
