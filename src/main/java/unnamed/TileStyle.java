/*
 * Declares a message type with layoutType, spacing, flags, and CardSpec and Palette fields. Unlike
 * most message types here it keeps no init marker. a() serves D's result, new instances, a
 * builder, the default instance and a lazily built parser.
 */
package unnamed;

public final class TileStyle extends GeneratedMessage implements MessageOrBuilder {
    public CardSpec cardSpec;
    public int layoutType;
    public Palette palette;
    private static volatile MessageParser parserCache;
    public static final TileStyle defaultInstance;
    public int flags;
    public int spacing;
    public CardSpec size;
    public Palette color;

    private TileStyle() {
        // Every instance made through this constructor, the default instance included, starts with
        // spacing 4 rather than 0.
        this.spacing = 4;
    }

    static {
        defaultInstance = new TileStyle();
        GeneratedMessage.G(TileStyle.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n = 1 always reports byte 1, and n = 2 or any unlisted value returns null without
        // storing anything.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessage.D(TileStyle.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                "" });
            }
            case 3: {
                return new TileStyle();
            }
            case 4: {
                // The casts on null pick the MessageBuilder overload.
                return new MessageBuilder((char[][][])null, (char[][])null, (short[])null);
            }
            case 5: {
                return TileStyle.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Double-checked locking builds one parser per class and reuses it afterwards.
                if ((parserCache = TileStyle.parserCache) == null) {
                   synchronized (TileStyle.class) {
                        if ((parserCache = TileStyle.parserCache) == null) {
                            parserCache = (TileStyle.parserCache = new InstanceParser(TileStyle.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
