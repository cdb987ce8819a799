package unnamed;

public final class Banner extends onv implements opf {
    private static volatile opl parserCache;
    public static final Banner defaultInstance;

    public static final ooy descriptor;
    public int flags;
    public ReportMessage2 sectionList;
    public EntryList styleInfo;
    public TextValue2 hero;
    public oof items;
    
    private byte memoizedInit;
    private Banner() {
        this.memoizedInit = 2;
        this.items = opo.b;
    }

    static {
        defaultInstance = new Banner();
        onx.G(Banner.class, defaultInstance);
        descriptor = onx.L(PageRequest.defaultInstance,
                           defaultInstance,
                           defaultInstance, 226049687, oqt.MESSAGE);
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
                return onx.D(Banner.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                ItemGroup.class,
                                                "",
                                                "",
                                                "" });
            }
            case 3: {
                return new Banner();
            }
            case 4: {
                return new onu((boolean[])null, (char[])null);
            }
            case 5: {
                return Banner.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = Banner.parserCache) == null) {
                    synchronized (Banner.class) {
                        if ((parserCache = Banner.parserCache) == null) {
                            parserCache = (Banner.parserCache = new ont(Banner.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
