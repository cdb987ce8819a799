/*
 * Message type with a title string and a pageNumber int. Its descriptor is built at class load
 * with CounterMessage3.defaultInstance as L's first argument, so loading this class also
 * initializes CounterMessage3. Method a answers request 1 with a fixed 1 and otherwise returns
 * instances, a builder, the default or the cached parser.
 */
package unnamed;

public final class PageInfo2 extends GeneratedMessage implements MessageOrBuilder {
    public static final PageInfo2 defaultInstance = new PageInfo2();
    public static final Descriptor descriptor;

    static {
        G(PageInfo2.class, defaultInstance);
        descriptor = GeneratedMessage.L(CounterMessage3.defaultInstance, defaultInstance, defaultInstance, 102868711, ExtensionType.MESSAGE);
    }

    private PageInfo2() {
        // title is set here so it starts empty, not null, on each new instance.
        this.title = "";
    }

    public String title;
    public int pageNumber;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new PageInfo2();
                break;
            case 4:
                obj = new MessageBuilder((int[][]) null, (float[][]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // Once PARSER is set, this volatile read returns it without taking the class lock.
                if (parser == null) {
                    synchronized (PageInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
