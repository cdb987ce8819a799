/*
 * Declares a message type with nested message fields, a list field and a descriptor created at
 * class load. a() dispatches on a small integer to return the init marker, D's result, new
 * instances, a builder, the default instance or a lazily built parser. Static initialization first
 * creates the default instance and registers it with GeneratedMessage.G. It then passes that
 * instance, with PageRequest.defaultInstance and a numeric constant, to GeneratedMessage.L to
 * obtain descriptor.
 */
package unnamed;

public final class HomeFeed extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final HomeFeed defaultInstance;

    public static final Descriptor descriptor;
    public int flags;
    public Settings5 cursor;
    public EntryList styleInfo;
    public ReportMessage2 sectionList;
    public ProtoList items;
    public ThumbnailSpec header;
    public ThumbnailSpec subheader;
    public TextValue2 hero;
    public TextValue2 footer;
    public CardStyleProto extras;

    private CardSection contentCache;


    private byte memoizedInit;
    private HomeFeed() {
        this.memoizedInit = 2;
        // items starts as the static ProtobufArrayList.b object rather than a per-instance list,
        // so every new HomeFeed begins holding that same reference.
        this.items = ProtobufArrayList.b;
    }

    static {
        defaultInstance = new HomeFeed();
        GeneratedMessage.G(HomeFeed.class, defaultInstance);
        // Must follow the assignment above; swapping the two statements would pass L a null
        // default instance.
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance,
                           defaultInstance,
                           defaultInstance, 73046798, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Case labels are n minus one, so n = 1 reads memoizedInit, n = 3..7 hit cases 2..6, and n
        // = 2 or anything else reaches default.
        switch (n - 1) {
            default: {
                // Example: a(2, "x") stores 1, a(2, null) stores 0, and both return null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                // TileSection.class is the only class literal among the twelve array elements.
                return GeneratedMessage.D(HomeFeed.defaultInstance,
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
                // The null casts pick which MessageBuilder constructor overload runs.
                return new MessageBuilder((byte[][][])null, (int[])null, (short[])null);
            }
            case 5: {
                return HomeFeed.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Double-checked locking on the volatile field means that, after the first
                // creation, callers return the cached parser without taking the lock.
                if ((parserCache = HomeFeed.parserCache) == null) {
                   synchronized (HomeFeed.class) {
                        if ((parserCache = HomeFeed.parserCache) == null) {
                            parserCache = (HomeFeed.parserCache = new InstanceParser(HomeFeed.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }

}
