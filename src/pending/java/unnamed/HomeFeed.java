package unnamed;

public final class HomeFeed extends onx implements opf {
    private static volatile opl parserCache;
    public static final HomeFeed defaultInstance;

    public static final ooy descriptor;
    public int flags;
    public Settings5 cursor;
    public EntryList styleInfo;
    public ReportMessage2 sectionList;
    public oof items;
    public ThumbnailSpec header;
    public ThumbnailSpec subheader;
    public TextValue2 hero;
    public TextValue2 footer;
    public CardStyleProto extras;

    private CardSection contentCache;


    private byte memoizedInit;
    private HomeFeed() {
        this.memoizedInit = 2;
        this.items = opo.b;
    }

    static {
        defaultInstance = new HomeFeed();
        onx.G(HomeFeed.class, defaultInstance);
        descriptor = onx.L(PageRequest.defaultInstance,
                           defaultInstance,
                           defaultInstance, 73046798, oqt.MESSAGE);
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
                return onx.D(HomeFeed.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                TileSection.class,
                                                "",
                                                "",
                                                "" });
            }
            case 3: {
                return new HomeFeed();
            }
            case 4: {
                return new ons((byte[][][])null, (int[])null, (short[])null);
            }
            case 5: {
                return HomeFeed.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = HomeFeed.parserCache) == null) {
                   synchronized (HomeFeed.class) {
                        if ((parserCache = HomeFeed.parserCache) == null) {
                            parserCache = (HomeFeed.parserCache = new ont(HomeFeed.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }

}
