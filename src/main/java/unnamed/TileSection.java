/*
 * Declares a message type with private flags, a Range2 tiles field and an IntList tags, and
 * HomeFeed's D array names it. a() passes EnumVerifiers.tileSectionVerifier to D and also serves
 * the init marker, new instances, a builder, the default instance and a shared parser.
 */
package unnamed;

public final class TileSection extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final TileSection defaultInstance;
    private int flags;
    public Range2 tiles;
    public IntList tags;

    private byte memoizedInit;

    private TileSection() {
        this.memoizedInit = 2;
        // tags starts as IntArrayList.b, the same object for every new instance.
        this.tags = IntArrayList.b;
    }

    static {
        defaultInstance = new TileSection();
        GeneratedMessage.G(TileSection.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n = 1 reads the marker, n = 3..7 reach cases 2..6, and n = 2 or any other value takes
        // default.
        switch (n - 1) {
            default: {
                // Stores 0 when o is null and 1 otherwise.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                // The verifier is the last of four array elements.
                return GeneratedMessage.D(TileSection.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                EnumVerifiers.tileSectionVerifier });
            }
            case 3: {
                return new TileSection();
            }
            case 4: {
                // The typed null arguments only resolve the constructor overload.
                return new MessageBuilder((short[])null, (boolean[][][])null, (short[])null);
            }
            case 5: {
                return TileSection.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // The parser is built at most once; the volatile field is checked again inside the
                // synchronized block.
                if ((parserCache = TileSection.parserCache) == null) {
                   synchronized (TileSection.class) {
                        if ((parserCache = TileSection.parserCache) == null) {
                            parserCache = (TileSection.parserCache = new InstanceParser(TileSection.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
