/*
 * Message type carrying a filter string, a limit and a public bitField0_ int. At class load the
 * default instance goes to G and descriptor is built with ProtoRegistry.defaultInstance. All other
 * access runs through a: request 4 gives a fresh instance, 5 a MessageBuilder, 6 the default, 7
 * the shared parser, and 1 a fixed 1.
 */
package unnamed;

public final class FilterMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final FilterMessage defaultInstance = new FilterMessage();
    public static final Descriptor descriptor;

    static {
        G(FilterMessage.class, defaultInstance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 87073932, ExtensionType.MESSAGE);
    }

    private FilterMessage() {
        this.filter = "";
    }

    public String filter;
    public int bitField0_;
    public int limit;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            // No memoized byte here, so request 1 always answers 1 and the default branch stores
            // nothing.
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new FilterMessage();
                break;
            case 4:
                // These null casts select the MessageBuilder overload; altering any cast changes
                // which constructor is called.
                obj = new MessageBuilder((char[]) null, (float[]) null, (short[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FilterMessage.class) {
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
