package unnamed;

public final class ItemGroup extends onx implements opf {
    private static volatile opl parserCache;
    public static final ooc converter;
    public static final ItemGroup defaultInstance;

    public int flags;
    public Range2 tiles;
    public oob tags;

    private byte memoizedInit;
    private ItemGroup() {
        this.memoizedInit = 2;
        this.tags = ony.b;
    }

    static {
        final EnumConverter converter2 = new EnumConverter(6);
        converter = converter2;
        defaultInstance = new ItemGroup();
        onx.G(ItemGroup.class, defaultInstance);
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
                return onx.D(ItemGroup.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                EnumVerifiers.itemGroupVerifier });
            }
            case 3: {
                return new ItemGroup();
            }
            case 4: {
                return new ons((byte[][])null, (char[][])null);
            }
            case 5: {
                return ItemGroup.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = ItemGroup.parserCache) == null) {
                   synchronized (ItemGroup.class) {
                        if ((parserCache = ItemGroup.parserCache) == null) {
                            parserCache = (ItemGroup.parserCache = new ont(ItemGroup.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
