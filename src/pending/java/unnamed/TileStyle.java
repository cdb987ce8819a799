package unnamed;

public final class TileStyle extends onx implements opf {
    private static volatile opl parserCache;
    public static final TileStyle defaultInstance;
    public int flags;
    public int spacing;
    public CardSpec size;
    public Palette color;

    private TileStyle() {
        this.spacing = 4;
    }

    static {
        defaultInstance = new TileStyle();
        onx.G(TileStyle.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return onx.D(TileStyle.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                "" });
            }
            case 3: {
                return new TileStyle();
            }
            case 4: {
                return new ons((char[][][])null, (char[][])null, (short[])null);
            }
            case 5: {
                return TileStyle.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = TileStyle.parserCache) == null) {
                   synchronized (TileStyle.class) {
                        if ((parserCache = TileStyle.parserCache) == null) {
                            parserCache = (TileStyle.parserCache = new ont(TileStyle.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
