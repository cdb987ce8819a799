/*
 * Holds an int index and three strings; the private constructor clears the strings, the static
 * block registers one such instance as the default, and dynamicMethod serves the runtime its info,
 * instances, builder and a lazily built parser.
 */
package unnamed;

public final class PageAddress extends GeneratedMessage implements MessageOrBuilder {
    public static final PageAddress DEFAULT_INSTANCE;

    static {
        PageAddress d = new PageAddress();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(PageAddress.class, d);
    }

    /**
     * Also runs for DEFAULT_INSTANCE, so even the shared default has empty, non-null strings.
     */
    private PageAddress() {
        street = "";
        city = "";
        country = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Four-entry info array handed to buildMessageInfo together with the default
                // instance.
                Object[] os = new Object[]{"",
                        "",
                        "",
                        ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        os);
            }
            case 3:
                return new PageAddress();
            case 4:
                return new MessageBuilder((short[][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PageAddress.parser;
                if (parser == null) {
                    // Only one thread at a time gets past here; the second null check keeps a
                    // parser stored by an earlier thread.
                    synchronized (PageAddress.class) {
                        parser = PageAddress.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PageAddress.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static volatile MessageParser parser;

    /**
     * No constructor sets this, so fresh instances start at 0.
     */
    public int index;

    public String street;


    public String city;


    public String country;

}
