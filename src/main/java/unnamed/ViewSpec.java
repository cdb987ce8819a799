/*
 * Declares a message type with flags, spacing and a CardSpec size, and it keeps no init marker.
 * a() returns D's result, new instances, a builder, the default instance or a lazily created
 * parser.
 */
package unnamed;

public final class ViewSpec extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parserCache;
    public static final ViewSpec defaultInstance;
    public int flags;
    public int spacing;
    public CardSpec size;

    /**
     * Leaves every field at its Java default, so spacing starts at 0.
     */
    private ViewSpec() {}

    static {
        defaultInstance = new ViewSpec();
        GeneratedMessage.G(ViewSpec.class, defaultInstance);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // n = 1 always gives byte 1; default returns null and ignores o.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessage.D(ViewSpec.defaultInstance,
                             "", new Object[] { "",
                                                "",
                                                "" });
            }
            case 3: {
                return new ViewSpec();
            }
            case 4: {
                // The typed nulls only select the constructor overload.
                return new MessageBuilder((float[][])null, (float[][])null);
            }
            case 5: {
                return ViewSpec.defaultInstance;
            }
            case 6: {
                MessageParser parserCache;
                // The parser is created once and then reused, guarded by a volatile read and a
                // recheck under the lock.
                if ((parserCache = ViewSpec.parserCache) == null) {
                   synchronized (ViewSpec.class) {
                        if ((parserCache = ViewSpec.parserCache) == null) {
                            parserCache = (ViewSpec.parserCache = new InstanceParser(ViewSpec.defaultInstance));
                        }
                    }
                }
                return parserCache;
            }
        }
    }
}
