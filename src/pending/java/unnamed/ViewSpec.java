package unnamed;

public final class ViewSpec extends onx implements opf {
    private static volatile opl parserCache;
    public static final ViewSpec defaultInstance;
    public int flags;
    public int spacing;
    public CardSpec size;

    private ViewSpec() {}

    static {
        defaultInstance = new ViewSpec();
        onx.G(ViewSpec.class, defaultInstance);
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
                return onx.D(ViewSpec.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "" });
            }
            case 3: {
                return new ViewSpec();
            }
            case 4: {
                return new ons((float[][])null, (float[][])null);
            }
            case 5: {
                return ViewSpec.defaultInstance;
            }
            case 6: {
                opl parserCache;
                if ((parserCache = ViewSpec.parserCache) == null) {
                   synchronized (ViewSpec.class) {
                        if ((parserCache = ViewSpec.parserCache) == null) {
                            parserCache = (ViewSpec.parserCache = new ont(ViewSpec.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
