/*
 * Declares a message type with flags, two Range2 fields and a TileStyle. PageSection's D array
 * names TileRow.class. a() returns the init marker, D's result, new instances, a builder, the
 * default instance or a lazily built parser.
 */
package unnamed;

public final class TileRow extends GeneratedMessage implements MessageOrBuilder {
    public Range2 range;
    private static volatile MessageParser parserCache;
    public static final TileRow defaultInstance;
    public int flags;
    public Range2 tiles;
    public TileStyle style;

    private byte memoizedInit;
    private TileRow() {
        // 2 marks the init value as not yet written.
        this.memoizedInit = 2;
    }

    static {
        defaultInstance = new TileRow();
        GeneratedMessage.G(TileRow.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Shifted by one: n = 1 reads the marker, n = 3..7 pick cases 2..6, and the other values
        // hit default.
        switch (n - 1) {
            default: {
                // Example: a(2, null) stores 0 and returns null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                return GeneratedMessage.D(TileRow.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "" });
            }
            case 3: {
                return new TileRow();
            }
            case 4: {
                // The null casts exist only to choose the MessageBuilder overload.
                return new MessageBuilder((short[])null, (int[])null);
            }
            case 5: {
                return TileRow.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Creates the parser lazily and only once, using a volatile check followed by a
                // recheck under the lock.
                if ((parserCache = TileRow.parserCache) == null) {
                   synchronized (TileRow.class) {
                        if ((parserCache = TileRow.parserCache) == null) {
                            parserCache = (TileRow.parserCache = new InstanceParser(TileRow.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
