/*
 * Defines a message type whose instances are reached through the a() dispatch method. A single
 * default instance is created at class load, registered with GeneratedMessage.G, and then used as
 * the prototype for new copies, builders and a lazily created parser. The static block also
 * derives descriptor from that instance and PageRequest.defaultInstance, and reading the latter
 * triggers PageRequest's own static initialization.
 */
package unnamed;

public final class Banner extends AbstractProto implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final Banner defaultInstance;

    public static final Descriptor descriptor;
    public int flags;
    public ReportMessage2 sectionList;
    public EntryList styleInfo;
    public TextValue2 hero;
    public ProtoList items;
    
    private byte memoizedInit;
    private Banner() {
        // memoizedInit starts at 2 and keeps that value until the default branch of a() stores 0
        // or 1.
        this.memoizedInit = 2;
        // items starts as the static ProtobufArrayList.b object, so every new Banner, the default
        // one included, holds that same reference.
        this.items = ProtobufArrayList.b;
    }

    static {
        defaultInstance = new Banner();
        GeneratedMessage.G(Banner.class, defaultInstance);
        // Runs after defaultInstance is assigned, so both defaultInstance arguments are non-null
        // here.
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance,
                           defaultInstance,
                           defaultInstance, 226049687, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Cases are offset by one: a(1, x) returns memoizedInit, a(3..7) reach cases 2..6, and
        // a(2, x) or any unlisted n falls to default.
        switch (n - 1) {
            default: {
                // Example: a(2, null) stores 0 and a(2, someObject) stores 1, and both calls
                // return null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                return GeneratedMessage.D(Banner.defaultInstance,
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
                return new MessageBuilder2((boolean[])null, (char[])null);
            }
            case 5: {
                return Banner.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                if ((parserCache = Banner.parserCache) == null) {
                    synchronized (Banner.class) {
                        if ((parserCache = Banner.parserCache) == null) {
                            parserCache = (Banner.parserCache = new InstanceParser(Banner.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
