/*
 * Declares a message type with several Range2 and Pair3 fields, flags and an IntList tags. Static
 * initialization builds a shared EnumConverter and then the default instance, and a() passes
 * EnumVerifiers.tileGroupVerifier to D. PageSection's D array names TileGroup.class.
 */
package unnamed;

public final class TileGroup extends GeneratedMessage implements MessageOrBuilder {
    public Pair3 grid;
    public Range2 range;
    public static final Converter converter;
    private static volatile MessageParser parserCache;
    public static final TileGroup defaultInstance;
    public int flags;
    public Range2 primary;
    public Range2 secondary;
    public IntList tags;
    public Pair3 badge;

    private byte memoizedInit;
    private TileGroup() {
        this.memoizedInit = 2;
        // tags starts as IntArrayList.b, the one object every new instance shares until it is
        // replaced.
        this.tags = IntArrayList.b;
    }

    static {
        // The converter is set before defaultInstance is created, so it exists when the default
        // instance is registered.
        final EnumConverter converter2 = new EnumConverter(5);
        converter = converter2;
        defaultInstance = new TileGroup();
        GeneratedMessage.G(TileGroup.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n is offset by one: n = 1 reads the marker, n = 3..7 map to cases 2..6, and the rest
        // fall to default.
        switch (n - 1) {
            default: {
                // Writes 1 for a non-null o and 0 for null, then returns null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                // The verifier is the fourth of six array elements.
                return GeneratedMessage.D(TileGroup.defaultInstance,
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
                // The typed nulls only select the constructor overload.
                return new MessageBuilder((byte[][])null, (short[])null, (int[])null);
            }
            case 5: {
                return TileGroup.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // The second volatile read under the class lock ensures the parser is assigned
                // once even when threads race.
                if ((parserCache = TileGroup.parserCache) == null) {
                   synchronized (TileGroup.class) {
                        if ((parserCache = TileGroup.parserCache) == null) {
                            parserCache = (TileGroup.parserCache = new InstanceParser(TileGroup.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
