/*
 * Declares a message type with a public hero field and a private level. a() serves the init
 * marker, D's result, new instances, a builder, the default instance and a lazily created parser.
 * The default instance is built and registered with GeneratedMessage.G during class
 * initialization.
 */
package unnamed;

public final class ListHeader extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final ListHeader defaultInstance;

    public TextValue2 hero;
    
    private byte memoizedInit;
    private int level;
    private ListHeader() {
        // The marker stays 2 until the default branch of a() writes 0 or 1.
        this.memoizedInit = 2;
    }

    static {
        defaultInstance = new ListHeader();
        GeneratedMessage.G(ListHeader.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Offset by one: n = 1 reads the marker, n = 3..7 select cases 2..6, and the remaining
        // values take default.
        switch (n - 1) {
            default: {
                // Example: a(0, null) stores 0 and returns null.
                this.memoizedInit = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedInit;
            }
            case 2: {
                return GeneratedMessage.D(ListHeader.defaultInstance,
                             "", new Object[] { "",
                                                "" });
            }
            case 3: {
                return new ListHeader();
            }
            case 4: {
                // The typed nulls exist only to select a MessageBuilder constructor.
                return new MessageBuilder((boolean[])null, (byte[][])null, (byte[])null);
            }
            case 5: {
                return ListHeader.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // The volatile field is checked outside and again inside the lock, so the parser
                // is built once.
                if ((parserCache = ListHeader.parserCache) == null) {
                   synchronized (ListHeader.class) {
                        if ((parserCache = ListHeader.parserCache) == null) {
                            parserCache = (ListHeader.parserCache = new InstanceParser(ListHeader.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
