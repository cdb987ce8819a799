/*
 * Declares a message type with flags, a Range2 tiles field and an IntList tags. The static block
 * builds a shared EnumConverter and then the default instance, and a() passes
 * EnumVerifiers.itemGroupVerifier to D alongside the other entries. Banner's D array names
 * ItemGroup.class, which links the two types.
 */
package unnamed;

public final class ItemGroup extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final Converter converter;
    public static final ItemGroup defaultInstance;

    public int flags;
    public Range2 tiles;
    public IntList tags;

    private byte memoizedInit;
    private ItemGroup() {
        this.memoizedInit = 2;
        // tags starts as IntArrayList.b, the same object for every new instance.
        this.tags = IntArrayList.b;
    }

    static {
        // converter is assigned before defaultInstance, so it is already set by the time the
        // default instance is constructed and registered.
        final EnumConverter converter2 = new EnumConverter(6);
        converter = converter2;
        defaultInstance = new ItemGroup();
        GeneratedMessage.G(ItemGroup.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n is offset by one: a(1, o) reads the marker, a(3..7, o) reach cases 2..6, and other n
        // fall to default.
        switch (n - 1) {
            default: {
                // The marker becomes 0 for a null o and 1 otherwise.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                // The verifier is the fourth and last array element.
                return GeneratedMessage.D(ItemGroup.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "",
                                                EnumVerifiers.itemGroupVerifier });
            }
            case 3: {
                return new ItemGroup();
            }
            case 4: {
                // The null casts only choose the constructor overload.
                return new MessageBuilder((byte[][])null, (char[][])null);
            }
            case 5: {
                return ItemGroup.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Creates one InstanceParser lazily; the second read under the lock prevents a
                // duplicate when two threads race.
                if ((parserCache = ItemGroup.parserCache) == null) {
                   synchronized (ItemGroup.class) {
                        if ((parserCache = ItemGroup.parserCache) == null) {
                            parserCache = (ItemGroup.parserCache = new InstanceParser(ItemGroup.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
